/*
 * Payloads implementing this supply the routing key AbstractMQClient.doSend uses in place of the
 * template default.
 */
package com.fennovo.common.mq.domain;

public interface RoutingKey {
    String key();
}
