/*
 * Writes a header and string rows to an Excel file at the given path and reports the outcome in a
 * FileWriteResult. Invalid arguments give a FAIL result, and a type other than EXCEL gives null.
 * Any exception while building or saving the workbook is logged and turned into FAIL. The sheet is
 * named after the file, and the format follows the extension.
 */
package com.fennovo.common.component.impl;

import com.fennovo.common.component.ExcelWriteGenerator;
import com.fennovo.common.component.FileWriteComponent;
import com.fennovo.common.component.enums.FileTypeEnum;
import com.fennovo.common.lang.result.FileWriteResult;
import com.fennovo.common.lang.result.Status;
import com.fennovo.common.util.StringUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileWriteComponentImpl implements FileWriteComponent {

	private static final Logger logger = LoggerFactory.getLogger(FileWriteComponentImpl.class);

	@Override
	public FileWriteResult writeFile(final String filePath, final FileTypeEnum type, final String[] headerInfo,
			final List<String[]> rows) {
		FileWriteResult result = new FileWriteResult();

		if (StringUtils.isBlank(filePath) || type == null || headerInfo == null || rows == null) {
			result.setStatus(Status.FAIL);
			result.setDescription("文件参数不合法！");
			return result;
		}

		switch (type) {
			case EXCEL :
				return writeExcel(filePath, getSheetName(filePath), headerInfo, rows);
			default :
				return null;
		}
	}

	private FileWriteResult writeExcel(final String filePath, final String sheetName, final String[] headerInfo, final List<String[]> rows) {
		FileWriteResult result = new FileWriteResult();
		try {
			ExcelWriteGenerator excelFileGenerator = new ExcelWriteGeneratorImpl(filePath, sheetName,
					isExcel2003(filePath));
			excelFileGenerator.setHeader(headerInfo);
			for (int i = 0; i < rows.size(); i++) {
				// Data rows start at 1 because setHeader used row 0; a row that fails is logged
				// and skipped while writing continues.
				writeExcelRow(excelFileGenerator, i + 1, rows.get(i));
			}
			result.setFileName(getFileName(filePath));
			// getExcel saves the file here, so an error while saving lands in the catch below as
			// FAIL.
			result.setFilePath(excelFileGenerator.getExcel());
			result.setStatus(Status.SUCCESS);
			result.setDescription("write success!");
		} catch (Exception ex) {
			result.setStatus(Status.FAIL);
			result.setDescription("write fail!");
			logger.error("writeExcel error, path: " + filePath, ex);
		}
		return result;
	}

	private boolean writeExcelRow(final ExcelWriteGenerator excelFileGenerator, final int row, final String[] rowValues) {
		try {
			for (int i = 0; i < rowValues.length; i++) {
				excelFileGenerator.setCellValue(row, i, rowValues[i]);
			}
			return true;
		} catch (Exception ex) {
			logger.error("writeExcelRow error, rowValues: " + Arrays.toString(rowValues), ex);
			return false;
		}
	}

	private boolean isExcel2003(final String filePath) {
		// Only a case-insensitive .xls suffix selects the older format, e.g. "a.XLS"; "a.xlsx" and
		// names without an extension do not.
		if (filePath.matches("^.+\\.(?i)(xls)$")) {
			return true;
		}
		return false;
	}

	private String getSheetName(final String filePath) {
		if (StringUtils.isBlank(filePath)) {
			return "sheet0";
		}
		String fileName = getFileName(filePath);
		// Names the sheet after the file without its extension, e.g. "report.xlsx" gives the sheet
		// "report".
		return StringUtils.substringBefore(fileName, ".");
	}

	private String getFileName(final String filePath) {
		if (StringUtils.isBlank(filePath)) {
			return "";
		}
		// The platform separator is tried first and then "/", so both path styles are handled; a
		// path with neither is the file name itself.
		String fileName = StringUtils.substringAfterLast(filePath, File.separator);
		if (StringUtils.isBlank(fileName)) {
			fileName = StringUtils.substringAfterLast("/" + filePath, "/");
		}
		return fileName;
	}

}
