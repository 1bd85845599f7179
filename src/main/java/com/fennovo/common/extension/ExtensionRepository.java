package com.fennovo.common.extension;

import java.util.List;

/**
 * 扩展库
 * 用于注册与查询可使用的扩展
 *
 * @param <T>
 */
public interface ExtensionRepository<T> {
    /**
     * Registers an extension so it is later returned by list.
     */
    void add(T extension);

    List<T> list();
}
