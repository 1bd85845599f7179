package com.fennovo.common.service;

import java.io.Serializable;

/**
 * A request handed to a service; check() validates it before use.
 */
public interface Order extends Serializable {

    /**
     * Validates the order.
     *
     * @throws OrderCheckException naming each property that fails
     */
    void check();

    /**
     * The global id that traces the request.
     */
    String getGid();
}
