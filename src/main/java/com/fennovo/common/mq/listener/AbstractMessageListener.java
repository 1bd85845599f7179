/*
 * Base for Spring AMQP channel-aware listeners. The constructor takes the payload class from the
 * subclass's generic type argument, and onMessage deserializes the body with Kryo into that class
 * and hands it to doIt. Format errors and other exceptions are logged and swallowed, so the
 * message is treated as handled; only MQResendException is rethrown to the container.
 */
package com.fennovo.common.mq.listener;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.KryoException;
import com.esotericsoftware.kryo.io.Input;
import com.rabbitmq.client.Channel;
import com.fennovo.common.kryo.Kryos;
import com.fennovo.common.mq.exception.MQResendException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.amqp.core.Message;
import org.springframework.amqp.rabbit.core.ChannelAwareMessageListener;

public abstract class AbstractMessageListener<T> implements ChannelAwareMessageListener {

    private Class<T> clazz = null;

    private static final Logger logger = LoggerFactory.getLogger(AbstractMessageListener.class.getName());

    /**
     * Example: class FooListener extends AbstractMessageListener<Foo> gives clazz Foo; a subclass
     * of FooListener has an unparameterized direct superclass, so clazz stays null.
     */
    public AbstractMessageListener() {
        Class<?> c = getClass();
        Type t = c.getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type[] p = ((ParameterizedType) t).getActualTypeArguments();
            clazz = (Class<T>) p[0];
        }
    }

    public void onMessage(Message message, Channel channel) throws Exception {
        logger.debug("接收到mq消息");
        Kryo kryo = Kryos.getKryo();
        // A fresh Input per message wraps the body bytes; the Kryo instance comes from Kryos.
        Input input = new Input();
        try {
            input.setBuffer(message.getBody());
            T notice = kryo.readObject(input, clazz);
            // A null payload ends processing without calling doIt.
            if (notice == null) {
                return;
            }
            doIt(notice);
        } catch (KryoException e) {
            logger.error("消息格式不兼容,反序列化失败.", e);
        }catch (MQResendException ex) {
            logger.warn("消息处理失败,rabbitmq会重发此消息.{}", ex);
            throw ex;
        }
        catch (Exception e) {
            logger.error("接收到消息处理失败", e);
        }
    }

    public abstract void doIt(T notice) throws MQResendException;
}
