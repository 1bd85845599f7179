package com.fennovo.common.service.api.interceptorchain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps the commands of a chain sorted by their order, smallest first; equal orders keep their
 * position in the array.
 */
public abstract class CommandChainBase<R> {

	private final List<InterceptorInvocation<R>> commands;

	protected CommandChainBase(InterceptorInvocation<R>[] commands) {
		// Sorting works on a copy, so the caller's array keeps its own order.
		List<InterceptorInvocation<R>> sorted = new ArrayList<InterceptorInvocation<R>>(Arrays.asList(commands));
		// Collections.sort is stable, so list position breaks ties.
		Collections.sort(sorted, new Comparator<InterceptorInvocation<R>>() {
			@Override
			public int compare(InterceptorInvocation<R> a, InterceptorInvocation<R> b) {
				// Integer.compare avoids the overflow that subtracting two extreme orders would
				// give.
				return Integer.compare(a.getOrder(), b.getOrder());
			}
		});
		this.commands = sorted;
	}

	public List<InterceptorInvocation<R>> getCommands() {
		return commands;
	}
}
