package com.fennovo.common.execute;

import com.fennovo.common.param.Parameter;

import java.util.List;

/**
 * 定义了一个可调用的工作单元
 *   
 */
public interface Callable<V> {

    /**
     * 调用
     * 
     * @param parameters 参数
     * @return 结果
     * @throws Exception 如果遇见错误
     */
    V call(List<Parameter> parameters) throws Exception;
}
