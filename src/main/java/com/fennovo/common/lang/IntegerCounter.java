/*
 * A mutable int counter, stepped up or down by one, with no synchronization.
 */
package com.fennovo.common.lang;

/**
 * A mutable int counter.
 */
public class IntegerCounter {

	private int value;

	public IntegerCounter(int value) {
		this.value = value;
	}

	public Integer get() {
		return value;
	}

	public int getIntValue() {
		return value;
	}

	public void add() {
		// At Integer.MAX_VALUE this wraps to Integer.MIN_VALUE.
		value++;
	}

	public void decrement() {
		value--;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
