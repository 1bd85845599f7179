/*
 * Tests two pieces of the data-access support. First, a Spring scan using MultiDBBeanNameGenerator
 * names a bean by its fully qualified class name. Second, a MyBatis generator run with the plugin
 * and its dalModule property rewrites a relative target project to a path under that module. The
 * second test builds a table in in-memory H2 and configures the generator in code. It then checks
 * both the rewritten target path and the generated model, mapper interface and mapper XML.
 */
package com.fennovo.common.mybatis;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mybatis.generator.api.MyBatisGenerator;
import org.mybatis.generator.config.Configuration;
import org.mybatis.generator.config.Context;
import org.mybatis.generator.config.JDBCConnectionConfiguration;
import org.mybatis.generator.config.JavaClientGeneratorConfiguration;
import org.mybatis.generator.config.JavaModelGeneratorConfiguration;
import org.mybatis.generator.config.ModelType;
import org.mybatis.generator.config.PluginConfiguration;
import org.mybatis.generator.config.SqlMapGeneratorConfiguration;
import org.mybatis.generator.config.TableConfiguration;
import org.mybatis.generator.internal.DefaultShellCallback;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.stereotype.Component;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MybatisTest {

    /**
     * An empty component that the scan picks up; it is later looked up by its full class name, not
     * a short bean name.
     */
    @Component
    public static class AccountDAO {
    }

    @Test
    void scannedBeanIsNamedAfterItsClass() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // The name generator must be set before scan, or the scanned definitions would get default
        // names.
        context.setBeanNameGenerator(new MultiDBBeanNameGenerator());
        context.scan("com.fennovo.common.mybatis");
        context.refresh();
        assertTrue(context.getBean(AccountDAO.class.getName()) instanceof AccountDAO);
        context.close();
    }

    /**
     * JUnit supplies a fresh temporary folder, which serves as the dalModule root.
     */
    @TempDir
    File dal;

    @Test
    void generatorPluginMovesMissingTargetsUnderTheDalModule() throws Exception {
        // With DB_CLOSE_DELAY=-1, H2 keeps the in-memory database after this connection closes, so
        // the generator's own connection still sees ACCOUNT.
        String url = "jdbc:h2:mem:generator;DB_CLOSE_DELAY=-1";
        try (Connection connection = DriverManager.getConnection(url)) {
            connection.createStatement().execute("create table ACCOUNT (ID bigint primary key, NAME varchar(32))");
        }
        String target = "missing-target/src";
        // The relative target directory is created only under dal, and the plugin is expected to
        // find it there.
        new File(dal, target).mkdirs();

        Context context = new Context(ModelType.FLAT);
        context.setId("h2");
        // MyBatis3Simple with an XMLMAPPER client yields a mapper interface plus an XML map, which
        // are the two mapper files checked below.
        context.setTargetRuntime("MyBatis3Simple");
        JDBCConnectionConfiguration jdbc = new JDBCConnectionConfiguration();
        jdbc.setDriverClass("org.h2.Driver");
        jdbc.setConnectionURL(url);
        context.setJdbcConnectionConfiguration(jdbc);
        JavaModelGeneratorConfiguration model = new JavaModelGeneratorConfiguration();
        model.setTargetPackage("dal.model");
        model.setTargetProject(target);
        context.setJavaModelGeneratorConfiguration(model);
        SqlMapGeneratorConfiguration sqlMap = new SqlMapGeneratorConfiguration();
        sqlMap.setTargetPackage("dal.mapper");
        sqlMap.setTargetProject(target);
        context.setSqlMapGeneratorConfiguration(sqlMap);
        JavaClientGeneratorConfiguration client = new JavaClientGeneratorConfiguration();
        client.setConfigurationType("XMLMAPPER");
        client.setTargetPackage("dal.mapper");
        client.setTargetProject(target);
        context.setJavaClientGeneratorConfiguration(client);
        TableConfiguration table = new TableConfiguration(context);
        table.setTableName("ACCOUNT");
        context.addTableConfiguration(table);
        PluginConfiguration plugin = new PluginConfiguration();
        // The plugin is loaded by class name, and dalModule points it at the temporary folder.
        plugin.setConfigurationType(YijiMyBatisGeneratorPlugin.class.getName());
        plugin.addProperty("dalModule", dal.getPath());
        context.addPluginConfiguration(plugin);
        Configuration configuration = new Configuration();
        configuration.addContext(context);

        List<String> warnings = new ArrayList<String>();
        // DefaultShellCallback(true) allows overwriting existing files, and generate(null) runs
        // without a progress callback.
        new MyBatisGenerator(configuration, new DefaultShellCallback(true), warnings).generate(null);

        // The model's target project has become dal's path, a separator, then
        // "missing-target/src".
        assertEquals(dal.getPath() + File.separator + target, model.getTargetProject());
        // Generator warnings are shown in the failure message to help explain a missing file.
        assertTrue(new File(dal, target + "/dal/model/Account.java").isFile(), warnings.toString());
        assertTrue(new File(dal, target + "/dal/mapper/AccountMapper.java").isFile());
        assertTrue(new File(dal, target + "/dal/mapper/AccountMapper.xml").isFile());
    }
}
