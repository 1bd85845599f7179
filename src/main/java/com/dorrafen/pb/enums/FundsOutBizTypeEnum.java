/*
 * Maps each outbound funds business type to a six-digit string code and a Chinese description,
 * with the same lookup and null-guarded helpers as the inbound enum. Several codes, such as
 * 120004, 130001 and 200000, also appear in the inbound enum. Each enum resolves them separately,
 * so the constant returned depends on which getByCode is called.
 */
package com.dorrafen.pb.enums;

import java.util.ArrayList;
import java.util.List;

public enum FundsOutBizTypeEnum {
    
    OOFG("120004", "贷款还款"),
	FR("120007", "基金赎回"),
	FMR("120008", "基金到期返还"),
	SSFR("120009", "认/申购失败返还"),
	FD("120010", "基金分红"),
	ICS("120011", "保险理赔"),
	IBI("120012", "保险红利发放"),
	PMIS("120013", "贵金属投资卖出"),
	CLI("120014", "信贷发放"),
	
    @Deprecated
	PAC("130001", "支付账户充值"),
	PAW("130002", "支付账户回提"),
    @Deprecated
	COPC("130003", "充值至他人支付账户等"),
	WOBC("130004", "回提至他人银行账户"),
    
    DCS("140001", "交易资金结算"),
	OBS("140099", "其他结算"),
	
    DGYW("200000", "对公业务"),
	
    OOF("120099", "其他金融服务"),
    // 信用卡还款，融资租赁
    CCR("120015","信用卡还款"),
	BLL("120016","融资租赁"),
    // 集团资金归集
    GFG("150001","集团资金归集"),
    SCMFG("150002","供应链资金归集"),
    OFG("150099","其他资金归集"),


    /**
     * The 30xxxx group covers transfers into reserve, fund-sale settlement and other accounts,
     * along with withdrawals of the institution's own funds, fee income and interest income.
     */
    TTDA("300001", "汇划至备付金主存管账户 "),
    TIDA("300002", "汇划至跨境人民币备付金账户"),
    TFSA("300003", "汇划至基金销售结算账户"),
    TFEDA("300004", "汇划至外汇备付金账户"),
    DGMR("300005", "支付机构自有资金回提"),
    DGHCR("300006", "支付机构手续费收入回提"),
    DGIR("300007", "支付机构利息收入回提"),
    PCMR("300008", "预付卡先行现金赎回"),
    CMTOA("300099", "汇划至其他账户");

	
    
	private final String code;
	private final String message;

	private FundsOutBizTypeEnum(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String code() {
		return this.code;
	}

	public String message() {
		return this.message;
	}

	public static FundsOutBizTypeEnum getByCode(String code) {
		// Exact, case-sensitive string match. Null or any undeclared code, such as "120001", falls
		// through to null.
		for (FundsOutBizTypeEnum vEnum : FundsOutBizTypeEnum.values()) {
			if (vEnum.getCode().equals(code)) {
				return vEnum;
			}
		}
		return null;
	}

	public static List<FundsOutBizTypeEnum> getAllEnum() {
		List<FundsOutBizTypeEnum> list = new ArrayList<FundsOutBizTypeEnum>(FundsOutBizTypeEnum.values().length);
		for (FundsOutBizTypeEnum vEnum : FundsOutBizTypeEnum.values()) {
			list.add(vEnum);
		}
		return list;
	}

	public static List<String> getAllEnumCode() {
		List<String> list = new ArrayList<String>(FundsOutBizTypeEnum.values().length);
		for (FundsOutBizTypeEnum vEnum : FundsOutBizTypeEnum.values()) {
			list.add(vEnum.code());
		}
		return list;
	}

	public static String getMsgByCode(String code) {
		// Returns before the scan. getByCode would also give null here, so the guard only skips
		// the loop.
		if (code == null) {
			return null;
		}
		FundsOutBizTypeEnum vEnum = FundsOutBizTypeEnum.getByCode(code);
		if (vEnum == null) {
			return null;
		}
		return vEnum.getMessage();
	}

    public static String getCode(FundsOutBizTypeEnum vEnum) {
        if (vEnum == null) {
            return null;
        }
        return vEnum.getCode();
    }
}
