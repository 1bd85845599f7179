package com.fennovo.common.batch.result;

import com.fennovo.common.lang.result.StandardResultInfo;

/**
 * Base of the file batch results.
 */
public class FileNotificationResultBase extends StandardResultInfo {

	/**
	 * Fixed at 1L, so changing it stops previously serialized results from being read.
	 */
	private static final long serialVersionUID = 1L;

}
