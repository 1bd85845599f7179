package com.fennovo.common.lang;

/**
 * Marks a structure that clears its own entries.
 */
public interface AutoClearable {

}
