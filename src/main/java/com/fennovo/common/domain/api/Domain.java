/*
 * Serializable domain type whose objects check themselves through examSelf.
 */
package com.fennovo.common.domain.api;

import java.io.Serializable;

public interface Domain extends Serializable {
    /**
     * 类/对象自检
     * 
     * @throws Exception
     */
    void examSelf() throws Exception;
}
