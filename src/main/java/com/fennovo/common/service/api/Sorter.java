/*
 * Named precedence levels for Spring's Ordered, where a smaller value sorts earlier, running from
 * 0 up to 5000.
 */
package com.fennovo.common.service.api;

import org.springframework.core.Ordered;

public interface Sorter extends Ordered {
	
	int HIGHEST_PRECEDENCE = 0;

	int HIGHER_PRECEDENCE = 100;
	
	int NORMAL_PRECEDENCE = 600;
	
	int LOWER_PRECEDENCE = 1600;

	int LOWEST_PRECEDENCE = 5000;
}
