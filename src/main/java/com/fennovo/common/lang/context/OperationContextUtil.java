package com.fennovo.common.lang.context;

import com.fennovo.common.lang.ip.IPUtil;

/**
 * 操作，上下文
 * 
 */
public class OperationContextUtil {

	/**
	 * 使用本机第一个非回环地址创建操作上下文
	 *
	 * @param operatorId 操作者ID
	 * @param operatorName 操作者名
	 * @param operationType 操作类型
	 * @param businessType 业务类型
	 */
	@Deprecated
	public static OperationContext get(String operatorId, String operatorName, OperationContext.OperationTypeEnum operationType, OperationContext.BusinessTypeEnum businessType) {
		// The address is looked up on every call, so the context records whichever non-loopback
		// address is first at that moment.
		return new OperationContext(operatorId, operatorName, IPUtil.getFirstNoLoopbackAddress(), operationType, businessType);
	}


}
