package com.fennovo.common.lang.context;

import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.NetworkInterface;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class OperationContextUtilTest {

    @Test
    void contextCarriesThisHostsAddress() throws Exception {
        OperationContext context = OperationContextUtil.get("u1", "name", null, null);
        assertEquals("u1", context.getOperatorId());
        InetAddress address = InetAddress.getByName(context.getIp());
        assertFalse(address.isLoopbackAddress());
        assertNotNull(NetworkInterface.getByInetAddress(address));
    }
}
