/*
 * String keys naming payment context entries: status, account number, and the paid and real
 * amounts, each with a separate currency key.
 */
package com.fennovo.common.service.api.context;

public class CommonPayContextKey {
    public static final String STATUS = "status";

	public static final String ACCOUNT_NO = "accountNo";
    
    public static final String PAY_AMOUNT_CURRENCY	= "payAmountCurrency";

	public static final String PAY_AMOUNT = "payAmount";

	public static final String REAL_AMOUNT_CURRENCY = "realAmountCurrency";

	public static final String REAL_AMOUNT = "realAmount";
}
