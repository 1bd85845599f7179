/*
 * Renders a FreeMarker template from a Spring Resource and turns the text into a result. The final
 * call loads the template through the configuration manager and asks the subclass for the root
 * model. It renders into an in-memory CharArrayWriter, then hands that writer to the subclass's
 * call(CharArrayWriter). Fields are read on every call, so setters take effect on the next run.
 */
package com.fennovo.common.execute;

import com.fennovo.common.param.Parameter;

import freemarker.template.ObjectWrapper;
import freemarker.template.Template;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.util.List;

import org.springframework.core.io.Resource;

/**
 * 提供模板支持的Callable接口实现 Template types are as follows:
 * <ul>
 * <li>FTL Resource</li>
 * <li>FreeMarker Configuration reference</li>
 * <li>Encoding: FTL file encoding default as utf-8</li>
 * <li>ObjectWrapper</li>
 * </ul>
 */
public abstract class TemplatedCallable<V> implements Callable<V> {

    /** Resource对象引用 */
    protected Resource                              templateResource;

    /** FreeMarker配置管理对象 */
    protected FreemarkerConfigurationManager        configurationManager;

    /** FTL文件编码 */
    protected String                                encoding = "utf-8";

    /** 模板对象包装器 */
    protected ObjectWrapper                         objectWrapper;

    /**
     * 构造函数
     * 
     * @param templateResource Resource
     * @param configurationManager FreeMarker配置管理对象
     */
    public TemplatedCallable(Resource templateResource, FreemarkerConfigurationManager configurationManager) {
        // This form keeps the utf-8 default encoding and leaves objectWrapper null.
        super();

        this.templateResource = templateResource;
        this.configurationManager = configurationManager;
    }

    public TemplatedCallable(Resource templateResource, FreemarkerConfigurationManager configurationManager, String encoding) {
        this(templateResource, configurationManager, encoding, null);
    }

    public TemplatedCallable(Resource templateResource, FreemarkerConfigurationManager configurationManager, String encoding,
                             ObjectWrapper objectWrapper) {
        super();

        this.templateResource = templateResource;
        this.configurationManager = configurationManager;
        // Passing null here clears the utf-8 default, so loadTemplate falls back to the
        // configuration's own encoding.
        this.encoding = encoding;
        this.objectWrapper = objectWrapper;
    }

    /**
     * 设置FTL文件
     * 
     * @param templateResource FTL文件
     */
    public void setTemplateResource(Resource templateResource) {
        this.templateResource = templateResource;
    }

    /**
     * 设置FreeMarker配置管理对象
     * 
     * @param configurationManager FreeMarker配置管理对象
     */
    public void setConfigurationManager(FreemarkerConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

    /**
     * 设置编码。默认为"utf-8"，可选。
     * 
     * @param encoding 编码
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * 模板对象包装器
     * 
     * @param objectWrapper 模板对象包装器
     */
    public void setObjectWrapper(ObjectWrapper objectWrapper) {
        this.objectWrapper = objectWrapper;
    }

    /**
     * @see com.fennovo.common.execute.Callable#call(java.util.List)
     */
    @Override
    public final V call(List<Parameter> parameters) throws Exception {
        Template template = loadTemplate();

        Object root = createRootObject(parameters);
        CharArrayWriter writer = new CharArrayWriter();

        // Without a wrapper, the template renders with the object wrapper set on its FreeMarker
        // configuration.
        if (objectWrapper == null) {
            template.process(root, writer);
        } else {
            template.process(root, writer, objectWrapper);
        }

        // Resolves to the abstract call(CharArrayWriter) overload, not to itself, because the
        // argument type differs.
        return call(writer);
    }

    /**
     * 使用配置管理与编码加载模板文件 得到一个Template对象的引用。
     * 
     * @return Template 模板对象的引用
     */
    protected Template loadTemplate() throws IOException {
        try {

            if (encoding == null) {
                // The template name is the resource URL as text. FreemarkerConfigurationManager's
                // loader resolves only file: URLs naming existing files, so a resource with any
                // other URL, such as an entry in a jar, is not found.
                return configurationManager.getConfiguration().getTemplate(templateResource.getURL().toString());
            } else {
                return configurationManager.getConfiguration().getTemplate(templateResource.getURL().toString(), encoding);
            }

        } catch (IOException e) {
            // Covers both a resource that cannot produce a URL and a template the loader cannot
            // find; the original exception is kept as the cause.
            throw new IOException("没有找到模板文件。", e);
        }
    }

    /**
     * 为模板引擎创建root对象
     * 
     * @param parameters 参数列表
     * @return root对象
     */
    protected abstract Object createRootObject(List<Parameter> parameters) throws Exception;

    /**
     * 获取执行结果
     * 
     * @param writer 承载执行结果文本流
     */
    protected abstract V call(CharArrayWriter writer) throws Exception;
}
