/*
 * Stack-based form of DL: each thread keeps a deque of open SDL records, so nested begin and end
 * pairs each produce their own log line. begin pushes onto the top, get reads the top, and end
 * pops it and logs it with DL.toJSONString. The thread's deque is dropped once it is empty.
 */
package com.fennovo.common.log;

import com.alibaba.fastjson.annotation.JSONType;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;

/**
 * @see JSONType
 * @see DL
 */
@JSONType(orders = { "gid", "order", "resultInfo", "logTrackers", "sysNode", "bizCode", "bizDesc",
        "ext", "bizStartTime", "bizEndTime", "elaspe" }, alphabetic = false)
public class SDL extends TrackableDigestLog {

    /** 摘要日志记录logger. */
    private static final Logger logger                       = LoggerFactory.getLogger("com.fennovo.DL");

    // Holds a stack per thread so nested begin and end pairs each log their own entry; a child
    // thread gets a copy of the parent's deque, holding the same open SDLs.
    private static InheritableThreadLocal<ArrayDeque<SDL>> dlThreadLocal = new InheritableThreadLocal<ArrayDeque<SDL>>() {
        // Each thread starts with an empty deque, so dlThreadLocal.get() does not return null.
        @Override
        protected ArrayDeque<SDL> initialValue() {
            return new ArrayDeque<SDL>();
        }

        @Override
        protected ArrayDeque<SDL> childValue(ArrayDeque<SDL> parentValue) {
            // Pops in the child do not change the parent's deque, but field changes to a shared
            // SDL show in both.
            return new ArrayDeque<SDL>(parentValue);
        }
    };

    static {
        if (logger instanceof LoggerImpl) {
            ((LoggerImpl) logger).setFqcn(SDL.class.getName());
        }
    }

    /**
     * 摘要日志开始(begin).
     */
    public static SDL begin() {
        SDL dl = new SDL();
        dl.setBizStartTime(new Date());
        dlThreadLocal.get().addLast(dl);
        return dl;
    }

    /**
     * 获取摘要日志参数.
     */
    public static SDL get() {
        // Reads the latest open record without removing it; an empty deque triggers the error log
        // and a new begin.
        SDL dl = dlThreadLocal.get().peekLast();
        if (dl == null) {
            logger.error("*************************************************");
            logger.error("由于api使用不当导致线程本地变量SDL被清空,请仔细检查您的代码.本次操作会重新生成SDL对象");
            logger.error("*************************************************");
            return begin();
        }
        return dl;
    }

    /**
     * 输出摘要日志(end).
     */
    public static void end() {
        try {
            final Deque<SDL> deque = dlThreadLocal.get();

            if (deque != null) {
                // Nesting example: begin A, begin B, then end logs B and leaves A open. A second
                // end logs A, empties the deque and removes it. An end with nothing open does
                // nothing.
                SDL dl = deque.pollLast();
                if (dl != null) {
                    dl.setBizEndTime(new Date());
                    dl.setElaspe(dl.getBizEndTime().getTime() - dl.getBizStartTime().getTime());
                    logger.info("{}", DL.toJSONString(dl));
                    if (deque.isEmpty()) {
                        // The next get or begin on this thread receives a fresh empty deque from
                        // initialValue.
                        dlThreadLocal.remove();
                    }
                }
            }
        } catch (Exception e) {
            logger.error("摘要日志输出失败", e);
        }
    }

    static void clear() {
        // Package-private; discards every open SDL of the current thread without logging.
        if (dlThreadLocal != null) {
            dlThreadLocal.remove();
        }
    }

}
