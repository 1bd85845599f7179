/*
 * Maps each listener type to a copy-on-write list of listeners. Adding is synchronized so two
 * first adds for one type end up in a single list; removing and reading take no lock.
 */
package com.fennovo.common.util;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event listeners kept by the type they were added under.
 */
public class EventListenerList {

	private final Map<Class<?>, List<EventListener>> listeners = new ConcurrentHashMap<Class<?>, List<EventListener>>();

	public synchronized <T extends EventListener> void addEventListener(Class<T> type, T listener) {
		List<EventListener> list = listeners.get(type);
		if (list == null) {
			list = new CopyOnWriteArrayList<EventListener>();
			listeners.put(type, list);
		}
		// No duplicate check is made, so a listener added twice is held twice.
		list.add(listener);
	}

	public <T extends EventListener> void removeEventListener(Class<T> type, T listener) {
		List<EventListener> list = listeners.get(type);
		if (list != null) {
			list.remove(listener);
		}
	}

	/**
	 * A copy of the listeners added under type, in the order added.
	 */
	@SuppressWarnings("unchecked")
	public <T extends EventListener> List<T> getListeners(Class<T> type) {
		List<EventListener> list = listeners.get(type);
		// An unknown type yields a new empty list. The unchecked cast holds because
		// addEventListener only accepts a T under type T.
		return list == null ? new ArrayList<T>() : new ArrayList<T>((List<T>) (List<?>) list);
	}
}
