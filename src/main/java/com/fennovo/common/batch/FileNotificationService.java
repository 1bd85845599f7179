package com.fennovo.common.batch;

import com.fennovo.common.batch.order.FileNotificationOrder;
import com.fennovo.common.batch.result.FileNotificationResult;
import com.fennovo.common.lang.context.OperationContext;

import javax.jws.WebService;

/**
 * 
 * 文件批处理回盘通知
 * 
 * 
 */
@WebService
public interface FileNotificationService {

    /**
     * 向对方推送文件
     * 
     * @param order
     * @param context
     * @return
     */
    FileNotificationResult notify(FileNotificationOrder order, OperationContext context);
}
