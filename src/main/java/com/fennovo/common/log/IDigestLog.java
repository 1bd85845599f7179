/*
 * Digest-log contract exposing the gid, plus shared line-separator and track delimiter constants.
 */
package com.fennovo.common.log;

/**
 * <pre>摘要日志工具类</pre>
 *
 */
public interface IDigestLog {
    String DELIMITER_LINE = System.getProperty("line.separator");
    String DELIMITER_TRACK = "-->";

    /**
     *
     * @return the uniqueReqNo
     */
    String getGid();

}
