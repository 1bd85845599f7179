/*
 * Defines the fixed set of operation actions, grouped into deposit, withdrawal, card-acquiring
 * payment, messaging, charging, account, member, common, trade and accounting-sync actions. Each
 * constant pairs a lookup code with a Chinese description. The constructor sets both values once,
 * and two equivalent pairs of getters read them. getByCode maps an incoming code string back to
 * its constant by scanning in declaration order. The two list methods copy out every constant, or
 * every code, in that same order. A code is not always the constant's name, so lookups must use
 * the code.
 */
package com.fennovo.common.service.enums;

import com.fennovo.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The declaration order below is what values() returns. Reordering constants therefore changes the
 * order of the getAllEnum and getAllEnumCode results, and which constant getByCode reaches first.
 */
public enum OperationActionEnum {
	/**
	 * 充值
	 */
	DEPOSIT_DEDUCT("DEPOSIT_DEDUCT", "代扣充值"), 
	DEPOSIT_ADVANCE("DEPOSIT_ADVANCE", "充值推进"),
	DEPOSIT_B2C("DEPOSIT_B2C", "B2C网银充值"),  
	DEPOSIT_B2B("DEPOSIT_B2B", "B2B网银充值"), 
	DEPOSIT("DEPOSIT","网银充值"),
	DEPOSIT_OFFLINE("DEPOSIT_OFFLINE","线下充值"),
	DEPOSIT_QUICK("DEPOSIT_QUICK","快捷充值"),
 	DEPOSIT_BACK("DEPOSIT_BACK","充退"),
 	DEPOSIT_BACK_ADVANCE("DEPOSIT_BACK_ADVANCE","充退推进"),
 	
 	
 	/**
 	 * 提现
 	 */
 	WITHDRAW_SINGLE_ASYNC("WITHDRAW_SINGLE_ASYNC","异步单笔提现"),
 	WITHDRAW_BATCH_ASYNC("WITHDRAW_BATCH_ASYNC","异步批量提现"),
 	WITHDRAW_SINGLE_SYNC("WITHDRAW_SINGLE_SYNC","同步单笔提现"),
 	WITHDRAW_BATCH_SYNC("WITHDRAW_BATCH_SYNC","同步单笔批量提现"),
 	WITHDRAW_OFFLINE("WITHDRAW_OFFLINE","线下提现"),
 	DISHONOUR("DISHONOUR","退票"),
 	WITHDRAW_ADVANCE("WITHDRAW_ADVANCE","提现推进"),
 	
 	
 	
 	/**
 	 * 卡收单支付
 	 */
 	APPLY_CARDPAY_TRANS("APPLY_CARDPAY_TRANS","卡收单支付交易申请"),
 	ADVANCE_CARDPAY_TRANS("ADVANCE_CARDPAY_TRANS","卡收单支付交易推进"),
 	ADVANCE_CARDPAY_TRANS_NOTIFY("ADVANCE_CARDPAY_TRANS_NOTIFY","卡收单支付清算通知"),
 	ADVANCE_CARDPAY_TRANS_SETTLE("ADVANCE_CARDPAY_TRANS_SETTLE","卡收单支付清算(结算)"),
 	APPLY_CARDPAY_DISHONOUR("APPLY_CARDPAY_DISHONOUR","卡收单支付拒付申请"),
 	APPLY_CARDPAY_RETREAT("APPLY_CARDPAY_RETREAT","卡收单支付撤销、退款申请"),
 	ADVANCE_CARDPAY_RETREAT("ADVANCE_CARDPAY_RETREAT","卡收单支付撤销、退款推进"),
 	
 	/**
     * 消息中心
     */
    MESSAGE_EMAIL_SEND("MESSAGE_EMAIL_SEND","邮件发送"),
    MESSAGE_SMS_SEND("MESSAGE_SMS_SEND","短信发送"),
    MESSAGE_SMS_SEND_EXPAND("MESSAGE_SMS_SEND_EXPAND","自定义后缀短信发送"),
    
    /**
     * 收费中心
     */
    CHARGE("CHARGE","收费"),
    CHARGE_RULE("CHARGE_RULE","收费规则"),
    CHARGE_CALCULATE("CHARGE_CALCULATE","计算收费费率"),
    CHARGE_REFUND("CHARGE_REFUND","收费的退费"),
    CHARGE_QUERY_RECORD("CHARGE_QUERY_RECORD","查询收费记录"),
    CHARGE_TIME_TASK("CHARGE_TIME_TASK","收费定时任务"),
    CHARGE_ADD_MODEL("CHARGE_ADD_MODEL","添加收费模型"),
    CHARGE_MODIFY_MODEL("CHARGE_MODIFY_MODEL","修改收费模型"),
    CHARGE_MODEL_QUERY("CHARGE_MODEL_QUERY","查询收费模型"),
    CHARGE_USER_PARAM_ADD("CHARGE_USER_PARAM_ADD","用户收费参数添加"),
    CHARGE_USER_PARAM_MODIFY("CHARGE_USER_PARAM_MODIFY","用户收费参数修改"),
    
   /**
    * 用户中心
    */
    ACCOUNT_CREATE("ACCOUNT_CREATE","新开账户"),
    ACCOUNT_CREATE_BOPS("ACCOUNT_CREATE_BOPS","后台新开账户"),
    ACCOUNT_CREATE_REGISTERFROM("ACCOUNT_CREATE_REGISTERFROM","根据来源开户"),
    ACCOUNT_CREATE_SPECIAL("ACCOUNT_CREATE_SPECIAL","特殊开户"),
    ACCOUNT_EDITINFO("ACCOUNT_EDITINFO","修改账户信息"),
    ACCOUNT_EDITSTATUS("ACCOUNT_EDITSTATUS","修改账户状态"),
    ACCOUNT_FINANCE_FREEZE("ACCOUNT_FINANCE_FREEZE","账户资金冻结"),
    ACCOUNT_FINANCE_UNFREEZE("ACCOUNT_FINANCE_UNFREEZE","账户资金解冻"),
    ACCOUNT_TRANS_PAYMENT("ACCOUNT_TRANS_PAYMENT","账户交易-付款"),
    ACCOUNT_BATCH_TRANS("ACCOUNT_BATCH_TRANS","账户交易-批量转账/付款"),
    ACCOUNT_SPECIAL_BATCH_TRANS("ACCOUNT_SPECIAL_BATCH_TRANS","账户交易-特殊批量转账/付款"), 
    ACCOUNT_TRANS_COMPOSITE_TRANSFER("ACCOUNT_TRANS_COMPOSITE_TRANSFER","账户交易-解冻转出冻结转入"), 
    ACCOUNT_TRANS_CHARGE("ACCOUNT_TRANS_CHARGE","账户交易-收费"), 
    ACCOUNT_TRANS_DEPOSIT("ACCOUNT_TRANS_DEPOSIT","账户交易-充值"),  
    /**
     * The code here is ACCOUNT_PURCHASE, not the constant name. getByCode("ACCOUNT_FR_PURCHASE")
     * therefore finds nothing and returns null; callers must pass ACCOUNT_PURCHASE.
     */
    ACCOUNT_FR_PURCHASE("ACCOUNT_PURCHASE","账户交易-消费(外卡)"),  
    ACCOUNT_CNCB_REFUND("ACCOUNT_CNCB_REFUND","账户交易-退货(中信)"),  
    ACCOUNT_FR_DISHONOUR("ACCOUNT_FR_DISHONOUR","账户交易-拒付(外卡)"),  
    ACCOUNT_FR_CANCELLATION("ACCOUNT_FR_CANCELLATION","账户交易-撤销(外卡)"),  
    ACCOUNT_FR_REFUND("ACCOUNT_FR_REFUND","账户交易-退货(外卡)"),  
    ACCOUNT_TRANS_DEPOSIT_FREEZE("ACCOUNT_TRANS_DEPOSIT_FREEZE","账户交易-充值冻结"),
    /**
     * The code and the name differ here: the code reads FREEZE_WITHDRAW while the name reads
     * UNFREEZE_WITHDRAW, so a lookup by code needs ACCOUNT_TRANS_FREEZE_WITHDRAW.
     */
    ACCOUNT_TRANS_UNFREEZE_WITHDRAW("ACCOUNT_TRANS_FREEZE_WITHDRAW","账户交易-解冻提现"),
	ACCOUNT_SPECIALPRODUCT_TRANS_DEPOSIT("ACCOUNT_SPECIALPRODUCT_TRANS_DEPOSIT","账户特殊商品交易-充值"),  
	ACCOUNT_SPECIALPRODUCT_TRANS_DEPOSIT_FREEZE("ACCOUNT_SPECIALPRODUCT_TRANS_DEPOSIT_FREEZE","账户特殊商品交易-充值冻结"),  
	ACCOUNT_SPECIALPRODUCT_TRANS_WITHDRAW("ACCOUNT_SPECIALPRODUCT_TRANS_WITHDRAW","账户特殊商品交易-提现"),
	ACCOUNT_SPECIALPRODUCT_TRANS_UNFREEZE_WITHDRAW("ACCOUNT_SPECIALPRODUCT_TRANS_UNFREEZE_WITHDRAW","账户特殊商品交易-解冻提现"),
	ACCOUNT_SPECIALPRODUCT_TRANSFER("ACCOUNT_SPECIALPRODUCT_TRANSFER","账户特殊商品交易-转账，收费，分润"),
	ACCOUNT_SPECIALPRODUCT_UNFREEZE_TRANSFER("ACCOUNT_SPECIALPRODUCT_UNFREEZE_TRANSFER","特殊产品解冻-转账，收费，分润"),
	ACCOUNT_SPECIALPRODUCT_REFUND("ACCOUNT_SPECIALPRODUCT_REFUND","账户特殊商品交易-退费"),
    ACCOUNT_TRANS_DEPOSITBACK("ACCOUNT_TRANS_DEPOSITBACK","账户交易-充退"),  
    ACCOUNT_PURCHASE_CANCELLATION("ACCOUNT_PURCHASE_CANCELLATION","账户交易-消费撤销"),  
    ACCOUNT_TRANS_WITHDRAW("ACCOUNT_TRANS_WITHDRAW","账户交易-提现"),
    ACCOUNT_TRANS_WITHDRAWBACK("ACCOUNT_TRANS_WITHDRAWBACK","账户交易-退票"),  
    ACCOUNT_TRANS_FLUSHES("ACCOUNT_TRANS_FLUSHES","账户交易-错账冲正"),
    ACCOUNT_FINANCE_TRANSFORM("ACCOUNT_FINANCE_TRANSFORM","资金转换"),
    ACCOUNT_TRANS_PAYMENT_WITHOUT_TRANSACTION("ACCOUNT_TRANS_PAYMENT_WITHOUT_TRANSACTION","账户交易-付款-木有事务控制"),
    ACCOUNT_TRANS_REFUND_APPLY("ACCOUNT_TRANS_REFUND_APPLY","账户交易-退款申请"),
    /**
     * Found by the code ACCOUNT_TRANS_REFUND_AFFIRM, not by the CONFIRM spelling in the constant
     * name.
     */
    ACCOUNT_TRANS_REFUND_CONFIRM("ACCOUNT_TRANS_REFUND_AFFIRM","账户交易-退款确认"),
    ACCOUNT_TRANS_REFUND_CANCEL("ACCOUNT_TRANS_REFUND_CANCEL","账户交易-退款取消"),
    /**
     * The code ACCOUNT_QUERY is shorter than the name; getByCode("ACCOUNT_QUERY") returns this
     * constant.
     */
    ACCOUNT_QUERY_INFO("ACCOUNT_QUERY","账户查询"),
    ACCOUNT_QUERY_STATISTICS("ACCOUNT_QUERY_STATISTICS","账户统计信息查询"),
    ACCOUNT_QUERY_ATUEH("ACCOUNT_QUERY_ATUEH","账户认证查询"),
    ACCOUNT_TRANS_QUERY("ACCOUNT_TRANS_QUERY","账户交易记录查询"),
    ACCOUNT_TRANS_TRANSFER("ACCOUNT_TRANS_TRANSFER","账户转账"),
    ACCOUNT_TRANS_TRANSFER_QUERY("ACCOUNT_TRANS_TRANSFER_QUERY","转账记录查询"),
    ACCOUNT_STATISTICS_QUERY("ACCOUNT_STATISTICS_QUERY","统计账户记录查询"),
    ACCOUNT_BALANCE_QUERY("ACCOUNT_BALANCE_QUERY","统计账户余额查询"),
    ACCOUNT_STATISTICS_OUT_IN_AMOUNT_QUERY("ACCOUNT_STATISTICS_OUT_IN_AMOUNT_QUERY","统计账户出入金查询"),
    ACCOUNT_LOG_QUERY("ACCOUNT_LOG_QUERY","账户记录查询"),
    QUERY_TRANSFER_WITH_FINANCE("QUERY_TRANSFER_WITH_FINANCE","查询转账资金流水"),
    QUERY_FINANCE_JOURNAL_INFO("QUERY_FINANCE_JOURNAL_INFO","资金流水明细查询"),
    QUERY_BATCH_FLUSHES_JOURNAL("QUERY_BATCH_FLUSHES_JOURNAL","冲正流水批量查询"),
    QUERY_ACCOUNT_FREEZE("QUERY_ACCOUNT_FREEZE","查询冻结/解冻"),
    QUERY_ACCOUNT_FREEZE_HISTORY("QUERY_ACCOUNT_FREEZE_HISTORY","查询历史冻结/解冻"),
    
    /**
     * 会员中心
     */
    MEMBER_REGISTER("MEMBER_REGISTER","会员注册"),
    MEMBER_EDIT("MEMBER_EDIT","修改会员"),
    MEMBER_LOGIN("MEMBER_LOGIN","会员登录"),
    MEMBER_FIND("MEMBER_FIND","会员查询"),
    /**
     * Shares its message with MEMBER_FIND, so the message alone cannot tell the two apart; only
     * the code does.
     */
    MEMBER_LOAD("MEMBER_LOAD","会员查询"),
    MEMBER_IS_EXIST("MEMBER_IS_EXIST","查询会员是否存在"),
    MEMBER_MODIFY_PWD("MEMBER_MODIFY_PWD","会员修改密码"),
    MEMBER_APPLY_RETRIEVE_PWD("MEMBER_APPLY_RETRIEVE_PWD","申请找回密码"),
    MEMBER_RESET_PWD("MEMBER_RESET_PWD","重置密码"),
    
    
    /**
     * 公共操作
     */
    UPLOAD("UPLOAD","上传文件"),
    SYS_CONFIG_LOAD("SYS_CONFIG_LOAD","查询系统配置"),
    USER_FIND("USER_FIND","查询用户信息"),
    
    
    /**
     * 交易中心
     */
    TRADE_CREATE("create_trade","创建交易"),
    /**
     * Trade-center codes are mostly lowercase and often differ from the names: TRADE_CREATE uses
     * create_trade and TRADE_BUYER_PAY uses pay. TRADE_EDITAMOUNT and TRADE_ADVANCEPAY_SUCCESS
     * keep uppercase codes. getByCode must receive the code as written here, not the constant
     * name.
     */
    TRADE_BATCH_CREATE("trade_batch_create","创建批量交易"),
    TRADE_BUYER_PAY("pay","交易付款"),
    TRADE_MERGEPAY("mergepay","交易合并付款"),
    TRADE_MERGE_CREATE("merge_create","交易合并创建"),
    TRADE_SHARE_TRANSFER("trade_share_transfer","分润转账"),
    TRADE_FREEZE("trade_freeze","交易冻结"),
    TRADE_CLOSE_SUB_TRADE("trade_close_sub_trade","关闭子交易"),
    TRADE_SELLER_FROM_PAY("trade_seller_from_pay","付款给卖家"),
    TRADE_SELLER_FROM_PAY_TIMER("trade_seller_from_pay_timer","付款给卖家超时"),
    TRADE_CLOSE("trade_close","交易关闭"),
    TRADE_MODIFY_INFO("trade_modify","修改交易信息"),
    TRADE_EXPIRE_ACTION("trade_expire_action","交易超时关闭"),
    DEAL_DEPOSITAL_RESULT("deal_deposital_result","处理充值结果"),
    DEAL_DEPOSITALBACK_RESULT("deal_depositalback_result","处理充退结果"),
    REFUND_FP("refund","FP交易退款"),
    CLOSE_FP_TRADE("finishFP_close","结束FP交易"),
    TRADE_FINISH("trade_finished","交易完成"),
    TRADE_EDITAMOUNT("TRADE_EDITAMOUNT","修改交易额"),
    TRADE_ADVANCEPAY_SUCCESS("TRADE_ADVANCEPAY_SUCCESS","通知付款成功"),
	DEAL_WITHDRAW_ACK("deal_withdraw_ack","处理提现回执任务"),
	DEAL_DEDUCT_ACK("deal_deduct_ack","处理代扣回执任务"),
    TRADE_TIMER_UNFREEZE("timer_unfreeze","定时解冻"),
    TRADE_TIMER_TRANSFER("timer_transfer","定时转账"),
    TRADE_TIMER_WITHDRAW("timer_withdraw","定时申请提现"),
    TRADE_TIMER_REFUND("timer_refund","定时退款"),
    /**
     * The code trade_refund is distinct from refund, which REFUND_FP uses, so the two refund
     * actions resolve to different constants.
     */
    REFUND("trade_refund","退款"),
    
    /**
     * 账工同步账务流水通知事件
     */
    ACCTRANS_SYNCHRODATA_NOTIFICATION("ACCTRANS_SYNCHRODATA_NOTIFICATION","帐务流水数据同步通知"),
    ACCCORE_SYNCHRODATA_PROCEED("ACCCORE_SYNCHRODATA_PROCEED","数据同步处理"),
    ACCCORE_SYNCHRODATA_REPLY("ACCCORE_SYNCHRODATA_REPLY","数据异步同步应答"),
	ACCTRANS_PRODUCE_SYNCHRODATA("ACCTRANS_PRODUCE_SYNCHRODATA","帐务生产同步数据"),
    ACCTRANS_CONSUME_NORNAL_SYNCHRODATA("ACCTRANS_CONSUME_NORNAL_SYNCHRODATA","帐务消费同步数据"),
    ACCTRANS_CONSUME_ERROR_SYNCHRODATA("ACCTRANS_CONSUME_ERROR_SYNCHRODATA","帐务消费错误同步数据"),
	ACCTRANS_NORNAL_SYNCHRODATA_RESPONSE("ACCTRANS_NORNAL_SYNCHRODATA_RESPONSE","帐务正常同步数据响应"),
    /**
     * The semicolon closes the constant list. Any constant added later must go before it and
     * supply both a code and a message to match the single constructor.
     */
    ACCTRANS_ERROR_SYNCHRODATA_RESPONSE("ACCTRANS_ERROR_SYNCHRODATA_RESPONSE","帐务消费错误同步数据响应");
	

    /**
     * 定义枚举的code
     */
    private final String code;

    /**
     * 定义枚举的message
     */
    private final String message;
    
    /**
     * 私有构造,防止被外部调用
     */
    private OperationActionEnum(String code, String message) {
        // Both values are kept as given, with no check for null or blank. Being final, they cannot
        // change after the constant is built.
        this.code = code;
        this.message = message;
    }

    /**
     * 定义方法,返回枚举的code
     */
    public String getCode() {
        return code;
    }

    /**
     * 定义方法,返回枚举的message
     */
    public String getMessage() {
        return message;
    }
    /**
     * code() and message() return the same fields as getCode() and getMessage(), so either form
     * may be used and the two never disagree.
     */
    public String code() {
		return code;
	}

	public String message() {
		return message;
	}
    
    /**
     * 通过code获取，枚举值
     */
	public static OperationActionEnum getByCode(String code) {
		// Constants are checked in declaration order and the first code match wins; each code
		// belongs to one constant.
		for (OperationActionEnum ac : OperationActionEnum.values()) {
			if (StringUtils.equals(ac.getCode(), code)) {
				return ac;
			}
		}
		// Reached only when no constant's code matches, so callers must handle null. Passing a
		// constant name that differs from its code, such as ACCOUNT_QUERY_INFO, ends here.
		return null;
	}
	/**
	 * This is an instance method, so it needs some constant as receiver, though the result never
	 * depends on which one. Each call builds a fresh ArrayList that the caller may change without
	 * affecting the enum.
	 */
	public List<OperationActionEnum> getAllEnum(){
		List<OperationActionEnum> list = new ArrayList<OperationActionEnum>();
		for(OperationActionEnum ac:OperationActionEnum.values()){
			list.add(ac);
		}
		return list;
	}
	/**
	 * Codes come back in declaration order, one per constant.
	 */
	public List<String> getAllEnumCode(){
		// Built from code(), so DEPOSIT_DEDUCT contributes "DEPOSIT_DEDUCT" while TRADE_CREATE
		// contributes "create_trade". Like getAllEnum, it is an instance method and each call
		// returns a new modifiable list.
		List<String> list = new ArrayList<String>();
		for(OperationActionEnum ac:OperationActionEnum.values()){
			list.add(ac.code());
		}
		return list;
	}
}
