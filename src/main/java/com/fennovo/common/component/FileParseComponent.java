/*
 * Declares parsing a typed file into string rows against expected header names.
 */
package com.fennovo.common.component;

import com.fennovo.common.component.enums.FileTypeEnum;

import java.util.List;

public interface FileParseComponent {

	public List<String[]> parseFile(String filePath, FileTypeEnum type, String[] headInfo);

}
