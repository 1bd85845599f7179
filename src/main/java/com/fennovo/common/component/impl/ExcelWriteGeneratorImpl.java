/*
 * Builds one sheet in memory, HSSF for the older format and XSSF otherwise, and writes it to
 * fileName when getExcel is called. The output stream is opened in the constructor, and cells are
 * created on demand by row and column. getExcel writes the workbook and closes the stream, so it
 * comes last, after all cells are set. setHeader fills row 0 and leaves the later rows for data.
 */
package com.fennovo.common.component.impl;

import com.fennovo.common.component.ExcelWriteGenerator;
import com.fennovo.common.util.StringUtils;

import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelWriteGeneratorImpl implements ExcelWriteGenerator {

	private final Logger logger = LoggerFactory.getLogger(getClass());

	private String fileName;

	private FileOutputStream out;

	private HSSFSheet sheet03;

	private XSSFSheet sheet07;

	private HSSFWorkbook workBook03;

	private XSSFWorkbook workBook07;

	private boolean isExcel03;

	public ExcelWriteGeneratorImpl(final String fileName, final String sheetName, final boolean isExcel03) {
		this.fileName = fileName;
		this.isExcel03 = isExcel03;
		if (isExcel03) {
			workBook03 = new HSSFWorkbook();
			sheet03 = workBook03.createSheet(sheetName);
		} else {
			workBook07 = new XSSFWorkbook();
			sheet07 = workBook07.createSheet(sheetName);
		}
		// Opening the stream here creates or truncates the file at once; a failure is only logged,
		// and out stays null.
		try {
			out = new FileOutputStream(fileName);
		} catch (Exception ex) {
			logger.error("ExcelWriteGeneratorImpl error, fileName: " + fileName, ex);
		}
	}

	@Override
	public void setCellValue(final int rows, final int cel, final String value) {
		if (isExcel03) {
			// Rows and cells are fetched first and created only when absent, so writing the same
			// position again overwrites it in place.
			HSSFRow sheetRow = sheet03.getRow(rows);
			if (sheetRow == null) {
				sheetRow = sheet03.createRow(rows);
			}
			HSSFCell cell = sheetRow.getCell(cel);
			if (cell == null) {
				cell = sheetRow.createCell(cel);
			}
			// A blank string leaves the newly created cell empty instead of storing the text.
			if(!StringUtils.isBlank(value)){
				cell.setCellValue(value);
			}
		} else {
			XSSFRow sheetRow = sheet07.getRow(rows);
			if (sheetRow == null) {
				sheetRow = sheet07.createRow(rows);
			}
			XSSFCell cell = sheetRow.getCell(cel);
			if (cell == null) {
				cell = sheetRow.createCell(cel);
			}
			if (!StringUtils.isBlank(value)) {
				cell.setCellValue(value);
			}
		}
	}

	@Override
	public void setCellValue(final int rows, final int cel, final double value) {
		if (isExcel03) {
			HSSFRow sheetRow = sheet03.getRow(rows);
			if (sheetRow == null) {
				sheetRow = sheet03.createRow(rows);
			}
			HSSFCell cell = sheetRow.getCell(cel);
			if (cell == null) {
				cell = sheetRow.createCell(cel);
			}
			cell.setCellValue(value);
		} else {
			XSSFRow sheetRow = sheet07.getRow(rows);
			if (sheetRow == null) {
				sheetRow = sheet07.createRow(rows);
			}
			XSSFCell cell = sheetRow.getCell(cel);
			if (cell == null) {
				cell = sheetRow.createCell(cel);
			}
			cell.setCellValue(value);
		}
	}

	@Override
	public String getExcel() {
		if (isExcel03) {
			if (sheet03 == null) {
				return null;
			}
			try {
				// The stream is closed after writing, so a second call would fail and surface as
				// IllegalStateException.
				workBook03.write(out);
				out.close();
			} catch (Exception e) {
				throw new IllegalStateException("getExcel error, fileName: " + fileName, e);
			} finally {
				// Closes the stream even when write throws; after a successful write the stream is
				// already closed.
				IOUtils.closeQuietly(out);
			}
		} else {
			if (sheet07 == null) {
				return null;
			}
			try {
				workBook07.write(out);
				out.close();
			} catch (Exception e) {
				throw new IllegalStateException("getExcel error, fileName: " + fileName, e);
			} finally {
				IOUtils.closeQuietly(out);
			}
		}

		// Returns the path the file was written to, or null when that name is blank.
		if (StringUtils.isBlank(fileName)) {
			return null;
		}
		
		return fileName;
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	@Override
	public void setHeader(final String[] colNames) {
		// The header goes into row 0, one column per name, starting at column 0.
		int index = 0;
		for (String colName : colNames) {
			setCellValue(0, index++, colName);
		}
	}
}
