/*
 * Tests the execution layer. SimpleExecutorService turns each parameter's value through the
 * strategy named on it before handing the list to a Callable, and wraps a callable's failure in
 * CallException. The templated callables render a Freemarker template file from the parameters;
 * one returns the rendered text, the other sends it to a local MockHttpServer and hands the parsed
 * XML answer to a callback.
 */
package com.fennovo.common.execute;

import com.fennovo.common.param.ParamValueStrategy;
import com.fennovo.common.param.ParamValueStrategyNotFoundException;
import com.fennovo.common.param.Parameter;
import com.fennovo.common.param.SortedParameterContainer;
import com.fennovo.common.test.MockHttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.core.io.FileSystemResource;
import org.w3c.dom.Document;

import java.io.CharArrayWriter;
import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ExecuteTest {

    @TempDir
    File dir;

    /**
     * Joins parameters as name=value; in the order they arrive, so the output shows both the order
     * and each converted value.
     */
    private final Callable<String> join = new Callable<String>() {
        public String call(List<Parameter> parameters) {
            StringBuilder text = new StringBuilder();
            for (Parameter parameter : parameters) {
                text.append(parameter.getName()).append('=').append(parameter.getValue()).append(';');
            }
            return text.toString();
        }
    };

    private SortedParameterContainer parameters(Parameter... parameters) {
        return new SortedParameterContainer(Arrays.asList(parameters));
    }

    @Test
    void executorConvertsRegisteredStrategiesAndWrapsFailures() {
        SimpleExecutorService executor = new SimpleExecutorService();
        // A parameter whose strategy name is "upper" has its value upper-cased before the callable
        // sees it.
        executor.registerParamValueStrategy("upper", new ParamValueStrategy() {
            public Object convert(Parameter parameter) {
                return parameter.getValue().toString().toUpperCase();
            }
        });
        // a names no strategy and keeps "x"; b names "upper" and arrives as "Y".
        assertEquals("a=x;b=Y;", executor.execute(join, parameters(Parameter.newParameter("a", "x", null),
                Parameter.newParameter("b", "y", "upper"))));
        // "lower" was never registered, so execution fails before the callable runs.
        assertThrows(ParamValueStrategyNotFoundException.class,
                () -> executor.execute(join, parameters(Parameter.newParameter("a", "x", "lower"))));
        final IllegalStateException failure = new IllegalStateException("down");
        // The callable's own exception comes back as the cause of a CallException; a null
        // parameter container is accepted here.
        CallException exception = assertThrows(CallException.class, () -> executor.execute(new Callable<Object>() {
            public Object call(List<Parameter> parameters) {
                throw failure;
            }
        }, null));
        assertSame(failure, exception.getCause());
    }

    private FileSystemResource template(String text) throws Exception {
        // A space in the folder name is escaped in the template's URL.
        File file = new File(dir, "my templates/request.ftl");
        // The "my templates" folder does not exist yet inside the fresh temp directory, so it must
        // be created before writing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return new FileSystemResource(file);
    }

    @Test
    void singleParameterTemplateRendersTheFirstValueOfEachName() throws Exception {
        SingleParameterTemplatedCallable<String> callable = new SingleParameterTemplatedCallable<String>(
                template("hello ${name}, ${city}!"), FreemarkerConfigurationManager.getInstance()) {
            protected String call(CharArrayWriter writer) {
                return writer.toString();
            }
        };
        // name appears twice; only the first value, "Ann", is rendered, and "Bob" is ignored.
        assertEquals("hello Ann, Paris!", new SimpleExecutorService().execute(callable, parameters(
                Parameter.newParameter("name", "Ann", null), Parameter.newParameter("city", "Paris", null),
                Parameter.newParameter("name", "Bob", null))));
    }

    @Test
    void xmlResultCallablePostsTheTemplateAndParsesTheAnswer() throws Exception {
        int port;
        // Binding to port 0 lets the OS pick a free port, which is released again so the mock
        // server can take it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (MockHttpServer server = new MockHttpServer(port).responseText("<result><code>OK</code></result>").start()) {
            XmlResultHttpRequestTemplatedCallable<String> callable = new XmlResultHttpRequestTemplatedCallable<String>(
                    new XmlResultHttpRequestTemplatedCallable.Callback<String>() {
                        public String call(Document document) {
                            // Gets the parsed reply and returns the text of its first code
                            // element, "OK" for the canned answer.
                            return document.getElementsByTagName("code").item(0).getTextContent();
                        }
                    }, "http://127.0.0.1:" + port + "/api", template("<query><id>${id}</id></query>"),
                    FreemarkerConfigurationManager.getInstance());
            callable.setMethod("POST");
            // With POST the rendered template is sent as the body, so the server records
            // "<query><id>42</id></query>".
            assertEquals("OK", callable.call(Arrays.asList(Parameter.newParameter("id", 42, null))));
            assertEquals(Arrays.asList("<query><id>42</id></query>"), server.getRequestBodies());
            // A GET stays a GET, so it carries no body.
            callable.setMethod("GET");
            assertEquals("OK", callable.call(Arrays.asList(Parameter.newParameter("id", 42, null))));
            // The server keeps every request body in order, so the GET adds an empty body after
            // the first POST body.
            assertEquals(Arrays.asList("<query><id>42</id></query>", ""), server.getRequestBodies());
        }
    }
}
