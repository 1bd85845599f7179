package com.fennovo.common.param;

/**
 * Thrown when a parameter names a value strategy that is not registered.
 */
public class ParamValueStrategyNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ParamValueStrategyNotFoundException(String strategyName) {
        // The name is put into the message as given; a null name shows as "null".
        super("取值策略 '" + strategyName + "' 没有注册。");
    }
}
