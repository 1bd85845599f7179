package com.fennovo.common.batch;

import com.fennovo.common.batch.order.FileSynchromousOrder;
import com.fennovo.common.batch.result.FileSynchronousResult;
import com.fennovo.common.lang.context.OperationContext;

import javax.jws.WebService;

/**
 * 
 * 文件同步通知
 * 
 * 
 */
@WebService
public interface FileSynchronousService {
    /**
     * 向对方推送文件
     * 
     * @param order
     * @param context
     * @return
     */
    FileSynchronousResult synchrnous(FileSynchromousOrder order, OperationContext context);

}
