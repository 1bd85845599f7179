package com.fennovo.common.log;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes business records, one JSON line each, to a logger of their own.
 */
public class BusinessLogger {

    private static final Logger logger = LoggerFactory.getLogger(BusinessLogger.class);

    public static void log(BusinessDO businessDO) {
        // fastjson writes the record through its getters, so logType and content appear as fields;
        // a null record logs the text null.
        logger.info(JSON.toJSONString(businessDO));
    }

    /**
     * A business record: its type and its content.
     */
    public static class BusinessDO {

        private String logType;

        /**
         * Keys appear in insertion order. Adding a key again replaces its value but keeps its
         * first position.
         */
        private final Map<String, Object> content = new LinkedHashMap<String, Object>();

        public String getLogType() {
            return logType;
        }

        public void setLogType(String logType) {
            this.logType = logType;
        }

        public Map<String, Object> getContent() {
            return content;
        }

        public BusinessDO addContent(String key, Object value) {
            content.put(key, value);
            return this;
        }
    }
}
