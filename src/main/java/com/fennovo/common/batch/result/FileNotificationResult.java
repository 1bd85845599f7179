/*
 * Result type for file notifications, with all its state inherited from
 * FileNotificationResultBase.
 */
package com.fennovo.common.batch.result;

public class FileNotificationResult extends FileNotificationResultBase {

	private static final long serialVersionUID = 2772340519909268904L;

}
