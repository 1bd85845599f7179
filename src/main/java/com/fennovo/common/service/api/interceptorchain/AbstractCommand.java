package com.fennovo.common.service.api.interceptorchain;

import com.fennovo.common.service.api.Sorter;

/**
 * Holds the order of a command; a smaller order runs earlier.
 */
public abstract class AbstractCommand<R> implements InterceptorInvocation<R>, Sorter {

	/**
	 * Commands left at NORMAL_PRECEDENCE tie when sorted and keep their array order.
	 */
	private int order = NORMAL_PRECEDENCE;

	@Override
	public int getOrder() {
		return order;
	}

	@Override
	public void setOrder(int order) {
		this.order = order;
	}
}
