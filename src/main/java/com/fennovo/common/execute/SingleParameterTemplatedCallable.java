/*
 * Template callable whose root model is a map from parameter name to value, leaving the output
 * conversion to subclasses. The constructors only forward to TemplatedCallable.
 */
package com.fennovo.common.execute;

import com.fennovo.common.param.Parameter;

import freemarker.template.ObjectWrapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.Resource;

/**
 * 以参数名为key构建root Map <br>
 * 同名参数只有第一个有效
 */
public abstract class SingleParameterTemplatedCallable<V> extends TemplatedCallable<V> {
    public SingleParameterTemplatedCallable(Resource templateResource, FreemarkerConfigurationManager configurationManager, String encoding,
                                            ObjectWrapper objectWrapper) {
        super(templateResource, configurationManager, encoding, objectWrapper);
    }

    public SingleParameterTemplatedCallable(Resource templateResource, FreemarkerConfigurationManager configurationManager, String encoding) {
        super(templateResource, configurationManager, encoding);
    }

    public SingleParameterTemplatedCallable(Resource templateResource, FreemarkerConfigurationManager configurationManager) {
        super(templateResource, configurationManager);
    }

    /**
     * 以自定义的key/value对的Map作为rootObject.
     * <p>只会把第一个参数值加入rootMap中，
     *
     * @see com.fennovo.common.execute.TemplatedCallable#createRootObject(java.util.List)
     */
    @Override
    protected Object createRootObject(List<Parameter> parameters) {
        Map<String, Object> root = new LinkedHashMap<String, Object>();
        for (Parameter parameter : parameters) {

            // The first occurrence wins, and LinkedHashMap keeps first-seen order: parameters a=1,
            // a=2, b=3 give {a=1, b=3}. A null first value still occupies the key, so later values
            // for that name are ignored.
            if (!root.containsKey(parameter.getName())) {
                root.put(parameter.getName(), parameter.getValue());
            }
        }

        return root;
    }
}
