/*
 * Runs Callable commands after converting their parameters through named ParamValueStrategy
 * objects kept in its own concurrent registry. Strategies are registered under a name. execute
 * reads the container's parameters in order and replaces each one that names a strategy with a
 * converted copy. It then passes the resulting list to the command and wraps any exception from
 * the command in CallException.
 */
package com.fennovo.common.execute;

import com.fennovo.common.param.ParamValueStrategy;
import com.fennovo.common.param.ParamValueStrategyNotFoundException;
import com.fennovo.common.param.ParamValueStrategyRegistry;
import com.fennovo.common.param.Parameter;
import com.fennovo.common.param.ParameterContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.util.CollectionUtils;

/**
 * {@link Executor}, {@link ParamValueStrategyRegistry}的实现
 * 
 */
public class SimpleExecutorService implements Executor, ParamValueStrategyRegistry {
    /** 用来存储此对象引用的值转换策略对象的集合 */
    private final ConcurrentMap<String, ParamValueStrategy> paramValueStrategyMap = new ConcurrentHashMap<String, ParamValueStrategy>();

    /**
     * @see com.fennovo.common.param.ParamValueStrategyRegistry#registerParamValueStrategy(java.lang.String,
     *      com.fennovo.common.param.ParamValueStrategy)
     */
    @Override
    public void registerParamValueStrategy(String name, ParamValueStrategy strategy) {
        // ConcurrentHashMap rejects null keys and values, so null input is silently ignored; a
        // name already present is replaced.
        if ((name == null) || (strategy == null)) { return; }

        paramValueStrategyMap.put(name, strategy);
    }

    /**
     * @see com.fennovo.common.param.ParamValueStrategyRegistry#removeParamValueStrategy(java.lang.String)
     */
    @Override
    public void removeParamValueStrategy(String name) {
        if (name != null) {
            paramValueStrategyMap.remove(name);
        }
    }

    /**
     * @see com.fennovo.common.param.ParamValueStrategyRegistry#getParamValueStrategy(java.lang.String)
     */
    @Override
    public ParamValueStrategy getParamValueStrategy(String name) {
        // Guarded because ConcurrentHashMap.get would throw on a null key.
        if (name == null) { return null; }
        return paramValueStrategyMap.get(name);
    }

    /**
     * @see com.fennovo.common.param.ParamValueStrategyRegistry#containsParamValueStrategy(java.lang.String)
     */
    @Override
    public boolean containsParamValueStrategy(String name) {
        if (name != null) { return paramValueStrategyMap.containsKey(name); }
        return false;
    }

    /**
     * @see com.fennovo.common.param.ParamValueStrategyRegistry#getStrategyCount()
     */
    @Override
    public int getStrategyCount() {
        return paramValueStrategyMap.size();
    }

    /**
     * @see com.fennovo.common.param.ParamValueStrategyRegistry#getParamValueStrategyNames()
     */
    @Override
    public List<String> getParamValueStrategyNames() {
        // Returns a snapshot copy: later registrations do not change it, and edits to it do not
        // touch the registry.
        return new ArrayList<String>(paramValueStrategyMap.keySet());
    }

    /**
     * @see com.fennovo.common.execute.Executor#execute(com.fennovo.common.execute.Callable,
     *      com.fennovo.common.param.ParameterContainer)
     */
    @Override
    public <V> V execute(Callable<V> command, ParameterContainer parameterContainer) {
        if (command == null) { return null; }

        List<Parameter> params = null;
        if (parameterContainer == null) {
            params = Collections.emptyList();
        } else {
            List<Parameter> parameters = parameterContainer.allValues();

            // When the container has no parameters the loop below does nothing, so the shared
            // immutable empty list is never added to.
            if (CollectionUtils.isEmpty(parameters)) {
                params = Collections.emptyList();
            } else {
                params = new ArrayList<Parameter>(parameters.size());
            }

            for (Parameter parameter : parameters) {
                String valueStrategyStr = parameter.getValueStrategy();

                if (valueStrategyStr != null) {
                    // The lookup happens on every execution, so a strategy registered or removed
                    // between calls takes effect on the next one.
                    ParamValueStrategy paramValueStrategy = getParamValueStrategy(valueStrategyStr);

                    if (paramValueStrategy == null) { 
                        // Thrown outside the try block, so a missing strategy reaches the caller
                        // as itself, not wrapped in CallException.
                        throw new ParamValueStrategyNotFoundException(
                                valueStrategyStr);
                    }

                    // The converted copy keeps the name and strategy name and changes only the
                    // value; list order matches the container's.
                    params.add(Parameter.newParameter(parameter.getName(),
                            paramValueStrategy.convert(parameter), parameter
                                    .getValueStrategy()));
                } else {
                    params.add(parameter);
                }
            }
        }

        try {
            return command.call(params);
        } catch (Exception e) {
            // Checked and runtime exceptions from the command are wrapped, with the command's
            // toString in the message; Errors pass through unwrapped.
            throw new CallException("执行任务 '" + command + "' 发生异常。", e);
        }
    }

}
