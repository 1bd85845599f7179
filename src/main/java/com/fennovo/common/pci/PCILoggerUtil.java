/*
 * Builds a log string from a map of attribute values, replacing characters of sensitive values
 * with '*'. getMapLogStr checks each key against the needMaskAttrs set and resolves the key to a
 * PCINeedMaskAttsEnum constant. It then fetches the matching PCINeedMaskAttsProcess, whose mask
 * calls back into mask here with its own start and end offsets. The set is filled once in the
 * static block and only read afterwards.
 */
package com.fennovo.common.pci;

import com.google.common.collect.Sets;
import com.fennovo.common.util.StringUtils;

import java.util.Map;
import java.util.Set;

public class PCILoggerUtil {
    /**
     * Keys that trigger masking; OTHERTYPE has no matching enum code, so it passes isNeedMask but
     * getByCode returns null and its value is logged unchanged.
     */
    private static Set<String> needMaskAttrs = Sets.newHashSet();

    static {
        needMaskAttrs.add("card_accountNumber");
        needMaskAttrs.add("billTo_email");
        needMaskAttrs.add("billTo_lastName");
        needMaskAttrs.add("billTo_phoneNumbe");
        needMaskAttrs.add("shipTo_street1");
        needMaskAttrs.add("card_expirationYear");
        needMaskAttrs.add("billTo_street1");
        needMaskAttrs.add("shipTo_firstName");
        needMaskAttrs.add("billTo_firstName");
        needMaskAttrs.add("MOBILE");
        needMaskAttrs.add("BANKCARD");
        needMaskAttrs.add("IDENTITYCARD");
        needMaskAttrs.add("USERNAME");
        needMaskAttrs.add("EXPIREDATE");
        needMaskAttrs.add("SERVUCECODE");
        needMaskAttrs.add("CVV");
        needMaskAttrs.add("OTHERTYPE");


    }

    public static boolean isNeedMask(String key) {
        return needMaskAttrs.contains(key);
    }

    /**
     * 脱敏 对字符串指定区间替换到 *
     *
     * @param start 开始位置
     * @param end   结束位置
     */
    public static String mask(final String str, final int start, final int end) {
        if (StringUtils.isBlank(str)) {
            return str;
        }
        // The range is half-open, [start, end), so end may equal the length; for example a
        // 16-character value with start 6 and end 12 gets positions 6 to 11 starred, keeping the
        // first six and last four.
        if (str.length() < end) {
            return str;
        }
        // Callers pass end as the length minus an offset, so short values give an end below start
        // and come back unmasked; when start equals end nothing is replaced.
        if (start > end) {
            return str;
        }
        StringBuilder buffer = new StringBuilder(str);
        for (int i = start; i < end; i++) {
            buffer.setCharAt(i, '*');
        }
        return buffer.toString();
    }

    public static String getMapLogStr(Map<String,String> map){
        if(map == null || map.isEmpty()){
            return "";
        }
        // Each entry becomes "key: value" plus a newline, in the map's iteration order.
        StringBuilder buffer = new StringBuilder();
        for(Map.Entry<String,String> entry : map.entrySet()){
            String maskValue = entry.getValue();
            if(isNeedMask(entry.getKey())){
                PCINeedMaskAttsEnum attr = PCINeedMaskAttsEnum.getByCode(entry.getKey());
                if(attr != null) {
                    PCINeedMaskAttsProcess process = PCINeedMaskAttsProcess.getProcess(attr);
                    // A null value is logged as it is; the process's mask would call length() on it.
                    if(process != null && maskValue != null) {
                        maskValue = process.mask(entry.getValue());
                    }
                }
            }
            buffer.append(entry.getKey()).append(": ").append(maskValue).append("\n");
        }
        return buffer.toString();
    }
    public static void main(String[] args){
        String cardNum = "4283428306508006";
        String maskStr = PCILoggerUtil.mask(cardNum,6,cardNum.length() - 4);
        System.out.print(maskStr);
    }
}
