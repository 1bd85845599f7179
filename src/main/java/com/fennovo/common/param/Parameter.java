/*
 * A named value with the name of its conversion strategy, all three fields final. newParameter is
 * the only way to build one, and equality and hashing cover all three fields.
 */
package com.fennovo.common.param;

import java.io.Serializable;

import org.springframework.util.ObjectUtils;

/**
 * A named value; valueStrategy names the ParamValueStrategy that converts the value before use,
 * or is null.
 */
public class Parameter implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    /**
     * Final fixes the reference only, not the contents of a mutable value.
     */
    private final Object value;

    private final String valueStrategy;

    private Parameter(String name, Object value, String valueStrategy) {
        this.name = name;
        this.value = value;
        this.valueStrategy = valueStrategy;
    }

    public static Parameter newParameter(String name, Object value, String valueStrategy) {
        return new Parameter(name, value, valueStrategy);
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public String getValueStrategy() {
        return valueStrategy;
    }

    @Override
    public int hashCode() {
        // Spring's null-safe hashing hashes array elements, matching equals below, so equal
        // parameters always hash alike.
        return ObjectUtils.nullSafeHashCode(new Object[] { name, value, valueStrategy });
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Parameter)) {
            return false;
        }
        Parameter other = (Parameter) obj;
        // Any field may be null; two nulls count as equal, and array values compare by content.
        return ObjectUtils.nullSafeEquals(name, other.name) && ObjectUtils.nullSafeEquals(value, other.value)
               && ObjectUtils.nullSafeEquals(valueStrategy, other.valueStrategy);
    }

    @Override
    public String toString() {
        return "Parameter [name=" + name + ", value=" + value + ", valueStrategy=" + valueStrategy + "]";
    }
}
