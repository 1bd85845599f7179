package com.fennovo.common.param;

/**
 * The order in which a container lists its parameters.
 */
public enum ParameterSortStrategy {

    /** Insertion order. */
    CURRENT,

    /** By name, parameters of one name in insertion order. */
    NATURAL,

    /** Grouped by name, names in the order first seen. */
    SAME_NAME
}
