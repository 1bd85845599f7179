/*
 * Reads and writes one position of a List through the PropertyAccessor interface, reporting the
 * element type given by the caller, or Object when none is given.
 */
package com.fennovo.common.beans.property;

import com.fennovo.common.collection.CollectionUtils;

import java.util.List;

public class ListPropertyAccessor extends SequencePropertyAccessor<List<Object>> implements PropertyAccessor {
	private final Class<?> type;

	public ListPropertyAccessor(Object name, List<Object> target) {

		this(name, target, null);
	}

	public ListPropertyAccessor(Object name, List<Object> target, Class<?> type) {

		super(name, target);
		// A null type falls back to Object.class, so getType never returns null.
		this.type = type == null ? Object.class : type;
	}

	public Class<?> getType() {

		return type;
	}

	@SuppressWarnings("unchecked")
	public Object get() throws Exception {

		if (CollectionUtils.isEmpty(target) || index >= target.size()) {
			return null;
		}
		return target.get(index);
	}

	@SuppressWarnings("unchecked")
	public void set(Object value) throws Exception {

		// An index at or past the end goes through add(index, value): for a list of size 2, index
		// 2 appends, while a larger index is rejected by List.add.
		if (index >= target.size()) {
			target.add(index, value);
		} else {
			target.set(index, value);
		}
	}

}
