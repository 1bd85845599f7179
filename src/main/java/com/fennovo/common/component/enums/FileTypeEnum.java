package com.fennovo.common.component.enums;

/**
 * The kinds of file the file components read and write.
 */
public enum FileTypeEnum {

	EXCEL
}
