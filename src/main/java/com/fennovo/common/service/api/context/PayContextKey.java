/*
 * Adds keys on top of the shared payment keys, so one name space covers both: channel API and its
 * instance, incoming amount, sub transaction code, freeze type, deposit id, and settlement reason
 * and date.
 */
package com.fennovo.common.service.api.context;

public class PayContextKey extends CommonPayContextKey {
	public static final String PAY_CHANNEL_API = "payChannelApi";
	
	public static final String PAY_CHANNEL_API_INST = "payChannelApiInst";

	public static final String PAY_AMOUNT_IN = "payAmountIn";
	
	public static final String SUB_TRANS_CODE = "subTransCode";
	
	public static final String FREEZE_TYPE_CODE = "freezeTypeCode";

	public static final String DEPOSIT_ID = "depositId";

	public static final String SETTLE_REASON = "settleReason";

	public static final String SETTLE_DATE = "settleDate";
	
    public static final String SETTLE_DATE_LONG = "settleDateLong";
}
