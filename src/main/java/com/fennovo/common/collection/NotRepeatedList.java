/*
 * Keeps an ArrayList whose items are unique by equals and hashCode, and holds every item as a key
 * in a HashMap so that contains is a hash lookup rather than a scan. Each mutator updates the map
 * and the underlying list together. The inserting methods check the map first and skip items that
 * are already present.
 */
package com.fennovo.common.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

public class NotRepeatedList<E> extends ArrayList<E> implements List<E> {
	private static final long serialVersionUID = 1269085290242775328L;

	/**
	 * Shared placeholder value; only the map's keys are ever read.
	 */
	private static final Object VALUE = new Object();

    private HashMap<E, Object> elements;

    public NotRepeatedList() {
        super();
        elements = new HashMap<E, Object>();
    }

    public NotRepeatedList(Collection<? extends E> c) {
    	elements = new HashMap<E, Object>(CollectionUtils.calculateHashMapMinInitialCapacity(c.size()));
        // Copies through the overridden add, so an item repeated in c keeps only its first
        // occurrence.
        addAll(c);
    }

    public NotRepeatedList(int initialCapacity) {
        super(initialCapacity);
        elements = new HashMap<E, Object>(CollectionUtils.calculateHashMapMinInitialCapacity(initialCapacity));
    }

    public boolean add(E o) {
        if (!contains(o)) {
            elements.put(o, VALUE);
            return super.add(o);
        }

        return false;
    }

    /**
     * Unlike add(E), this drops a duplicate silently, because this signature returns nothing.
     */
    public void add(int index, E element) {
        if (!contains(element)) {
            elements.put(element, VALUE);
            super.add(index, element);
        }
    }

    public boolean addAll(Collection<? extends E> c) {
    	int number = size();
    	ensureCapacity(size() + c.size());
        for (E e : c) {
            add(e);
        }
		return number != size();
    }

    public boolean addAll(int index, Collection<? extends E> c) {
    	int number = size();
    	ensureCapacity(size() + c.size());
        // Non-duplicates go in one after another from index, e.g. [a,b] with addAll(1,[x,a,y])
        // becomes [a,x,y,b].
        int i = index;
        for (E e : c) {
            if (!elements.containsKey(e)) {
                add(i, e);
                i++;
            }
        }
		return number != size();
    }

    /**
     * Returns null and leaves the list unchanged when element is already present, even at this
     * same index; otherwise the replaced item is taken out of the map.
     */
    public E set(int index, E element) {
        if (!elements.containsKey(element)) {
        	elements.put(element, NotRepeatedList.VALUE);
            E removeElement = super.set(index, element);
            elements.remove(removeElement);
            return removeElement;
        }
        return null;
    }

    public E remove(int index) {
        E removeElement = super.remove(index);
        elements.remove(removeElement);
        return removeElement;
    }

    public void clear() {
        elements.clear();
        super.clear();
    }

    @SuppressWarnings("unchecked")
    public Object clone() {
        NotRepeatedList<E> clone =  (NotRepeatedList<E>) super.clone();
        // super.clone copies fields only, so without this the clone and the original would share
        // one map.
        clone.elements = ((HashMap<E, Object>) elements.clone());
        return clone;
    }

    public boolean contains(Object elem) {
        return elements.containsKey(elem);
    }

    public boolean remove(Object o) {
        elements.remove(o);
        return super.remove(o);
    }

    /**
     * The bulk removals below bypass remove, so each keeps the lookup map in step itself; the
     * iterator's remove goes through remove(int).
     */
    public boolean removeAll(Collection<?> c) {
        elements.keySet().removeAll(c);
        return super.removeAll(c);
    }

    public boolean retainAll(Collection<?> c) {
        elements.keySet().retainAll(c);
        return super.retainAll(c);
    }

    public boolean removeIf(Predicate<? super E> filter) {
        boolean removed = super.removeIf(filter);
        // Rebuilds the key set from the items that survived, since the predicate ran only on the
        // list.
        elements.keySet().retainAll(new HashSet<E>(this));
        return removed;
    }

    protected void removeRange(int fromIndex, int toIndex) {
        // Must run before super.removeRange, because afterwards this subList would cover different
        // items.
        elements.keySet().removeAll(subList(fromIndex, toIndex));
        super.removeRange(fromIndex, toIndex);
    }
}
