/*
 * Lists ten payment-order kinds, covering deposits, withdrawals and card-acquiring payments along
 * with their reversal variants. Each code equals its constant name, and each kind also carries a
 * display label.
 */
package com.fennovo.common.service.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付单类型枚举
 */
public enum PayTypeEnum {
	DEPOSIT("DEPOSIT", "充值"),
	DEPOSITBACK("DEPOSITBACK", "充退"),
	WITHDRAW("WITHDRAW", "提现"),
	DISHONOUR("DISHONOUR", "提现退票"),
	PAYMENT("PAYMENT", "支付"),
	WITHDRAW_CARD_TRANSFER("WITHDRAW_CARD_TRANSFER", "提现,转账到卡"),
	CARDPAY_TRANS("CARDPAY_TRANS", "卡收单支付"),
    CARDPAY_TRANS_DISHONOUR("CARDPAY_TRANS_DISHONOUR","卡收单支付拒付"),
    CARDPAY_TRANS_REVOCATION("CARDPAY_TRANS_REVOCATION","卡收单支付撤销"),
    CARDPAY_TRANS_REFUND("CARDPAY_TRANS_REFUND","卡收单支付退款");
	
	private final String code;
	private final String message;
	
	private PayTypeEnum(String code,String message) {
		this.code=code;
		this.message=message;
	}
	
	

	public String getCode() {
		return code;
	}



	public String getMessage() {
		return message;
	}



	public String code(){
		return code;
	}
	
	public String message(){
		return message;
	}

	  
	/**
	 * Since codes equal constant names, a match behaves like valueOf. A miss or a null input
	 * returns null instead of throwing an exception.
	 */
	public static PayTypeEnum getByCode(String code) {  
        for(PayTypeEnum entry : PayTypeEnum.values()) {  
            if(entry.getCode().equals(code)) {  
                return entry;  
            }  
        } 
        return null;
	}
	
	/**
	 * Each call builds a new mutable list of all ten constants in declaration order, so callers
	 * can change it without affecting the enum.
	 */
	public List<PayTypeEnum> getAllEnum(){
        List<PayTypeEnum> list = new ArrayList<PayTypeEnum>();
        for(PayTypeEnum entry : PayTypeEnum.values()) {
        	list.add(entry);
        }
        return list;
    }
    /**
     * Collects codes through code(), which returns the same field as getCode(). The list runs from
     * "DEPOSIT" to "CARDPAY_TRANS_REFUND".
     */
    public List<String> getAllEnumCode(){
        List<String> list = new ArrayList<String>();
        for(PayTypeEnum entry : PayTypeEnum.values()) {
            list.add(entry.code());
        }
        return list;
    }
}
