package com.fennovo.common.execute;

import com.fennovo.common.param.ParameterContainer;

/**
 * 此接口可以执行任何可调用的工作单元对象的引用并返回结果.
 * 
 */
public interface Executor {

    /**
     * 用来执行一个可调用的工作单元对象.如果命令是一个空引用,则此方法返回一个空引用.
     * 
     * @param <V> 命令的返回类型
     * @param command 一个可调用的工作单元对象的引用
     * @param parameterContainer 提供给所需参数的参数容器
     * @return 命令的执行结果或空引用
     * @see Callable
     * @see ParameterContainer
     */
    <V> V execute(Callable<V> command, ParameterContainer parameterContainer);
}
