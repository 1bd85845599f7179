/*
 * Turns the first sheet of an Excel file into a list of string rows, after checking that its first
 * row holds the expected header names. Blank arguments or an unsupported type give null. An
 * invalid header gives an empty list, and a read error gives whatever rows were read so far; both
 * cases are logged.
 */
package com.fennovo.common.component.impl;

import com.fennovo.common.component.ExcelReadGenerator;
import com.fennovo.common.component.FileParseComponent;
import com.fennovo.common.component.enums.FileTypeEnum;
import com.fennovo.common.util.StringUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FileParseComponentImpl implements FileParseComponent {
	private static final Logger logger = LoggerFactory.getLogger(FileParseComponentImpl.class);

	private static final int sheetIndex = 0;

	@Override
	public List<String[]> parseFile(final String filePath, final FileTypeEnum type, final String[] headerInfo) {
		if (StringUtils.isBlank(filePath) || type == null || headerInfo == null) {
			return null;
		}

		switch (type) {
			case EXCEL :
				return parseExcel(filePath, headerInfo);
			default :
				return null;
		}
	}

	private List<String[]> parseExcel(final String filePath, final String[] headerInfo) {
		List<String[]> rowValues = new LinkedList<String[]>();
		try (FileInputStream fileInputStream = new FileInputStream(filePath)) {
			// Each row is read with as many columns as the header has, and the format is chosen
			// from the file extension.
			ExcelReadGenerator excelReadGenerator = new ExcelReadGeneratorImpl(sheetIndex, headerInfo.length, fileInputStream,
					isExcel2003(filePath));
			if (!validateHeaderInfo(excelReadGenerator, headerInfo)) {
				logger.info("file invalid,");
				return rowValues;
			}
			// Reading the header used up row 0, so this loop reads rows 1 through the last row
			// index.
			for (int i = 0; i < excelReadGenerator.totalRowNum(); i++) {
				String[] rowValue = excelReadGenerator.nextRowValue();
				if (!checkEmptyRow(rowValue)) {
					rowValues.add(rowValue);
				}
			}
		} catch (FileNotFoundException ex) {
			logger.error("parseExcel file not found: ", ex);
		} catch (Exception e) {
			logger.error("parseExcel exception: ", e);
		}
		return rowValues;
	}

	private boolean checkEmptyRow(final String[] rowValues) {
		// 判断整行是否为空
		if (rowValues == null) {
			// A row absent from the sheet comes back as null and is skipped like a row of blanks.
			return true;
		}
		for (String rowValue : rowValues) {
			if (StringUtils.isNotBlank(rowValue)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return true 为合法文件
	 */
	private boolean validateHeaderInfo(final ExcelReadGenerator excelReadGenerator, final String[] standardHeadInfo) {
		List<String> actList = new ArrayList<String>();
		List<String> expectList = new ArrayList<String>();
		// If row 0 is absent this is null and the loop below throws, which parseExcel logs before
		// returning an empty result.
		String[] headInfo = excelReadGenerator.nextRowValue();
		for (String colValue : headInfo) {
			actList.add(colValue);
		}
		for (String colValue : standardHeadInfo) {
			expectList.add(colValue);
		}
		// Keeps only the header cells found among the expected names, so order does not matter:
		// actual [Age, Name] against expected [Name, Age] keeps 2 and passes.
		actList.retainAll(expectList);
		return actList.size() == standardHeadInfo.length;
	}

	private boolean isExcel2003(final String filePath) {
		if (filePath.matches("^.+\\.(?i)(xls)$")) {
			return true;
		}
		return false;
	}
}
