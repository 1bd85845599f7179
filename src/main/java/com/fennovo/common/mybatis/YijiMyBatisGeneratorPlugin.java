/*
 * A MyBatis Generator plugin that, in setProperties, works out a data-access module directory and
 * prefixes it to the client, model and SQL map target projects whose paths do not exist as given.
 * The directory comes from the dalModule or dalModuleName property, else from appName plus "-dal",
 * else from a sibling of the module this class was loaded from. That location comes from the
 * class's resource URL via getClassFile and getAppPath.
 */
package com.fennovo.common.mybatis;

import com.fennovo.common.util.StringUtils;

import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Properties;

import org.mybatis.generator.api.PluginAdapter;

public class YijiMyBatisGeneratorPlugin extends PluginAdapter {
  private String appName;
  private String dalModuleName;

  @Override public boolean validate(List<String> list) {
    return false;
  }

  @Override public void setProperties(Properties properties) {
    super.setProperties(properties);
    // This local shadows the field; when it is not blank both hold the same value in the branch
    // below.
    String appName = properties.getProperty("appName");
    if (StringUtils.isNotBlank(appName)) {
      this.appName = appName;
    }
    String dalModule = properties.getProperty("dalModule");
    // dalModule takes precedence over dalModuleName.
    if (StringUtils.isBlank(dalModule)) {
      dalModule = properties.getProperty("dalModuleName");
    }
    if (StringUtils.isNotBlank(dalModule)) {
      this.dalModuleName = dalModule;
    } else if (StringUtils.isNotBlank(appName)) {
      this.dalModuleName = this.appName + "-dal";
    } else {
      // The return value is unused; the call sets the dalModuleName field or throws when the
      // guessed directory is missing.
      getDalModulePath();
    }
    // Example: targetProject "src/main/java" that does not exist from the working directory, with
    // dalModuleName "shop-dal", becomes "shop-dal/src/main/java"; the two blocks below apply the
    // same rule.
    if (getContext().getJavaClientGeneratorConfiguration() != null) {
      String targetProject = getContext().getJavaClientGeneratorConfiguration().getTargetProject();
      File file = new File(targetProject);
      if (!file.exists()) {
        getContext().getJavaClientGeneratorConfiguration()
            .setTargetProject(dalModuleName + File.separator + targetProject);
      }
    }
    if (getContext().getJavaModelGeneratorConfiguration() != null) {
      String targetProject = getContext().getJavaModelGeneratorConfiguration().getTargetProject();
      File file = new File(targetProject);
      if (!file.exists()) {
        getContext().getJavaModelGeneratorConfiguration()
            .setTargetProject(dalModuleName + File.separator + targetProject);
      }
    }
    if (getContext().getSqlMapGeneratorConfiguration() != null) {
      String targetProject = getContext().getSqlMapGeneratorConfiguration().getTargetProject();
      File file = new File(targetProject);
      if (!file.exists()) {
        getContext().getSqlMapGeneratorConfiguration()
            .setTargetProject(dalModuleName + File.separator + targetProject);
      }
    }

  }

  private String getDalModulePath() {
    if (StringUtils.isBlank(dalModuleName)) {
      File path = new File(getAppPath());
      String currentModule = path.getName();
      // The pattern allows exactly one hyphen, since \w excludes '-'; "shop-web" with no appName
      // gives appName "shop" and a sibling path ".../shop-dal".
      if (currentModule.matches("\\w+-\\w+") && StringUtils.isBlank(appName)) {
        appName = currentModule.substring(0, currentModule.indexOf('-'));
      }
      dalModuleName = path.getParent() + "/" + appName + "-dal";
      path = new File(dalModuleName);
      if (!path.exists()) {
        throw new RuntimeException("请设置[" + appName + "-" + dalModuleName + "]路径([dalModulePath]参数)");
      } else {
        // getPath gives the path in the platform's separator form.
        dalModuleName = path.getPath();
      }
    }
    return dalModuleName;
  }

  /**
   * 获取运行路径
   */
  protected String getAppPath() {
    String appPath = getAppPath(getClass());
    // Cuts at the last "target", so the class must be loaded from under a target directory; if
    // there is none, lastIndexOf gives -1 and substring throws.
    appPath = appPath.substring(0, appPath.lastIndexOf("target"));
    return appPath;
  }

  /**
   * 获取类所在应用运行路径
   */
  public static String getAppPath(Class<?> cls) {
    // 获得类的全名，包括包名
    String clsClassPath = cls.getName() + ".class";

    String strClassFile = getClassFile(cls);

    // Removes "com/x/Y.class" plus one separator (dots and slashes have the same length):
    // "/home/u/shop-web/target/classes/com/x/Y.class" becomes "/home/u/shop-web/target/classes".
    String realPath = strClassFile.substring(0,
        strClassFile.length() - clsClassPath.length() - 1);
    realPath = realPath.replaceAll("\\\\", "/");
    // For a class in a jar, "/x/lib/a.jar!/com/x/Y.class" trims to "/x/lib/a.jar!" and then to
    // "/x/lib".
    if (realPath.endsWith("!")) {
      realPath = realPath.substring(0, realPath.lastIndexOf("/"));
    }
    return realPath;

  }

  public static String getClassFile(Class<?> cls) {
    ClassLoader loader = cls.getClassLoader(); // 得到加载cls的加载器

    String clsClassPath = cls.getName().replaceAll("\\.", "/") + ".class";

    // A resource that cannot be found gives null and the next line throws; URL.getPath keeps
    // percent-encoding such as %20.
    URL url = loader.getResource(clsClassPath); // 获得类的存放路径
    String realPath = url.getPath();
    File fClass = new File(realPath);
    realPath = fClass.getPath();
    // Jar URLs have paths starting with "file:", so those five characters are dropped.
    int pos = realPath.indexOf("file:");
    if (pos > -1) {
      realPath = realPath.substring(pos + 5);
    }
    return realPath;
  }

}
