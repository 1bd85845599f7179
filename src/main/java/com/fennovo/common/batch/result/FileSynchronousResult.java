/*
 * Result type for synchronous file orders, adding nothing to FileNotificationResultBase.
 */
package com.fennovo.common.batch.result;

public class FileSynchronousResult extends FileNotificationResultBase{

	private static final long serialVersionUID = -6911976692481302693L;

}
