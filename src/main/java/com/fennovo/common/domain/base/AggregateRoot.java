package com.fennovo.common.domain.base;

/**
 * 聚合根
 * @see Entity
 */
public interface AggregateRoot extends Entity {
   
}
