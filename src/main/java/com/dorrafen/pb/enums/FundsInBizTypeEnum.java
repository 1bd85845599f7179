/*
 * Maps each inbound funds business type to a six-digit string code and a Chinese description, and
 * converts between them. getByCode scans values() linearly. getMsgByCode and the static getCode
 * add null guards around that lookup and the accessor, so callers get null instead of an
 * exception.
 */
package com.dorrafen.pb.enums;

import java.util.ArrayList;
import java.util.List;

public enum FundsInBizTypeEnum {

	/**
	 * The leading digits group the codes: 10 for merchant consumption, 11 for public services, 12
	 * for financial services, 13 for payment account top-ups, 15 for fund pooling, and 200000 for
	 * corporate business.
	 */
	CHP("100001", "实物商品租购"),
	VPP("100002", "虚拟商品购买"),
	PAR("100003", "预付类账号充值"),
	ATSP("100004", "航旅交通服务"),
	ATP("100005", "活动票务订购"),
	BSC("100006", "商业服务消费"),
	LSC("100007", "生活服务消费"),
	OMC("100099", "其他商家消费"),
	
	WEGC("110001", "水电煤气缴费"),
	TC("110002", "税费缴纳"),
	SCC("110003", "非营利性教育缴费"),
	MC("110004", "医疗卫生"),
	FC("110005", "罚款缴纳"),
	RBTC("110006", "路桥通行缴费"),
	DC("110007", "邮政缴费"),
	TBC("110008", "电视账单缴费"),
	PBC("110009", "话费账单缴费"),
	BBC("110010", "宽带账单缴费"),
	PWD("110011", "公益慈善"),
	OPS("110099", "其他公共便民服务"),
	
	FP("120001", "基金申购"),
	SF("120002", "基金认购"),
	IS("120003", "保险购买或缴费"),
	CLR("120004", "贷款还款"),
	BCF("120005", "商业众筹"),
	PMIB("120006", "贵金属投资买入"),
	OOFP("120099", "其他金融服务"),
	
	AR("130001", "支付账户充值"),
	OAR("130003", "充值至他人支付账户"),
	FCB("200000", "对公业务"),
	/**
	 * Codes 110012 to 110017 are declared after 130003, so getAllEnum and getAllEnumCode list them
	 * out of numeric order.
	 */
	GS("110012", "政府服务"),
	FTR("110013", "财政非税收入"),
	EFM("110014", "营利性教育培训"),
	PT("110015", "公共交通"),
	ER("110016", "急救救援"),
	MOP("110017", "物业缴费"),
	
	// 信用卡还款，融资租赁
	CCR("120015","信用卡还款"),
	BLL("120016","融资租赁"),
	OIOF("120017","其他投资理财"),
	
	GFG("150001","集团资金归集"),
	SCMFG("150002","供应链资金归集"),
	OFG("150099","其他资金归集");
	
	private final String code;
	private final String message;

	private FundsInBizTypeEnum(String code, String message) {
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

	public static FundsInBizTypeEnum getByCode(String code) {

		// The first constant whose code equals the argument is returned. A null argument matches
		// nothing because equals(null) is false, so it yields null, as an undeclared code such as
		// "130002" does.
		for (FundsInBizTypeEnum vEnum : FundsInBizTypeEnum.values()) {
			if (vEnum.getCode().equals(code)) {
				return vEnum;
			}
		}
		return null;
	}

	public static List<FundsInBizTypeEnum> getAllEnum() {
		// A new list is built on each call in declaration order, so a caller can change it without
		// affecting other callers.
		List<FundsInBizTypeEnum> list = new ArrayList<FundsInBizTypeEnum>(FundsInBizTypeEnum.values().length);
		for (FundsInBizTypeEnum vEnum : FundsInBizTypeEnum.values()) {
			list.add(vEnum);
		}
		return list;
	}

	public static List<String> getAllEnumCode() {
		List<String> list = new ArrayList<String>(FundsInBizTypeEnum.values().length);
		for (FundsInBizTypeEnum vEnum : FundsInBizTypeEnum.values()) {
			list.add(vEnum.code());
		}
		return list;
	}

	public static String getMsgByCode(String code) {
		if (code == null) {
			return null;
		}
		FundsInBizTypeEnum vEnum = FundsInBizTypeEnum.getByCode(code);
		if (vEnum == null) {
			return null;
		}
		return vEnum.getMessage();
	}

    public static String getCode(FundsInBizTypeEnum vEnum) {
        if (vEnum == null) {
            return null;
        }
        return vEnum.getCode();
    }
}
