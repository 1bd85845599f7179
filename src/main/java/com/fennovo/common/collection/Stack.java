/*
 * Declares a stack of E with push, pop, peek, search and height, plus iteration and array
 * conversion.
 */
package com.fennovo.common.collection;

import java.util.Iterator;

public interface Stack<E> extends Iterable<E> {

	boolean isEmpty();

	E peek();

	E pop();

	E push(E e);

	int search(E o);

	boolean contains(E o);

	void clear();

	int height();

	Iterator<E> iterator();

	Object[] toArray();

	E[] toArray(final E[] array);

	String toString();
}
