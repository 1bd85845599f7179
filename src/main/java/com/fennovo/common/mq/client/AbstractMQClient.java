/*
 * Base for message senders: doSend rejects a null payload, runs check() on Order payloads,
 * serializes the payload with Kryo and sends it through the given AmqpTemplate. A payload
 * implementing RoutingKey supplies its own routing key; any other uses the template's default.
 */
package com.fennovo.common.mq.client;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Output;
import com.fennovo.common.kryo.Kryos;
import com.fennovo.common.mq.domain.RoutingKey;
import com.fennovo.common.service.Order;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.AmqpTemplate;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.core.MessageProperties;
import org.springframework.util.Assert;

public abstract class AbstractMQClient<T> {
	protected final Logger logger = LoggerFactory.getLogger(getClass());
	 
    protected void doSend(T t, AmqpTemplate amqpTemplate){
        Assert.notNull(t);
        // A check() failure throws before anything is serialized or sent.
        if(t instanceof Order){
            ((Order)t).check();
        }
        Kryo kryo = Kryos.getKryo(); 
        // The Output comes from Kryos; the finally clear leaves it empty for the next send even if
        // writing or sending fails.
        Output output = Kryos.getOutput();
        try {
            kryo.writeObject(output,t);
            // The body is only the serialized bytes, with empty default properties.
            Message message = new Message(output.toBytes(),new MessageProperties());
            if(t instanceof RoutingKey){
                amqpTemplate.send(((RoutingKey) t).key(), message);
            }else{
                amqpTemplate.send(message);
            }
        } finally {
            output.clear();
        }
    }
}
