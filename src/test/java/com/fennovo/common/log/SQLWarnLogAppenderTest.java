/*
 * Tests SQLWarnLogAppender, which posts SQL warning messages of three or more lines to a server as
 * JSON records. Each message has a type:result first line, SQL lines, and a params line. Posting
 * happens only while spring.profiles.active includes online, which is read at each log call.
 */
package com.fennovo.common.log;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fennovo.common.test.MockHttpServer;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SQLWarnLogAppenderTest {

    /**
     * First line holds type and result, the middle lines the SQL, the last line the params.
     */
    private static final String SQL = "select:fail\nselect * from t \nwhere id = ?\nparams:[7]";

    @Test
    @SuppressWarnings("unchecked")
    void postsThreeLineSqlMessagesOnlineOnly() throws Exception {
        int port;
        // Binding to port 0 lets the OS pick a free port, released again for the mock server.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        SQLWarnLogAppender appender = new SQLWarnLogAppender();
        Logger logger = (Logger) org.slf4j.LoggerFactory.getLogger("sql.warn.test");
        // The appender's generic type does not match Appender<ILoggingEvent>, so it is cast
        // through a wildcard.
        logger.addAppender((Appender<ILoggingEvent>) (Appender<?>) appender);
        // The server URL is set before start so the appender posts to the mock server.
        SQLWarnLogAppender.setSqlWarnLogServerUrl("http://127.0.0.1:" + port + "/");
        try (MockHttpServer server = new MockHttpServer(port).start()) {
            appender.start();
            System.setProperty("spring.profiles.active", "test,online");
            // Only two lines, so nothing is posted even with online active.
            logger.warn("select:fail\nselect 1");
            logger.warn(SQL);
            System.setProperty("spring.profiles.active", "test");
            // Without online in the profiles this message is not posted, leaving one body in
            // total.
            logger.warn(SQL);

            List<String> bodies = server.getRequestBodies();
            assertEquals(1, bodies.size());
            JSONObject record = JSON.parseArray(bodies.get(0)).getJSONObject(0);
            // The SQL lines are joined with one space, the trailing space and line break
            // collapsing into one.
            assertEquals("select * from t where id = ?", record.getString("body"));
            JSONObject headers = record.getJSONObject("headers");
            assertEquals("select", headers.getString("type"));
            assertEquals("fail", headers.getString("result"));
            assertEquals("[7]", headers.getString("params"));
            assertEquals("sql", headers.getString("logType"));
        } finally {
            // Clears the property so later tests do not inherit a profile, and stops the appender
            // it started.
            System.clearProperty("spring.profiles.active");
            appender.stop();
        }
    }
}
