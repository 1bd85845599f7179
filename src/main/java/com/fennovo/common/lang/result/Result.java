package com.fennovo.common.lang.result;

import java.io.Serializable;

/**
 * 提供业务结果的操作通知的顶层接口。
 * 
 * 
 */
public interface Result extends Serializable {
    
    /**
     * true-成功，false-失败
     * 
     * @return
     */
    boolean isSuccess();
    
    /**
     * 表示是否方法已经被执行过，执行过包括成功和失败（如异常）
     * @return
     */
    boolean isExecuted();
    
    /**
     * 获取辅助信息
     * 
     * @return
     */
    String getMessage();
}
