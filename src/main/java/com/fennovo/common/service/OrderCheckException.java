package com.fennovo.common.service;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Thrown when an order fails its check; its message names each failing property.
 */
public class OrderCheckException extends IllegalArgumentException {

    private static final long serialVersionUID = 1L;

    /**
     * Keeps properties in the order they were added. Adding a property twice replaces its message
     * in place.
     */
    private final Map<String, String> errors = new LinkedHashMap<String, String>();

    public void addError(String property, String message) {
        errors.put(property, message);
    }

    @Override
    public String getMessage() {
        return "订单校验失败: " + errors;
    }
}
