package com.fennovo.common.lang.util.money;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An amount of money, held in cents.
 */
public class Money implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Whole cents only. The value never changes after construction and may be zero or negative.
     */
    private final long cent;

    /** A zero amount, for Kryo to create a Money before it reads the cents in. */
    private Money() {
        this(0);
    }

    public Money(long cent) {
        this.cent = cent;
    }

    public static Money zero() {
        return new Money(0);
    }

    /**
     * The amount in yuan, with two decimals: 1234 cents are 12.34.
     */
    public BigDecimal getAmount() {
        return BigDecimal.valueOf(cent, 2);
    }
}
