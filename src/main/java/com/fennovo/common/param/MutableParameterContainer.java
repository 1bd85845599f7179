package com.fennovo.common.param;

import java.io.Serializable;

/**
 * A parameter container that can change and be serialized.
 */
public interface MutableParameterContainer extends ParameterContainer, Serializable {

}
