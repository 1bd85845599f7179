package com.fennovo.common.domain.base;

import com.fennovo.common.dal.ExtraDAO;
import com.fennovo.common.domain.api.Domain;

/**
 * 实体类 或 聚合根
 */
public interface Entity extends Domain {
	/**生成bizNo*/
    public String generateBizNo(ExtraDAO extraDAO);
}
