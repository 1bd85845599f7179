package com.fennovo.common.dubbo;

/**
 * Shuts Dubbo down: its registries and protocols.
 */
public class DubboShutdownHook implements Runnable {

    /**
     * Uses Dubbo's shared hook instance instead of creating a new one.
     */
    @Override
    public void run() {
        com.alibaba.dubbo.config.DubboShutdownHook.getDubboShutdownHook().destroyAll();
    }
}
