package com.fennovo.common.algorithm.consistenthash;

/**
 * A node of a consistent-hash ring.
 */
public interface Node {

    String name();

    /**
     * Up or down state can change after creation through setIsUp, so readers should not cache it.
     */
    boolean isUp();

    void setIsUp(boolean isUp);

    /**
     * How many shares of the ring the node takes.
     */
    int weight();
}
