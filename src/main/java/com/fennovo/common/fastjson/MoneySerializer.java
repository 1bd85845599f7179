/*
 * Fastjson serializer for Money. It writes the amount as a bare JSON number, and null as JSON
 * null.
 */
package com.fennovo.common.fastjson;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.fennovo.common.lang.util.money.Money;

import java.lang.reflect.Type;

/**
 * Writes a Money as its amount, like 12.34.
 */
public class MoneySerializer implements ObjectSerializer {

    public static final MoneySerializer INSTANCE = new MoneySerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        if (object == null) {
            serializer.getWriter().writeNull();
        } else {
            // toPlainString keeps the two decimals and never uses exponent form, and the text is
            // written raw, so 1234 cents come out unquoted as 12.34.
            serializer.getWriter().write(((Money) object).getAmount().toPlainString());
        }
    }
}
