package com.fennovo.common.cache;

/**
 * <p/>
 * 禁用缓存接口
 * 
 */
public interface DisableCache {

    /**
     * <p/>
     * 禁用本次缓存
     */
    public void disable();
}
