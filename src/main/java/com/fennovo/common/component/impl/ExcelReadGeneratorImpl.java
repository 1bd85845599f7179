/*
 * Reads one sheet of a spreadsheet from a stream into string rows, using the HSSF classes for the
 * older binary format and XSSF otherwise, as the constructor flag chooses. A single cursor,
 * rowIndex, advances on each nextRowValue call, so callers read the header first and then iterate.
 * totalRowNum gives the last row index that bounds that loop. Each returned array has exactly
 * colNum entries, and its cells are turned into trimmed text.
 */
package com.fennovo.common.component.impl;

import com.fennovo.common.component.ExcelReadGenerator;
import com.fennovo.common.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelReadGeneratorImpl implements ExcelReadGenerator {
	private int colNum;

	private HSSFSheet sheet03;

	private XSSFSheet sheet07;

	private HSSFWorkbook workBook03;

	private XSSFWorkbook workBook07;

	private HSSFRow hssfRow;

	private XSSFRow xssfRow;

	private boolean isExcel03;
	
	/**
	 * Zero-based index of the next row to return; it is never reset, so each row can be read only
	 * once.
	 */
	private int rowIndex = 0;

	public ExcelReadGeneratorImpl(final int sheetAt, final int colNum, final InputStream inputStream,
			final boolean isExcel03) throws IOException {
		this.isExcel03 = isExcel03;
		// The whole workbook is read here, and only the sheet at sheetAt is kept for reading.
		if (isExcel03) {
			workBook03 = new HSSFWorkbook(inputStream);
			sheet03 = workBook03.getSheetAt(sheetAt);
		} else {
			workBook07 = new XSSFWorkbook(inputStream);
			sheet07 = workBook07.getSheetAt(sheetAt);
		}
		this.colNum = colNum;
	}

	@Override
	public String[] nextRowValue() {
		if (isExcel03) {
			// Reading past the last row throws rather than returning null, so null only marks a
			// row that is absent inside the sheet.
			if (rowIndex > sheet03.getLastRowNum()) {
				throw new ArrayIndexOutOfBoundsException(rowIndex);
			}
			hssfRow = sheet03.getRow(rowIndex++);
			if (hssfRow == null) {
				return null;
			}
			String[] rowValue = new String[colNum];
			for (int i = 0; i < colNum; i++) {
				rowValue[i] = getCellValue(hssfRow.getCell(i));
			}
			return rowValue;
		} else {
			if (rowIndex > sheet07.getLastRowNum()) {
				throw new ArrayIndexOutOfBoundsException(rowIndex);
			}
			xssfRow = sheet07.getRow(rowIndex++);
			if (xssfRow == null) {
				return null;
			}
			String[] rowValue = new String[colNum];
			for (int i = 0; i < colNum; i++) {
				rowValue[i] = getCellValue(xssfRow.getCell(i));
			}
			return rowValue;
		}
	}

	private String getCellValue(final Object excelCell) {
		if (excelCell != null) {
			if (isExcel03) {
				HSSFCell cell = (HSSFCell) excelCell;
				switch (cell.getCellType()) {
				// Numbers are rounded to a whole value, e.g. 12.5 becomes "13" and 3.0 becomes
				// "3".
				case Cell.CELL_TYPE_NUMERIC:
					return StringUtils.trim(Long.toString(Math.round(cell.getNumericCellValue())));
				case Cell.CELL_TYPE_STRING:
					return StringUtils.trim(cell.getStringCellValue());
				// Other cell types, such as blank, boolean or formula cells, give null, just like
				// a missing cell.
				default:
					break;
				}
			} else {
				XSSFCell cell = (XSSFCell) excelCell;
				switch (cell.getCellType()) {
				case Cell.CELL_TYPE_NUMERIC:
					return StringUtils.trim(Long.toString(Math.round(cell.getNumericCellValue())));
				case Cell.CELL_TYPE_STRING:
					return StringUtils.trim(cell.getStringCellValue());
				default:
					break;
				}
			}
		}
		return null;
	}

	@Override
	public int totalRowNum() {
		if (isExcel03) {
			return sheet03.getLastRowNum();
		} else {
			return sheet07.getLastRowNum();
		}
	}
}
