/*
 * Base for aggregate roots, adding reflective conversion and a per-instance Money zero held as
 * ZERO.
 */
package com.fennovo.common.domain.base;

import com.fennovo.common.lang.util.money.Money;

public abstract class AggregateRootBase extends ConvertionServiceBase implements AggregateRoot {
    /** serialVersionUID */
    private static final long serialVersionUID = -4712185658595160177L;

    protected Money           ZERO             = Money.zero();

   

}
