/*
 * A logback appender that, when Env reports online, puts each event on a bounded queue; a daemon
 * thread started by start() takes events off it, turns each LoggingEvent whose formatted message
 * has at least three lines into a one-element JSON array of headers and body, and passes the
 * string to a replaceable function that by default POSTs it to a server URL. The queue, URL and
 * function are static, so every instance shares them. stop() sets the flag and interrupts the
 * sender so it leaves its loop.
 */
package com.fennovo.common.log;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.UnsynchronizedAppenderBase;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.fennovo.common.env.Env;
import com.fennovo.common.lang.util.DateUtil;
import com.github.kevinsawicki.http.HttpRequest;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.annotation.Nullable;

/**
 * sql告警appender
 */
public class SQLWarnLogAppender extends
		UnsynchronizedAppenderBase<Object> {
	private static String sqlWarnLogServerUrl = "http://logs.example:5140";

	/**
	 * Capacity 100: when it is full, append blocks in put until the sender drains an entry.
	 */
	private static BlockingQueue<Object> queue = new ArrayBlockingQueue<Object>(100);
	
	private Thread sqlLogSender;
	
	static Function<String, Void> logHandleFunction = new HttpFunction();

	private volatile boolean stop = false;

	@Override
	public void start() {
		super.start();

		stop = false;
		// Each instance keeps its own sender, so stop() interrupts the thread this instance started.
		sqlLogSender = new Thread(new Runnable() {
			@Override
			public void run() {
				// The flag is rechecked after each take; stop() interrupts a blocked take, the
				// exception is swallowed, and the loop then sees stop set.
				while (!stop) {
					try {
						Object o = queue.take();
						handleSQLLog(o);
					} catch (InterruptedException e) {
						//被中断，结束操作
					} catch (Exception e) {
						//捕获其他异常
						//如果此处抛出异常，日志工作线程将被终止
						e.printStackTrace();
					}
				}
			}
		});
		// As a daemon the sender does not keep the JVM alive at exit.
		sqlLogSender.setDaemon(true);
		sqlLogSender.setName("SQLWarnLogExecutor");
		sqlLogSender.start();
	}

	private void handleSQLLog(Object o) {
		if (o instanceof LoggingEvent) {
			String json = marshall((LoggingEvent) o);
			// marshall returns null for messages under three lines; the default function skips
			// null or empty input.
			logHandleFunction.apply(json);
		}
	}

	/**
	 * Changes the shared static, so it affects every instance.
	 */
	static void setSqlWarnLogServerUrl(String url) {
		sqlWarnLogServerUrl = url;
	}

	static void setlogHandleFunction(Function<String, Void> function) {
		logHandleFunction = function;
	}

	private String marshall(LoggingEvent event) {
		String msg = event.getFormattedMessage();
		// Example: "update:ok\nUPDATE t SET a=1\nWHERE id=2\nparams:[2]" gives type "update",
		// result "ok", body "UPDATE t SET a=1WHERE id=2" (middle lines joined with no separator)
		// and params "[2]".
		String[] msgs = msg.split("\n");
		if (msgs.length >= 3) {
			List<Map<String, Object>> list = Lists.newArrayList();
			Map<String, Object> map = Maps.newHashMap();

			Map<String, Object> headers = Maps.newHashMap();
			Date now = new Date();
			headers.put("time", DateUtil.simpleFormat(now));
			headers.put("timestamp", now.getTime());
			headers.put("appName", getAppName());
			headers.put("logType", "sql");

			// Only the first two pieces are used, so a result containing a colon is cut; a first
			// line with no colon makes lineOnes[1] throw, which the sender loop catches and
			// prints.
			String[] lineOnes = msgs[0].split(":");
			String type = lineOnes[0];
			headers.put("type", type);

			String result = lineOnes[1];
			headers.put("result", result);

			StringBuilder sb = new StringBuilder();
			for (int i = 1; i < msgs.length - 1; i++) {
				sb.append(msgs[i]);
			}
			map.put("body", sb.toString());

			String params = msgs[msgs.length - 1].replaceFirst("params:", "");
			headers.put("params", params);

			map.put("headers", headers);

			list.add(map);

			return JSON.toJSONString(list);
		}
		return null;
	}

	private String getAppName() {
		return System.getProperty("yiji.appName");
	}

	@Override
	protected void append(Object eventObject) {
		// Outside the online environment events are dropped without queuing.
		if (Env.isOnline()) {
			try {
				queue.put(eventObject);
			} catch (InterruptedException e) {
				// 忽略; the event is dropped, but the caller keeps its interrupt status.
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void stop() {
		super.stop();

		stop = true;
		sqlLogSender.interrupt();
	}
	
	private static class HttpFunction implements Function<String, Void> {
		@Nullable
		@Override
		public Void apply(String input) {
			if (!Strings.isNullOrEmpty(input)) {
				// code() makes the request run and wait for the status; the status is discarded.
				HttpRequest.post(sqlWarnLogServerUrl).readTimeout(5000)
						.connectTimeout(5000)
						.send(input).code();
			}
			return null;
		}
	}
}
