/*
 * Checks that OperationContextUtil.get keeps the caller's operator id and type enums as given, and
 * fills the ip with an address of this host that is not loopback and belongs to one of its network
 * interfaces.
 */
package com.fennovo.common.lang.context;

import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.NetworkInterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class OperationContextUtilTest {

    /**
     * Single-constant enums that implement the context's marker interfaces, so the same instances
     * can be checked with assertSame.
     */
    enum Operation implements OperationContext.OperationTypeEnum { PAY }

    enum Business implements OperationContext.BusinessTypeEnum { LOAN }

    @Test
    void contextCarriesThisHostsAddressAndTheCallersTypes() throws Exception {
        OperationContext context = OperationContextUtil.get("u1", "Alice", Operation.PAY, Business.LOAN);
        assertEquals("u1", context.getOperatorId());
        assertSame(Operation.PAY, context.getOperationType());
        assertSame(Business.LOAN, context.getBusinessType());
        // getIp holds an address literal, so getByName parses it without a name lookup.
        InetAddress address = InetAddress.getByName(context.getIp());
        assertFalse(address.isLoopbackAddress());
        // A non-null result means the address is bound to an interface on this machine; the test
        // needs the host to have one that is not loopback.
        assertNotNull(NetworkInterface.getByInetAddress(address));
    }
}
