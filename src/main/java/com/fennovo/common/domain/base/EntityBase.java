/*
 * Base for entities, inheriting the reflective conversion and property-copy methods.
 */
package com.fennovo.common.domain.base;

public abstract class EntityBase extends ConvertionServiceBase implements Entity {
    /** serialVersionUID */
    private static final long serialVersionUID = -7178326045778561578L;

  

}
