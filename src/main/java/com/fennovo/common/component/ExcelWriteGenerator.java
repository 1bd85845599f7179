/*
 * Declares a sheet writer that fills cells by row and column, sets a header and produces the file.
 */
package com.fennovo.common.component;

public interface ExcelWriteGenerator {

	public void setCellValue(int rows, int cel, String value);

	public void setCellValue(int rows, int cel, double value);

	public void setHeader(String[] header);

	public String getExcel();

	public String getFileName();
}
