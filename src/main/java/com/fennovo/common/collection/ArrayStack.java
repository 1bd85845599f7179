/*
 * Stack kept in a growable array, with the bottom element at index 0 and the top at stackTopIndex,
 * which push and pop keep equal to height minus one. Iteration runs from top to bottom and fails
 * fast on any change counted in modCount, while toArray copies from bottom to top. Serialization
 * writes only the live elements and rebuilds the array at its saved capacity.
 */
package com.fennovo.common.collection;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ConcurrentModificationException;
import java.util.EmptyStackException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 基于数组扩容策略实现的栈
 */
public class ArrayStack<E> extends AbstractStack<E> implements Stack<E>,
		Serializable, Cloneable {

	private static final long serialVersionUID = 1132462877028982825L;

	private int height = 0;

	private transient E[] elements;
	private transient int stackTopIndex = -1;
	private transient int modCount = 0;

	public ArrayStack() {
		this(10);
	}

	public ArrayStack(int initialCapacity) {
		if (initialCapacity < 0) {
			throw new IllegalArgumentException("错误的初始容量：" + initialCapacity);
		}
		this.elements = (E[]) new Object[initialCapacity];
	}

	@Override
	public void clear() {
		for (int i = 0; i <= stackTopIndex; i++) {
			elements[i] = null;
		}
		stackTopIndex = -1;
		height = 0;
		modCount++;
	}

	@Override
	public Iterator<E> iterator() {
		return new ArrayStackIterator();
	}

	public E peek() {
		hasEmptyStack();
		return elements[stackTopIndex];
	}

	public E pop() {
		hasEmptyStack();

		height--;
		modCount++;
		final int index = stackTopIndex--;
		final E e = elements[index];
		elements[index] = null;
		return e;
	}

	public E push(E item) {
		// The index is raised before the capacity check, so ensureCapacity sees the slot about to
		// be written; ensureCapacity also bumps modCount, which is how a push invalidates open
		// iterators.
		ensureCapacity(++stackTopIndex);
		elements[stackTopIndex] = item;
		height++;
		return item;
	}

	/**
	 * Returns the 1-based distance from the top, so the top element gives 1 and the one below it
	 * 2, or -1 when absent; null is matched by identity and other values by equals.
	 */
	public int search(E o) {
		int index = 0;
		if (o == null) {
			for (int i = height - 1; i >= 0; i--) {
				index++;
				if (elements[i] == null) {
					return index;
				}
			}
		} else {
			for (int i = height - 1; i >= 0; i--) {
				index++;
				if (o.equals(elements[i])) {
					return index;
				}
			}
		}
		return -1;
	}

	public ArrayStack<E> clone() throws CloneNotSupportedException {
		ArrayStack<E> clone = null;
		try {
			clone = (ArrayStack<E>) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError();
		}
		// The clone gets its own copy of the backing array, so pushes and pops on either stack
		// leave the other alone; the elements themselves are shared.
		E[] cloneElements = (E[]) new Object[elements.length];
		System.arraycopy(elements, 0, cloneElements, 0, cloneElements.length);
		clone.elements = cloneElements;
		clone.modCount = 0;
		return clone;
	}

	/**
	 * Grows when minCapacity is not a valid index, to one and a half times the old capacity plus
	 * one, or to minCapacity if that is larger: capacity 10 with index 10 gives 16, and capacity 0
	 * gives 1.
	 */
	public void ensureCapacity(int minCapacity) {
		modCount++;
		int oldCapacity = elements.length;
		if (minCapacity >= oldCapacity) {
			Object[] oldData = elements;
			int newCapacity = (oldCapacity * 3) / 2 + 1;
			if (newCapacity < minCapacity) {
				newCapacity = minCapacity;
			}
			elements = (E[]) new Object[newCapacity];
			System.arraycopy(oldData, 0, elements, 0, height);
		}
	}

	public int height() {
		return height;
	}

	public Object[] toArray() {
		Object[] arrays = new Object[height];
		for (int i = height - 1; i > -1; i--) {
			arrays[i] = elements[i];
		}
		return arrays;
	}

	public E[] toArray(E[] array) {
		if (array == null) {
			throw new NullPointerException();
		}
		if (array.length < height) { // 分配一个表示的部分的新阵列
			array = (E[]) Array.newInstance(array.getClass().getComponentType(),
					height);
		}
		for (int i = height - 1; i > -1; i--) {
			array[i] = elements[i];
		}
		// A larger caller array gets a null right after the last element, marking the end.
		if (array.length > height) {
			array[height] = null;
		}
		return array;
	}

	private class ArrayStackIterator implements Iterator<E> {
		private int count = stackTopIndex;
		private int expectedModCount = modCount;

		@Override
		public boolean hasNext() {
			return count > -1; // 判断的是count>-1,而不是hasEmptyStack()
		}

		@Override
		public E next() {
			if (modCount != expectedModCount) {
				throw new ConcurrentModificationException();
			}
			if (count < 0 || count >= height()) {
				throw new NoSuchElementException("迭代器中没有元素。");
			}
			return elements[count--];
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException("不支持的操作。");
		}
	}

	private void hasEmptyStack() {
		if (stackTopIndex == -1) {
			throw new EmptyStackException();
		}
	}

	private void writeObject(java.io.ObjectOutputStream s) throws IOException {
		int expectedModCount = modCount;
		s.defaultWriteObject();
		s.writeInt(elements.length);
		s.writeInt(height);
		for (int i = 0; i < height; i++) {
			s.writeObject(elements[i]);
		}

		if (modCount != expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}

	private void readObject(java.io.ObjectInputStream s) throws IOException,
			ClassNotFoundException {
		s.defaultReadObject();
		int arrayLength = s.readInt();
		int height = s.readInt();

		// The array is rebuilt at its saved capacity and stackTopIndex is recounted from the
		// elements read; height comes back through defaultReadObject, and modCount starts at 0.
		Object[] newElements = elements = (E[]) new Object[arrayLength];
		stackTopIndex = -1;
		for (int i = 0; i < height; i++) {
			newElements[i] = (E) s.readObject();
			stackTopIndex++;
		}
	}

}
