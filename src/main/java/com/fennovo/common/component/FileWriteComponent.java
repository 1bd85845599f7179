/*
 * Declares writing a header and string rows to a path as a given file type, with the outcome
 * reported in a FileWriteResult.
 */
package com.fennovo.common.component;

import com.fennovo.common.component.enums.FileTypeEnum;
import com.fennovo.common.lang.result.FileWriteResult;

import java.util.List;

public interface FileWriteComponent {
	public FileWriteResult writeFile(String filePath, FileTypeEnum type, String[] headerInfo, List<String[]> rows);
}
