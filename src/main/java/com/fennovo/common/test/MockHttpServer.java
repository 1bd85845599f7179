/*
 * Test HTTP server built on the JDK HttpServer that answers every path on a fixed port with a
 * configurable status code and text, recording each request body. Callers chain responseStatusCode
 * and responseText, call start, send requests, then read getRequestBodies; close stops the server.
 * Status and text are read per request, so changing them after start affects later requests.
 */
package com.fennovo.common.test;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.io.ByteStreams;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.fennovo.common.lang.exception.Exceptions;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mock Http Server.
 */
public class MockHttpServer implements AutoCloseable {
	private final Logger        logger           = LoggerFactory.getLogger(MockHttpServer.class);
	private HttpServer          server;
	/**
	 * Synchronized because the handler adds from server threads while the test thread reads.
	 */
	private List<String>        requestBodies    = Collections.synchronizedList(Lists.<String>newArrayList());
	private int                 statusCode       = HttpURLConnection.HTTP_OK;
	private String              responseText     = "OK";
	private int                 port;

	private HttpHandler         httpHandler      = new HttpHandler() {
														
														@Override
														public void handle(HttpExchange exchange) throws IOException {
															String requestBody = new String(ByteStreams.toByteArray(exchange.getRequestBody()),
																Charsets.UTF_8);
															logger.info("requestBody:\n{}", requestBody);
															requestBodies.add(requestBody);
															// A length of 0 sends the body chunked, so the
															// response text need not be measured first.
															exchange.sendResponseHeaders(statusCode, 0);
															OutputStream os = exchange.getResponseBody();
															os.write(responseText.getBytes(Charsets.UTF_8));
															// Closing the body stream completes the exchange.
															os.close();
														}
													};

	public MockHttpServer(int port) {
		super();
		this.port = port;
	}

	/**
	 * 响应状态
	 * <p>
	 * 如：{@link HttpURLConnection#HTTP_OK} , {@link HttpURLConnection#HTTP_NOT_FOUND} , {@link HttpURLConnection#HTTP_INTERNAL_ERROR}
	 */
	public MockHttpServer responseStatusCode(int statusCode) {
		this.statusCode = statusCode;
		return this;
	}

	/**
	 * 响应内文
	 */
	public MockHttpServer responseText(String text) {
		responseText = text;
		return this;
	}

	public MockHttpServer start() {
		try {
			// A backlog of 0 lets the system choose its default queue length.
			server = HttpServer.create(new InetSocketAddress(port), 0);
			server.createContext("/", httpHandler);
			server.start();
			logger.info("http listen on:{}", port);
			// Short pause after starting before returning to the caller.
			waitFor(100);
		} catch (IOException e) {
			throw Exceptions.newRuntimeException(e);
		}
		return this;
	}

	private void waitFor(int time) {
		try {
			// Interruption is swallowed, so the wait may simply end early.
			Thread.sleep(time);
		} catch (InterruptedException e) {
		}
	}

	public void stop() {
		if (server != null) {
			// Stops at once without waiting for exchanges in progress; safe to call before start.
			server.stop(0);
		}
	}

	@Override
	public void close() throws Exception {
		stop();
	}

	public List<String> getRequestBodies() {
		// Waits a second so requests still in flight can be recorded, then returns the live shared
		// list itself.
		waitFor(1000);
		return requestBodies;
	}
}
