/*
 * A fixed list of countries and regions, each pairing a code string with a Chinese display name,
 * with lookups by either value and listings that leave out the OVERSEAS catch-all. The first block
 * holds mainland China, Hong Kong, Macau, Taiwan and OVERSEAS; the rest are individual foreign
 * countries and territories. Codes mix three-letter forms such as "AFG" with names such as
 * "Canada" and "SouthKorea", so callers must pass the exact spelling and case.
 */
package com.fennovo.customer.service.enums;

import java.util.ArrayList;
import java.util.List;

/**
 * Constant order matters: the lookup methods return the first match in this order, and the list
 * methods keep it.
 */
public enum CountryTypeEnum {
	// **********************中国*****************************
	MAINLAND_CHINA("MAINLAND_CHINA", "中国大陆"),
	/**
	 * Its code names both Hong Kong and Macao, but its message names Hong Kong only. Macau is a
	 * separate constant whose code and name use mixed case.
	 */
	HONGKONG_MACAO("HONGKONG_MACAO", "香港"),
	Macau("Macau", "澳门"),
	TAIWAN("TAIWAN", "台湾"),
	/**
	 * A catch-all rather than a single country: getAllEnum and getAllEnumCode omit it, while
	 * getByCode("OVERSEAS") still returns it.
	 */
	OVERSEAS("OVERSEAS", "海外"),

	// ************************海外*****************************
	AFG("AFG", "阿富汗"), ALB("ALB", "阿尔巴尼亚"), DZA("DZA", "阿尔及利亚"), ASM("ASM", "美属萨摩亚"), AND(
			"AND",
			"安道尔"), AGO("AGO", "安哥拉"), AIA("AIA", "安圭拉"), ATA("ATA", "南极洲"), ATG("ATG", "安提瓜和巴布达"), ARG(
			"ARG",
			"阿根廷"), ARM("ARM", "亚美尼亚"), ABW("ABW", "阿鲁巴"), Australia(
			"Australia", "澳大利亚"), AUT("AUT", "奥地利"), AZE("AZE", "阿塞拜疆"), BHS(
			"BHS",
			"巴哈马"), BHR("BHR", "巴林"), BGD("BGD", "孟加拉国"), BRB("BRB", "巴巴多斯"), BLR(
			"BLR",
			"白俄罗斯"), BEL("BEL", "比利时"), BLZ("BLZ", "伯利兹"), BEN("BEN", "贝宁"), BMU(
			"BMU",
			"百慕大"), BTN("BTN", "不丹"), BOL("BOL", "玻利维亚"), BIH("BIH", "波黑"), BWA(
			"BWA",
			"博茨瓦纳"), BVT("BVT", "布维岛"), BRA("BRA", "巴西"), IOT("IOT", "英属印度洋领土"), BRN(
			"BRN",
			"文莱"), BGR("BGR", "保加利亚"), BFA("BFA", "布基纳法索"), BDI("BDI", "布隆迪"), KHM(
			"KHM",
			"柬埔寨"), CMR("CMR", "喀麦隆"), Canada("Canada", "加拿大"), CPV("CPV",
			"佛得角"), CYM("CYM", "开曼群岛"), CAF("CAF", "中非"), TCD("TCD", "乍得"), CHL(
			"CHL",
			"智利"), CSR("CSR", "圣诞岛"), CCK("CCK", "科科斯(基林)群岛"), COL("COL",
			"哥伦比亚"), COM("COM", "科摩罗"), COG("COG", "刚果（布）"), COD("COD", "刚果（金）"), COK(
			"COK",
			"库克群岛"), CR("CR", "哥斯达黎加"), CIV("CIV", "科特迪瓦"), HRV("HRV", "克罗地亚"), CUB(
			"CUB",
			"古巴"), CYP("CYP", "塞浦路斯"), CZE("CZE", "捷克"), DNK("DNK", "丹麦"), DJI(
			"DJI",
			"吉布提"), DMA("DMA", "多米尼克"), DOM("DOM", "多米尼加共和国"), TMP("TMP",
			"东帝汶"), ECU("ECU", "厄瓜多尔"), EGY("EGY", "埃及"), SLV("SLV", "萨尔瓦多"), GNQ("GNQ",
			"赤道几内亚"), ERI("ERI", "厄立特里亚"), EST("EST", "爱沙尼亚"), ETH("ETH", "埃塞俄比亚"), FLK(
			"FLK",
			"福克兰群岛(马尔维纳斯)"), FRO("FRO", "法罗群岛"), FJI("FJI", "斐济"), FIN("FIN",
			"芬兰"), France("France", "法国"), GUF("GUF", "法属圭亚那"), PYF("PYF", "法属波利尼西亚"), ATF(
			"ATF",
			"法属南部领土"), GAB("GAB", "加蓬"), GMB("GMB", "冈比亚Gambia"), GEO("GEO", "格鲁吉亚"), Germany(
			"Germany",
			"德国"), GHA("GHA", "加纳"), GIB("GIB", "直布罗陀"), GRC("GRC", "希腊"), GRL(
			"GRL",
			"格陵兰"), GRD("GRD", "格林纳达"), GLP("GLP", "瓜德罗普"), GUM("GUM", "关岛"), GTM(
			"GTM",
			"危地马拉"), GIN("GIN", "几内亚"), GNB("GNB", "几内亚比绍"), GUY("GUY", "圭亚那"), HTI(
			"HTI",
			"海地"), HMD("HMD", "赫德岛和麦克唐纳岛"), HND("HND", "洪都拉斯"), HUN("HUN",
			"匈牙利"), ISL("ISL", "冰岛"), IND("IND", "印度"), Indonesia(
			"Indonesia", "印度尼西亚"), IRN("IRN", "伊朗"), IRQ("IRQ", "伊拉克"), IRL("IRL",
			"爱尔兰"), ISR("ISR", "以色列"), Italy("Italy", "意大利"), JAM("JAM",
			"牙买加"), Japan("Japan", "日本"), JOR("JOR", "约旦"), KAZ("KAZ",
			"哈萨克斯坦"), KEN("KEN", "肯尼亚"), KIR("KIR", "基里巴斯"), PRK("PRK",
			"朝鲜"), SouthKorea("SouthKorea", "韩国"), KWT("KWT", "科威特"), KGZ("KGZ",
			"吉尔吉斯斯坦"), LAO("LAO", "老挝"), LVA("LVA", "拉脱维亚"), LBN("LBN",
			"黎巴嫩"), LSO("LSO", "莱索托"), LBR("LBR", "利比里亚"), LBY("LBY",
			"利比亚"), LIE("LIE", "列支敦士登"), LTU("LTU", "立陶宛"), LUX("LUX",
			"卢森堡"), MKD("MKD", "前南马其顿"), MDG("MDG", "马达加斯加"), MWI("MWI",
			"马拉维"), Malaysia("Malaysia", "马来西亚"), MDV("MDV", "马尔代夫"), MLI(
			"MLI",
			"马里"), MLT("MLT", "马耳他"), MHL("MHL", "马绍尔群岛"), MTQ("MTQ",
			"马提尼克"), MRT("MRT", "毛里塔尼亚"), MUS("MUS", "毛里求斯"), MYT("MYT",
			"马约特"), MEX("MEX", "墨西哥"), FSM("FSM", "密克罗尼西亚联邦"), MDA("MDA",
			"摩尔多瓦"), MCO("MCO", "摩纳哥"), MNG("MNG", "蒙古"), MSR("MSR",
			"蒙特塞拉特"), MAR("MAR", "摩洛哥"), MOZ("MOZ", "莫桑比克"), MMR("MMR",
			"缅甸"), NAM("NAM", "纳米比亚"), NRU("NRU", "瑙鲁"), NPL("NPL", "尼泊尔"), Netherlands(
			"Netherlands",
			"荷兰"), ANT("ANT", "荷属安的列斯"), NCL("NCL", "新喀里多尼亚"), NewZealand(
			"NewZealand",
			"新西兰"), NIC("NIC", "尼加拉瓜"), NER("NER", "尼日尔"), NGA("NGA",
			"尼日利亚"), NIU("NIU", "纽埃"), NFK("NFK", "诺福克岛"), MNP("MNP",
			"北马里亚纳"), NOR("NOR", "挪威"), OMN("OMN", "阿曼"), PAK("PAK", "巴基斯坦"), PLW(
			"PLW",
			"帕劳"), PST("PST", "巴勒斯坦"), PAN("PAN", "巴拿马"), PNG("PNG", "巴布亚新几内亚"), PRY(
			"PRY",
			"巴拉圭"), PER("PER", "秘鲁"), Philippines("Philippines", "菲律宾"), PCN(
			"PCN",
			"皮特凯恩群岛"), POL("POL", "波兰"), PRT("PRT", "葡萄牙"), PRI("PRI",
			"波多黎各"), QAT("QAT", "卡塔尔"), REU("REU", "留尼汪"), ROM("ROM",
			"罗马尼亚"), Russia("Russia", "俄罗斯"), RWA("RWA", "卢旺达"), SHN("SHN",
			"圣赫勒拿"), KNA("KNA", "圣基茨和尼维斯"), LCA("LCA", "圣卢西亚"), SPM("SPM",
			"圣皮埃尔和密克隆"), VCT("VCT", "圣文森特和格林纳丁斯"), WSM("WSM", "萨摩亚"), SMR(
			"SMR",
			"圣马力诺"), STp("STp", "圣多美和普林西比"), SAU("SAU", "沙特阿拉伯"), SEN(
			"SEN",
			"塞内加尔"), SYC("SYC", "塞舌尔"), SLE("SLE", "塞拉利昂"), Singapore(
			"Singapore", "新加坡"), SVK("SVK", "斯洛伐克"), SVN("SVN", "斯洛文尼亚"), SLB(
			"SLB",
			"所罗门群岛"), SOM("SOM", "索马里"), ZAF("ZAF", "南非"), SGS("SGS",
			"南乔治亚岛和南桑德韦奇岛"), ESP("ESP", "西班牙"), LKA("LKA", "斯里兰卡"), SDN(
			"SDN",
			"苏丹"), SUR("SUR", "苏里南"), SJM("SJM", "斯瓦尔巴群岛"), SWZ("SWZ",
			"斯威士兰"), Sweden("Sweden", "瑞典"), CHE("CHE", "瑞士"), SYR("SYR",
			"叙利亚"), TJK("TJK", "塔吉克斯坦"), TZA("TZA", "坦桑尼亚"), Thailand(
			"Thailand",
			"泰国"), TGO("TGO", "多哥"), TKL("TKL", "托克劳"), TON("TON", "汤加"), TTO(
			"TTO",
			"特立尼达和多巴哥"), TUN("TUN", "突尼斯"), TUR("TUR", "土耳其"), TKM("TKM",
			"土库曼斯坦"), TCA("TCA", "特克斯科斯群岛"), TUV("TUV", "图瓦卢"), UGA("UGA",
			"乌干达"), Ukraine("Ukraine", "乌克兰"), ARE("ARE", "阿联酋"), Britain(
			"Britain",
			"英国"), UnitedStates("UnitedStates", "美国"), UMI("UMI", "美国本土外小岛屿"), URY(
			"URY",
			"乌拉圭"), UZB("UZB", "乌兹别克斯坦"), VUT("VUT", "瓦努阿图"), VAT("VAT",
			"梵蒂冈"), VEN("VEN", "委内瑞拉"), Vietnam("Vietnam", "越南"), VGB("VGB",
			"英属维尔京群岛"), VIR("VIR", "美属维尔京群岛"), WLF("WLF", "瓦利斯和富图纳"), ESH(
			"ESH",
			"西撒哈拉"), YEM("YEM", "也门"), YUG("YUG", "南斯拉夫"), ZMB("ZMB",
			"赞比亚"), ZWE("ZWE", "津巴布韦"), ;
	// 国家的代码
	private final String code;
	// 国家的描述
	private final String message;

	/**
	 * Each constant supplies both strings where it is declared; both fields are final, so a
	 * constant's code and message never change at runtime.
	 */
	private CountryTypeEnum(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Returns the same value as getCode, so callers may use either accessor style.
	 */
	public String code() {
		return code;
	}

	public String message() {
		return message;
	}

	/**
	 * Exact, case-sensitive match scanning every constant; returns null on no match or a null
	 * argument, e.g. "canada" finds nothing while "Canada" finds Canada.
	 */
	public static CountryTypeEnum getByCode(String code) {
		// values() returns a fresh array on each call, and the scan is linear, so each lookup may
		// walk every constant in declaration order.
		for (CountryTypeEnum _enum : CountryTypeEnum.values()) {
			if (_enum.getCode().equals(code)) {
				return _enum;
			}
		}
		return null;
	}

	/**
	 * Matches the Chinese display name exactly and returns the first constant in declaration
	 * order, or null on no match or a null argument. For example, "加拿大" finds Canada, but "冈比亚"
	 * finds nothing because GMB's message is "冈比亚Gambia".
	 */
	public static CountryTypeEnum getByMessage(String message) {
		for (CountryTypeEnum _enum : CountryTypeEnum.values()) {
			if (_enum.getMessage().equals(message)) {
				return _enum;
			}
		}
		return null;
	}

	/**
	 * Declared non-static, so it must be called through a constant, e.g.
	 * MAINLAND_CHINA.getAllEnum(). Each call returns a new mutable list in declaration order,
	 * which callers may change without affecting other calls.
	 */
	public List<CountryTypeEnum> getAllEnum() {
		List<CountryTypeEnum> list = new ArrayList<CountryTypeEnum>();
		for (CountryTypeEnum _enum : CountryTypeEnum.values()) {
			// Reference comparison is sound for enum constants. Only OVERSEAS is dropped, so the
			// list has one fewer entry than values().
			if(_enum!=OVERSEAS){
				list.add(_enum);
			}
		}
		return list;
	}
	
	/**
	 * Uses the same filter as getAllEnum but yields code strings, e.g. a list starting
	 * "MAINLAND_CHINA", "HONGKONG_MACAO", "Macau", "TAIWAN", "AFG".
	 */
	public List<String> getAllEnumCode() {
		List<String> list = new ArrayList<String>();
		for (CountryTypeEnum _enum : CountryTypeEnum.values()) {
			if(_enum!=OVERSEAS){
				list.add(_enum.code());
			}
		}
		return list;
	}
}
