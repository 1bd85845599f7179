/*
 * Checks code and message lookups on enums from several modules. It covers codes that differ from
 * constant names, unknown and null codes, lists of all codes or all constants, and access through
 * the IEnum interface.
 */
package com.fennovo.common.service.enums;

import com.dorrafen.pb.enums.FundsInBizTypeEnum;
import com.dorrafen.pb.enums.UserTeminalTypeEnum;
import com.fennovo.common.batch.entity.OperationAction;
import com.fennovo.common.lang.enums.IEnum;
import com.fennovo.common.pci.PCINeedMaskAttsEnum;
import com.fennovo.customer.service.enums.CountryTypeEnum;
import com.fennovo.payengine.service.enums.PayChannelApiType;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class EnumLookupTest {

    @Test
    void codeLookupsOfBothParts() {
        // The code "refund" resolves to REFUND_FP, so codes need not match constant names.
        assertSame(OperationActionEnum.REFUND_FP, OperationActionEnum.getByCode("refund"));
        // Every constant must come back from its own code, so no two constants of this enum share
        // a code.
        for (OperationActionEnum action : OperationActionEnum.values()) {
            assertSame(action, OperationActionEnum.getByCode(action.getCode()));
        }
        assertSame(OperationActionEnum.ACCOUNT_QUERY_INFO, OperationActionEnum.getByCode("ACCOUNT_QUERY"));
        // A code that no constant carries gives null rather than an exception.
        assertNull(OperationActionEnum.getByCode("ACCOUNT_TRANS_REFUND_CONFIRM"));
        // getAllEnumCode called on any one constant lists one code for each constant.
        assertEquals(OperationActionEnum.values().length, OperationActionEnum.DEPOSIT.getAllEnumCode().size());
        assertSame(ManageActionEnum.ADD, ManageActionEnum.getByCode("ADD"));
        assertSame(PayChannelApiType.WITHDRAW, PayChannelApiType.getByCode("WITHDRAW"));
        assertSame(CountryTypeEnum.Macau, CountryTypeEnum.getByMessage("澳门"));
        // The list from getAllEnum leaves out OVERSEAS.
        assertFalse(CountryTypeEnum.AFG.getAllEnum().contains(CountryTypeEnum.OVERSEAS));
        assertEquals("实物商品租购", FundsInBizTypeEnum.getMsgByCode("100001"));
        // A null code gives a null message.
        assertNull(UserTeminalTypeEnum.getMsgByCode(null));
        IEnum action = OperationAction.getByCode("OA001");
        assertEquals("OA001", action.code());
        assertEquals("卡号", ((IEnum) PCINeedMaskAttsEnum.getByCode("card_accountNumber")).message());
    }
}
