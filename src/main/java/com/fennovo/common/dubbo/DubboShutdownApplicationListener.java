/*
 * Runs a new DubboShutdownHook synchronously on the event-publishing thread whenever the Spring
 * context closes.
 */
package com.fennovo.common.dubbo;

import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextClosedEvent;

/**
 * 
 * 在Spring上下文关闭（{@link ContextClosedEvent}）时执行Dubbo的优雅关闭。
 */
public class DubboShutdownApplicationListener implements ApplicationListener<ContextClosedEvent> {

    @Override
    public void onApplicationEvent(ContextClosedEvent event) {
        new DubboShutdownHook().run();
    }
}
