/*
 * Interface for registering, removing and looking up ParamValueStrategy instances by name, the
 * name that a Parameter's valueStrategy holds.
 */
package com.fennovo.common.param;

import java.util.List;

/**
 * Value strategies by name.
 */
public interface ParamValueStrategyRegistry {

    void registerParamValueStrategy(String name, ParamValueStrategy strategy);

    void removeParamValueStrategy(String name);

    ParamValueStrategy getParamValueStrategy(String name);

    boolean containsParamValueStrategy(String name);

    int getStrategyCount();

    List<String> getParamValueStrategyNames();
}
