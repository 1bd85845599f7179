package com.fennovo.common.execute;

import freemarker.cache.URLTemplateLoader;
import freemarker.template.Configuration;

import java.io.IOException;
import java.net.URL;

import org.springframework.util.ResourceUtils;

/**
 * Freemarker配置管理协助类，由于配置Freemarker很繁琐，所以抽象了此类
 * <p>
 * 类中默认的{@link Configuration}做了两件事，1. 设置模板文件获取方式为URL（必须为 file: 协议文件）2.
 * 设置classicCompatible为true
 */
public class FreemarkerConfigurationManager {

    /** 单例 */
    private static final FreemarkerConfigurationManager FREEMARKER_CONFIGURATION_MANAGER = new FreemarkerConfigurationManager();

    /**
     * One Configuration per manager; the shared instance from getInstance is used by every caller
     * that does not create its own.
     */
    private final Configuration                         configuration                    = new Configuration();

    /**
     * 构造函数
     */
    public FreemarkerConfigurationManager() {
        // Template names are full URLs, not paths relative to a base directory.
        configuration.setTemplateLoader(new URLTemplateLoader() {
            @Override
            protected URL getURL(String name) {
                try {
                    URL url = new URL(name);
                    // Existence is checked only on the local file system, so only file: URLs
                    // pointing at existing files resolve; escapes such as %20 are decoded first.
                    if (ResourceUtils.getFile(url).exists()) {
                        // 不在此处为模板增加编码
                        return url;
                    }
                    // Returning null makes FreeMarker report the template as not found.
                    return null;
                } catch (IOException e) {
                    // A name that is not a valid file: URL is treated as not found instead of
                    // throwing.
                    return null;
                }
            }
        });

        // 开启classic兼容模式
        configuration.setClassicCompatible(true);
    }

    /**
     * 获取配置
     * 
     * @return 配置
     */
    public Configuration getConfiguration() {
        // Changes made to the returned Configuration affect every template loaded through this
        // manager.
        return configuration;
    }

    /**
     * 获得共享单例
     * 
     * @return 共享单例
     */
    public static FreemarkerConfigurationManager getInstance() {
        return FREEMARKER_CONFIGURATION_MANAGER;
    }

}
