/*
 * Declares a serializable operation result exposing its status, code, description and an
 * associated ResultException.
 */
package com.fennovo.common.lang.result;

import com.fennovo.common.lang.exception.ResultException;

import java.io.Serializable;

/**
 * 结果信息接口
 *	
 */
public interface ResultInfo extends Serializable {
    Status getStatus();

    String getCode();

    String getDescription();

    ResultException getResultException();
}
