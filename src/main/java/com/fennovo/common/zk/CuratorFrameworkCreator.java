/*
 * Supplies one started ZooKeeper client to the Spring context. When the context holds no
 * CuratorFramework bean, it builds one from the zookeeper.* properties, starts it and registers it
 * as the singleton "curatorFramework". Creation runs from afterPropertiesSet during
 * initialisation. destroy closes the client only when this class built it, so a client that came
 * from elsewhere is left to its own lifecycle.
 */
package com.fennovo.common.zk;

import com.fennovo.common.lang.exception.Exceptions;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.retry.RetryNTimes;
import org.apache.curator.utils.CloseableUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;

public class CuratorFrameworkCreator implements DisposableBean,InitializingBean{

    protected Logger logger=LoggerFactory.getLogger(CuratorFrameworkCreator.class);

    @Value("${zookeeper.url}")
    private String zookeeperUrl;

    @Value("${zookeeper.sleepMsBetweenRetries}")
    private int sleepMsBetweenRetries;

    @Value("${zookeeper.connectionTimeoutMs}")
    private int connectionTimeoutMs;

    @Value("${zookeeper.retryTimes}")
    private int retryTimes;
    
    @Value("${zookeeper.sessionTimeoutMs}")
    private int sessionTimeoutMs;

    @Autowired
    private ApplicationContext applicationContext;

    /**
     * 客户端
     */
    private CuratorFramework curatorFramework;

    /**
     * Set only on the creation path, and marks that this object owns the client and must close it
     * on shutdown. It is never reset, so it stays true when a later call finds the client this
     * class registered.
     */
    private volatile boolean isNew;



    /**
     * Synchronized with the creator, so shutdown cannot close a client while it is still being
     * built and registered.
     */
    public synchronized void destroy() throws Exception {
        if(curatorFramework!=null&&isNew){
            curatorFramework.close();
        }
    }

    public synchronized CuratorFramework createCuratorFrameworkIfNotExists() {

        try {
            // A missing bean is expected and only logged; curatorFramework then keeps whatever it
            // held before, which is null on the first call. NoUniqueBeanDefinitionException is a
            // subclass of the caught exception, so several CuratorFramework beans also lead down
            // the creation path.
            curatorFramework = applicationContext.getBean(CuratorFramework.class);
        } catch (NoSuchBeanDefinitionException e) {
            logger.info("spring容器中不存在CuratorFramework");
        }
        if (curatorFramework == null) {
            isNew=true;
            logger.info("创建CuratorFramework");
            // Retries up to retryTimes with a fixed sleepMsBetweenRetries pause, e.g. 3 and 1000
            // give at most three retries one second apart; both timeouts are in milliseconds.
            CuratorFrameworkFactory.Builder builder =
                    CuratorFrameworkFactory.builder()
                    .connectString(zookeeperUrl)
                    .retryPolicy(new RetryNTimes(retryTimes, sleepMsBetweenRetries))
                    .connectionTimeoutMs(connectionTimeoutMs)
                    .sessionTimeoutMs(sessionTimeoutMs);
            try {
                curatorFramework = builder.build();
                // Started before registration, so any bean that later fetches it from the context
                // gets a client that is already started.
                curatorFramework.start();
                ((DefaultListableBeanFactory) applicationContext.getAutowireCapableBeanFactory()).registerSingleton("curatorFramework", curatorFramework);
                logger.info("注入CuratorFramework到spring容器");
            }catch (Exception e){
                // Build, start or registration failures surface as the underlying cause rather
                // than being swallowed, which aborts bean initialisation; a client already built is
                // closed first.
                CloseableUtils.closeQuietly(curatorFramework);
                throw Exceptions.rethrowCause(e);
            }
        }

        return curatorFramework;
    }

    public void afterPropertiesSet() throws Exception {
        createCuratorFrameworkIfNotExists();
    }
}
