/*
 * Keeps one digest-log record per thread from begin to end and writes it as a single JSON line to
 * the com.fennovo.DL logger. begin binds a new DL stamped with the start time, get returns it for
 * callers to fill, and end stamps the end time and elapsed milliseconds, then logs and unbinds it.
 * SDL also uses toJSONString, so both write the same format.
 */
package com.fennovo.common.log;

import com.alibaba.fastjson.annotation.JSONType;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fennovo.common.fastjson.MoneySerializer;
import com.fennovo.common.lang.util.money.Money;

import java.util.Date;

/**
 * <pre>摘要日志(digest log)工具类.使用方式{@code
 * DL.begin();
 * try{
 *     //do something
 *     DL dl =DL.get();
 *     dl.setSysNode(“alipay”);
 *
 * }catch(Exception e){
 *     //dosomething
 * }finally{
 *     DL.end();
 * }
 * }</pre>
 *
 * require fast json
 *
 * @see JSONType
 */
@JSONType(orders = { "gid", "order", "resultInfo", "logTrackers", "sysNode", "bizCode", "bizDesc",
        "ext", "bizStartTime", "bizEndTime", "elaspe" }, alphabetic = false)
public class DL extends TrackableDigestLog {

    // Inheritable: a thread started while a DL is bound sees the same DL object, so its changes
    // appear in the parent's record.
    private static InheritableThreadLocal<DL> dlThreadLocal = new InheritableThreadLocal<DL>();

    /** 摘要日志记录logger. */
    private static final Logger logger                      = LoggerFactory.getLogger("com.fennovo.DL");

    /** 日期时间格式 */
    private final static String DATE_FORMAT                 = "yyyy-MM-dd HH:mm:ss.SSS";
    private static final SerializeConfig SERIALIZE_CONFIG   = new SerializeConfig();

    static {
        // When the logger is a LoggerImpl, its fqcn is set to DL's class name.
        if (logger instanceof LoggerImpl) {
            ((LoggerImpl) logger).setFqcn(DL.class.getName());
        }
        // Money values in digest output are written by MoneySerializer.
        DL.SERIALIZE_CONFIG.put(Money.class, MoneySerializer.INSTANCE);
    }

    /**
     * 摘要日志开始(begin).
     */
    public static DL begin() {
        // Any DL already bound is replaced without being logged, so each begin must be paired with
        // end.
        DL dl = new DL();
        dl.setBizStartTime(new Date());
        dlThreadLocal.set(dl);
        return dl;
    }

    /**
     * 获取摘要日志参数.
     */
    public static DL get() {
        DL dl = dlThreadLocal.get();
        // A missing DL, for example after end or clear, is logged as an error and a fresh one is
        // begun, so its start time is the time of this call.
        if (dl == null) {
            logger.error("*************************************************");
            logger.error("由于api使用不当导致线程本地变量DL被清空,请仔细检查您的代码.本次操作会重新生成DL对象");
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
            final DL dl = dlThreadLocal.get();

            if (dl != null) {
                dl.setBizEndTime(new Date());
                // Elapsed is end minus start in milliseconds: a start of 10:00:00.000 and an end
                // of 10:00:01.250 gives 1250.
                dl.setElaspe(dl.getBizEndTime().getTime() - dl.getBizStartTime().getTime());
                logger.info("{}", DL.toJSONString(dl));
                // Unbinding happens only after logging succeeds. An exception in this block is
                // logged below instead of thrown, and the DL then remains bound.
                dlThreadLocal.remove();
            }
        } catch (Exception e) {
            logger.error("摘要日志输出失败", e);
        }
    }

    static String toJSONString(Object object) {
        // Dates use DATE_FORMAT, field names are written unquoted, and circular reference
        // detection stays on. The writer is closed after its text is taken.
        try (SerializeWriter out = new SerializeWriter();) {
            JSONSerializer serializer = new JSONSerializer(out, DL.SERIALIZE_CONFIG);
            serializer.config(SerializerFeature.WriteDateUseDateFormat, true);
            serializer.setDateFormat(DATE_FORMAT);
            serializer.config(SerializerFeature.QuoteFieldNames, false);
            serializer.config(SerializerFeature.DisableCircularReferenceDetect, false);
            serializer.write(object);
            return out.toString();
        }
    }

    public static void clear() {
        // Drops the bound DL without logging it.
        if (dlThreadLocal != null) {
            dlThreadLocal.remove();
        }
    }

}
