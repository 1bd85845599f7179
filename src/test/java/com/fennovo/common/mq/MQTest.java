/*
 * Checks that a message client sends an order under the order's own routing key and that a
 * listener turns the sent Message back into the order. A dynamic proxy of AmqpTemplate keeps each
 * call's argument array in sends, so the tests can read back what was sent without a broker. The
 * second test shows that an order failing its field check throws before anything reaches the
 * template.
 */
package com.fennovo.common.mq;

import com.fennovo.common.batch.entity.ProcessPattern;
import com.fennovo.common.batch.order.FileNotificationOrder;
import com.fennovo.common.lang.util.money.Money;
import com.fennovo.common.mq.client.AbstractMQClient;
import com.fennovo.common.mq.domain.RoutingKey;
import com.fennovo.common.mq.exception.MQResendException;
import com.fennovo.common.mq.listener.AbstractMessageListener;
import com.fennovo.common.service.OrderCheckException;
import org.junit.jupiter.api.Test;
import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.amqp.core.Message;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MQTest {

    /**
     * The key is "file." plus the biz type, so the helper's biz type "T" gives "file.T". The
     * amount field lets the round trip be checked for a Money value.
     */
    public static class RoutedOrder extends FileNotificationOrder implements RoutingKey {
        Money amount;

        public String key() {
            return "file." + getBizType();
        }
    }

    /**
     * doSend is exposed here so each test can pass in the recording template.
     */
    static class Client extends AbstractMQClient<Object> {
        void send(Object message, AmqpTemplate template) {
            doSend(message, template);
        }
    }

    /**
     * Each notice is added to received before the chosen failure is thrown, so received counts
     * every delivery, including failed ones.
     */
    static class Listener extends AbstractMessageListener<RoutedOrder> {
        final List<RoutedOrder> received = new ArrayList<RoutedOrder>();
        RuntimeException failure;

        public void doIt(RoutedOrder notice) throws MQResendException {
            received.add(notice);
            if (failure != null) {
                throw failure;
            }
        }
    }

    /** Every send made through the template: the arguments of each call. */
    private final List<Object[]> sends = new ArrayList<Object[]>();

    /**
     * Every method called on the proxy adds its arguments to sends and returns null, whatever the
     * method's name.
     */
    private final AmqpTemplate template = (AmqpTemplate) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{AmqpTemplate.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    sends.add(args);
                    return null;
                }
            });

    /**
     * Fills the order fields that the send check reads; ProcessPattern.values()[0] is simply the
     * first constant.
     */
    private static <T extends FileNotificationOrder> T order(T order) {
        order.setGid("g1");
        order.setProcessPattern(ProcessPattern.values()[0]);
        order.setBizType("T");
        order.setFetchDirectory("/in");
        order.setFetchName("a.xls");
        order.setOutBizNo("B1");
        return order;
    }

    @Test
    void sendsCheckedOrdersUnderTheirRoutingKeyAndTheListenerReadsThemBack() throws Exception {
        RoutedOrder sent = order(new RoutedOrder());
        sent.amount = new Money(1234);
        new Client().send(sent, template);
        // A routed order produces two arguments (key, message), while the plain string produces a
        // single argument.
        new Client().send("plain", template);
        assertEquals(2, sends.size());
        assertEquals("file.T", sends.get(0)[0]);
        assertEquals(1, sends.get(1).length);

        Listener listener = new Listener();
        listener.onMessage((Message) sends.get(0)[1], null);
        assertEquals("B1", listener.received.get(0).getOutBizNo());
        assertEquals("g1", listener.received.get(0).getGid());
        // The Money built from 1234 reads back as "12.34", so the amount survives conversion to a
        // Message and back.
        assertEquals("12.34", listener.received.get(0).amount.getAmount().toPlainString());

        // onMessage is expected to swallow this IllegalStateException, because the next line runs
        // with no assertThrows.
        listener.failure = new IllegalStateException("logged only");
        listener.onMessage((Message) sends.get(0)[1], null);
        listener.failure = new MQResendException("again");
        // Unlike the exception above, MQResendException passes out of onMessage, and received
        // reaches 3 across the three deliveries.
        assertThrows(MQResendException.class, () -> listener.onMessage((Message) sends.get(0)[1], null));
        assertEquals(3, listener.received.size());
    }

    @Test
    void badOrderSendsNothing() {
        RoutedOrder order = order(new RoutedOrder());
        // With outBizNo null, the check throws an OrderCheckException whose message names the
        // field, and sends stays empty.
        order.setOutBizNo(null);
        assertTrue(assertThrows(OrderCheckException.class, () -> new Client().send(order, template))
                .getMessage().contains("outBizNo"));
        assertEquals(0, sends.size());
    }
}
