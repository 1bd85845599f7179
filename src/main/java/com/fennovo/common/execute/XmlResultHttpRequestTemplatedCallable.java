/*
 * Sends an HTTP request to callUrl, using the text in the CharArrayWriter handed to call as the
 * body when the method is POST, parses the XML reply into a DOM Document and passes it to a
 * Callback whose return value becomes the result. The setters configure the method, encodings,
 * read timeout, headers, caching and an optional DocumentBuilder, and are read on each call. When
 * no builder is set, each call asks the shared static factory for a new one. That factory is set
 * to turn off XInclude and entity expansion. The connection is disconnected once the reply is
 * handled or the write fails.
 */
package com.fennovo.common.execute;

import freemarker.template.ObjectWrapper;

import java.io.CharArrayWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * 以远程调用的方式获得xml的callable
 * 
 * @see javax.xml.parsers.DocumentBuilder#parse(org.xml.sax.InputSource)
 * @see javax.xml.parsers.DocumentBuilderFactory#newInstance()
 */
public class XmlResultHttpRequestTemplatedCallable<V> extends SingleParameterTemplatedCallable<V> {

	/**
	 * Built once per class by createDocumentBuilderFactory and used only when no DocumentBuilder
	 * has been set.
	 */
	private static final DocumentBuilderFactory DOCUMENT_BUILDER_FACTORY = createDocumentBuilderFactory();

	private static final Logger LOGGER = LoggerFactory.getLogger(XmlResultHttpRequestTemplatedCallable.class);

	/** 调用的方式，默认为get */
	private String method;

	/** 请求参数的编码，默认为utf-8 */
	private String callEncoding = "utf-8";

	/** 响应参数的编码，默认为utf-8 */
	private String readEncoding = "utf-8";

	/** 调用的url */
	private String callUrl;

	/** 超时时间 */
	private int requestTimeout = -1;

	/** http的请求头设置 */
	private Map<String, String> requestProperty;

	/** 外界设置的document的builder */
	private DocumentBuilder documentBuilder;

	/** 解析返回之后的回调方法 */
	private Callback<V> callback;

	/** 是否使用缓存 */
	private boolean useCaches = true;

	/**
	 * Per-instance factory used only to serialize the parsed Document for debug logging.
	 */
	private TransformerFactory factory = TransformerFactory.newInstance();

	/**
	 * The three constructors differ only in which superclass constructor they use; a null callback
	 * makes call return null after parsing.
	 */
	public XmlResultHttpRequestTemplatedCallable(Callback<V> callback, String callUrl, Resource templateResource,
			FreemarkerConfigurationManager configurationManager, String encoding, ObjectWrapper objectWrapper) {
		super(templateResource, configurationManager, encoding, objectWrapper);
		this.callback = callback;
		this.callUrl = callUrl;
	}

	public XmlResultHttpRequestTemplatedCallable(Callback<V> callback, String callUrl, Resource templateResource,
			FreemarkerConfigurationManager configurationManager, String encoding) {
		super(templateResource, configurationManager, encoding);
		this.callback = callback;
		this.callUrl = callUrl;
	}

	public XmlResultHttpRequestTemplatedCallable(Callback<V> callback, String callUrl, Resource templateResource,
			FreemarkerConfigurationManager configurationManager) {
		super(templateResource, configurationManager);
		this.callback = callback;
		this.callUrl = callUrl;
	}

	/**
	 * 创建不解析外部实体的DocumentBuilderFactory
	 */
	private static DocumentBuilderFactory createDocumentBuilderFactory() {
		// The features are requested before the XInclude and entity-expansion switches, which are
		// applied whether or not the try block succeeds.
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		try {
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			builderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// 解析器不支持这些特性时保持默认设置
		}
		builderFactory.setXIncludeAware(false);
		builderFactory.setExpandEntityReferences(false);
		return builderFactory;
	}

	/**
	 * 方法
	 *
	 * @param method
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * 请求参数编码设置
	 *
	 * @param callEncoding
	 */
	public void setCallEncoding(String callEncoding) {
		this.callEncoding = callEncoding;
	}

	/**
	 * 响应内容编码设置
	 *
	 * @param readEncoding
	 */
	public void setReadEncoding(String readEncoding) {
		this.readEncoding = readEncoding;
	}

	/**
	 * 请求超时设置
	 *
	 * @param requestTimeout
	 */
	public void setRequestTimeout(int requestTimeout) {
		this.requestTimeout = requestTimeout;
	}

	/**
	 * 设置请求前的头
	 *
	 * @param requestProperty
	 */
	public void setRequestProperty(Map<String, String> requestProperty) {
		this.requestProperty = requestProperty;
	}

	/**
	 * 是否启用缓存
	 * 
	 * @param useCaches
	 *            true启动，false不启动
	 */
	public void setUseCaches(boolean useCaches) {
		this.useCaches = useCaches;
	}

	/**
	 * 自定义解析方法DocumentBuilder
	 * 
	 * @param documentBuilder
	 */
	public void setDocumentBuilder(DocumentBuilder documentBuilder) {
		this.documentBuilder = documentBuilder;
	}

	@Override
	protected final V call(CharArrayWriter result) throws Exception {
		// The request body is the rendered template in result, written to the connection for a
		// POST only: opening the output stream would turn a GET into a POST.
		URL url = new URL(callUrl);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// 设置方法
		if ("GET".equalsIgnoreCase(method)) {
			connection.setRequestMethod("GET");
		} else if ("POST".equalsIgnoreCase(method)) {
			connection.setRequestMethod("POST");
		} else {
			connection.setRequestMethod("GET");
		}
		// 设置请求头
		if (!CollectionUtils.isEmpty(requestProperty)) {
			for (Map.Entry<String, String> entry : requestProperty.entrySet()) {
				connection.setRequestProperty(entry.getKey(), entry.getValue());
			}
		}
		// 设置超时
		if (requestTimeout >= 0) {
			connection.setReadTimeout(requestTimeout);
		}
		Writer writer = null;
		InputStream in = null;
		try {
			// The check runs on the method actually set on the connection, so output is enabled
			// only for POST.
			connection.setDoOutput("POST".equals(connection.getRequestMethod()));
			// 设置缓存
			connection.setUseCaches(useCaches);
			if (connection.getDoOutput()) {
				// A null callEncoding falls back to utf-8, e.g. setCallEncoding(null) still writes
				// UTF-8 bytes.
				writer = new OutputStreamWriter(connection.getOutputStream(), callEncoding == null ? "utf-8"
						: callEncoding);
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("\u8bf7\u6c42\u7684\u62a5\u6587\u4e3a\uff1a\n" + result);
				}
				writer.write(result.toString());
				writer.flush();
			}
		} catch (Exception e) {
			// A failure while opening or writing the body releases the connection before the
			// exception goes up, so the read step below never runs.
			connection.disconnect();
			throw e;
		} finally {
			if (writer != null) {
				try {
					writer.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
		try {
			// A builder set through setDocumentBuilder is reused as-is on every call; otherwise a
			// new one comes from the shared factory.
			DocumentBuilder builder = documentBuilder == null ? DOCUMENT_BUILDER_FACTORY.newDocumentBuilder()
					: documentBuilder;
			in = connection.getInputStream();
			InputSource inputSource = new InputSource(new InputStreamReader(in, readEncoding == null ? "utf-8"
					: readEncoding));
			Document document = builder.parse(inputSource);
			// Serialization is only for the debug log; any failure there is swallowed so it cannot
			// change the returned value.
			if (LOGGER.isDebugEnabled()) {
				try {
					Transformer former = factory.newTransformer();
					StringWriter w = new StringWriter();
					StreamResult streamResult = new StreamResult(w);
					former.transform(new DOMSource(document), streamResult);
					LOGGER.debug("\u8fd4\u56de\u7684\u62a5\u6587\u4e3a\uff1a\n" + w.toString());
				} catch (Exception e) {
					// ignore
				}
			}
			return callback == null ? null : callback.call(document);
		} finally {
			// Runs on return and on parse or callback failure alike: the stream is closed first,
			// then the connection is disconnected.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					// ignore
				}
			}

			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Receives the parsed Document; its return value is what call returns.
	 */
	public interface Callback<V> {
		/**
		 * 将解析之后的document传递给外界
		 * 
		 * @param document
		 *            解析后的document
		 * @return 想要返回结果，如果不需要返回，返回null就好
		 */
		V call(Document document);
	}
}
