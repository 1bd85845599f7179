/*
 * Writes business monitoring records through BusinessLogger. A caller fills a BusinessMonitorDO
 * with data, unique keys and alert keys. log then serializes it to JSON and stores it under the
 * data content key of a BusinessDO with log type BUSINESS_MONITOR. The application name and host
 * address are read once at class load and become the defaults of every new record.
 */
package com.fennovo.common.log;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.fennovo.common.lang.ip.IPUtil;

import java.util.Map;
import java.util.Set;

import org.springframework.util.Assert;

/**
 * 通过业务关键日志，监控系统运行情况
 */
public class BusinessMonitorLogger {
    private static final String DEFAULT_LOG_TYPE = "BUSINESS_MONITOR";

    private static final String NULL = "null";

    private static final String DATA = "data";

    /**
     * Null when the yiji.appName system property is unset at class load; later changes to the
     * property are not seen.
     */
    private static final String appName = System.getProperty("yiji.appName");

    private static final String ip = IPUtil.getFirstNoLoopbackIPV4Address();

    public static void log(BusinessMonitorDO businessMonitorDO) {
        BusinessLogger.BusinessDO businessDO = new BusinessLogger.BusinessDO();
        businessDO.setLogType(DEFAULT_LOG_TYPE);
        businessDO.addContent(DATA, businessMonitorDO.toJSONString());
        BusinessLogger.log(businessDO);
    }

    /**
     * Every descriptive field has a default, and timestamp is taken when the object is
     * constructed, not when it is logged.
     */
    public static class BusinessMonitorDO {
        private String version = "1.0.0";
        private String source = "APPLICATION";
        private String appName = BusinessMonitorLogger.appName;
        private String host = ip;
        private String dataType = "trans";
        private String dataSubType = "metadata";
        private String dataSpecType;

        /**
         * Created lazily by addContent or addUnique; stays null until one of them runs.
         */
        private Map<String, Object> data;

        /**
         * Keys of data marked unique; addUnique admits only keys that already hold a non-null
         * value.
         */
        private Set<String> unique;

        private Set<String> alert;

        private long timestamp = System.currentTimeMillis();

        public void setVersion(String version) {
            this.version = version;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public void setDataSubType(String dataSubType) {
            this.dataSubType = dataSubType;
        }

        public void setDataSpecType(String dataSpecType) {
            this.dataSpecType = dataSpecType;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getVersion() {
            return version;
        }

        public String getSource() {
            return source;
        }

        public String getAppName() {
            return appName;
        }

        public String getHost() {
            return host;
        }

        public String getDataType() {
            return dataType;
        }

        public String getDataSubType() {
            return dataSubType;
        }

        public String getDataSpecType() {
            return dataSpecType;
        }

        public Map<String, Object> getData() {
            return data;
        }

        public Set<String> getUnique() {
            return unique;
        }

        public Set<String> getAlert() {
            return alert;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public BusinessMonitorDO addContent(String key, Object value) {
            if (data == null) {
                data = Maps.newHashMap();
            }
            // A null key is stored under the literal text "null", so two null keys overwrite each
            // other, as any repeated key replaces its earlier value.
            if (key == null) {
                key = NULL;
            }
            data.put(key, value);
            return this;
        }

        public BusinessMonitorDO addUnique(String key) {
            if (unique == null) {
                unique = Sets.newHashSet();
            }

            if (data == null) {
                data = Maps.newHashMap();
            }

            // Order matters: addContent must store a non-null value under the key before
            // addUnique, or Spring's Assert throws IllegalArgumentException. For example,
            // addContent("orderNo", "A1").addUnique("orderNo") passes, but addUnique("orderNo")
            // alone fails.
            Assert.notNull(key);
            Assert.notNull(data.get(key));
            unique.add(key);
            return this;
        }

        public BusinessMonitorDO addAlert(String key) {
            if (alert == null) {
                alert = Sets.newHashSet();
            }

            // Unlike addUnique, the key need not be present in data.
            Assert.notNull(key);
            alert.add(key);
            return this;
        }

        public String toJSONString() {
            // fastjson serializes through the getters, so data, unique and alert appear despite
            // having no setters. Under its default settings, null fields such as an unset
            // dataSpecType are left out.
            return JSON.toJSONString(this);
        }
    }
}
