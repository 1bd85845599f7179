package com.fennovo.common.param;

/**
 * Converts the value of a parameter before a call uses it.
 */
public interface ParamValueStrategy {

    /**
     * The new value of the parameter.
     */
    Object convert(Parameter parameter);
}
