/*
 * Result type for file receipt jobs, adding nothing beyond FileNotificationResultBase.
 */
package com.fennovo.common.batch.result;

public class FileJobReceiptResult extends FileNotificationResultBase {

	private static final long serialVersionUID = -6911976692481302693L;

}
