package com.fennovo.common.lang.result;

/**
 * Result of writing a file: the file's name and path beside the status.
 */
public class FileWriteResult extends StandardResultInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields stay null until set; status, code and description come from StandardResultInfo.
	 */
	private String fileName;

	private String filePath;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
}
