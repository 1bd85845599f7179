/*
 * Tests the bean that supplies a ZooKeeper client through Curator. The tests run against one
 * in-process TestingServer started before all tests. Each Spring context is given zookeeper.*
 * properties. With no client in the context, the creator builds, starts and registers its own bean
 * "curatorFramework" and stops it when the context closes. When a client is already registered,
 * the creator returns that client and leaves it running after close.
 */
package com.fennovo.common.zk;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.framework.imps.CuratorFrameworkState;
import org.apache.curator.retry.RetryOneTime;
import org.apache.curator.test.TestingServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.env.MapPropertySource;

import java.util.HashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class CuratorFrameworkCreatorTest {

    /**
     * Shared by all tests and closed once after the last one.
     */
    private static TestingServer server;

    @BeforeAll
    static void startZooKeeper() throws Exception {
        server = new TestingServer();
    }

    @AfterAll
    static void stopZooKeeper() throws Exception {
        server.close();
    }

    /**
     * The map source is added first so its values win over other sources. The placeholder
     * configurer is registered with the creator so that placeholder values resolve against this
     * environment.
     */
    private AnnotationConfigApplicationContext context(CuratorFramework existing) {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        Map<String, Object> properties = new HashMap<String, Object>();
        properties.put("zookeeper.url", server.getConnectString());
        properties.put("zookeeper.sleepMsBetweenRetries", "100");
        properties.put("zookeeper.connectionTimeoutMs", "5000");
        properties.put("zookeeper.retryTimes", "3");
        properties.put("zookeeper.sessionTimeoutMs", "10000");
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("zk", properties));
        if (existing != null) {
            // The client is registered before refresh, so the creator sees it while the context
            // starts.
            context.getBeanFactory().registerSingleton("existing", existing);
        }
        context.register(PropertySourcesPlaceholderConfigurer.class, CuratorFrameworkCreator.class);
        context.refresh();
        return context;
    }

    @Test
    void buildsStartsAndRegistersItsOwnClientAndClosesIt() throws Exception {
        AnnotationConfigApplicationContext context = context(null);
        CuratorFramework client = context.getBean("curatorFramework", CuratorFramework.class);
        assertEquals(CuratorFrameworkState.STARTED, client.getState());
        // Creating and finding a node shows the client is really connected to the test server.
        client.create().forPath("/creator");
        assertNotNull(client.checkExists().forPath("/creator"));
        context.close();
        // Closing the context stops the client the creator built.
        assertEquals(CuratorFrameworkState.STOPPED, client.getState());
    }

    @Test
    void reusesTheContextsClientAndLeavesItOpen() {
        CuratorFramework existing = CuratorFrameworkFactory.newClient(server.getConnectString(), new RetryOneTime(100));
        existing.start();
        AnnotationConfigApplicationContext context = context(existing);
        assertSame(existing, context.getBean(CuratorFrameworkCreator.class).createCuratorFrameworkIfNotExists());
        context.close();
        // The reused client is still STARTED after the context closes, so the test itself must
        // close it.
        assertEquals(CuratorFrameworkState.STARTED, existing.getState());
        existing.close();
    }
}
