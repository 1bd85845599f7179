package com.fennovo.common.cache;

/**
 * 本地缓存接口
 */
public interface LocalCache {

    /**
     * 初始化本地缓存
     */
    public void initLocalCache();

    /**
     * <p>
     * 刷新本地缓存
     */
    public void refreshLocalCache();

    /**
     * <p/>
     * 获取本地缓存名字，该缓存名字必须唯一。
     * 
     * @return 本地缓存名字
     */
    public String getLocalCacheName();

    /**
     * <p/>
     * 输出缓存内容
     */
    public void dump();
}
