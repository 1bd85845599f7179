package com.fennovo.common.batch;

import com.fennovo.common.batch.order.FileReceiptNotificationOrder;
import com.fennovo.common.batch.result.FileJobReceiptResult;
import com.fennovo.common.lang.context.OperationContext;

/**
 * 
 * 文件批处理回盘通知
 * 
 * 
 */
public interface FileReceiptNotificationCallbackService {

    /**
     * 文件处理回执通知
     * 
     * @param order
     * @param context
     * @return
     */
    FileJobReceiptResult receipt(FileReceiptNotificationOrder order, OperationContext context);
}
