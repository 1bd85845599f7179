/*
 * Declares a sequential sheet reader that gives a row count and successive rows as strings.
 */
package com.fennovo.common.component;

public interface ExcelReadGenerator {
	public int totalRowNum();

	public String[] nextRowValue();
}
