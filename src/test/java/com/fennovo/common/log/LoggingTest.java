/*
 * Tests logging helpers: BusinessMonitorLogger writes a JSON line whose content holds the record
 * as a nested JSON string, and LoggerFormat and PrintLogTool write through the logger passed in,
 * respecting its level.
 */
package com.fennovo.common.log;

import ch.qos.logback.classic.Level;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fennovo.common.LogCapture;
import com.fennovo.common.lang.util.PrintLogTool;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LoggingTest {

    @Test
    void businessMonitorLoggerWritesTheRecordAsData() {
        // BusinessMonitorLogger writes through the logger named after BusinessLogger, so that is
        // the one captured.
        LogCapture log = new LogCapture(BusinessLogger.class.getName());
        BusinessMonitorLogger.log(new BusinessMonitorLogger.BusinessMonitorDO().addContent("orderNo", "O1"));
        JSONObject line = JSON.parseObject(log.messages().get(0));
        assertEquals("BUSINESS_MONITOR", line.getString("logType"));
        // content.data is a JSON string itself, so it is parsed a second time to reach the
        // record's data and dataType.
        JSONObject record = JSON.parseObject(line.getJSONObject("content").getString("data"));
        assertEquals("O1", record.getJSONObject("data").getString("orderNo"));
        assertEquals("trans", record.getString("dataType"));
    }

    @Test
    void loggerFormatAndPrintLogToolWriteThroughTheGivenLogger() {
        // Cast to the logback Logger so its level can be set to INFO, which drops the debug call
        // below.
        ch.qos.logback.classic.Logger logger =
                (ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger("format.test");
        logger.setLevel(Level.INFO);
        LogCapture log = new LogCapture("format.test");
        LoggerFormat.error("boom", logger);
        LoggerFormat.info("plain", logger);
        PrintLogTool.info("shown", logger);
        PrintLogTool.debug("hidden", logger);
        // error prefixes the text with two LINE separators, BR and FMTBR, info adds nothing, and
        // "hidden" is absent because debug is below INFO.
        assertEquals(Arrays.asList(LoggerFormat.LINE + LoggerFormat.LINE + LoggerFormat.BR + LoggerFormat.FMTBR + "boom",
                "plain", "shown"), log.messages());
    }
}
