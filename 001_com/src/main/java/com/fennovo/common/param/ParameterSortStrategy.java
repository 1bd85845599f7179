package com.fennovo.common.param;

/**
 * The order in which a container lists its parameters.
 */
public enum ParameterSortStrategy {

    /** Insertion order. */
    CURRENT,

    /** By name, the first parameter of each name only. */
    NATURAL,

    /** Grouped by name, names in the order first seen. */
    SAME_NAME
}
