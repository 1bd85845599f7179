package com.fennovo.common.collection;

import java.util.Iterator;

/**
 * The Stack members that follow from height, search and the iterator.
 */
public abstract class AbstractStack<E> implements Stack<E> {

	@Override
	public boolean isEmpty() {
		return height() == 0;
	}

	@Override
	public boolean contains(E o) {
		// search returns -1 only for a missing element; any other result is a 1-based position.
		return search(o) != -1;
	}

	/**
	 * The elements from the top down, like [c, b, a].
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("[");
		for (Iterator<E> iterator = iterator(); iterator.hasNext();) {
			text.append(iterator.next());
			if (iterator.hasNext()) {
				text.append(", ");
			}
		}
		return text.append(']').toString();
	}
}
