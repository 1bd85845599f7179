package com.fennovo.common.classloader;

/**
 * 指定类加器加执行任务类
 * 
 */
public interface ClassLoaderExecutor {
	/**
	 * 业务动作执行器上下文环境所在级别。
	 * <p/>
	 * <p/>
	 * 既线程变更对业务动作执行器的影响
	 * 
	 * 
	 */
	public enum ClassLoaderLevel {
		/**
		 * Only the constant names are given here; what each level changes about a run depends on
		 * the executor implementation, not on this enum.
		 */
		NONE,

		/**
		 * The javadoc ties the level to how a thread change affects the action executor; the
		 * context class loader is presumably the part a thread carries.
		 */
		THREAD_CONTEXT;
	}

	/**
	 * 根据指定的类加载器，调用具体类的方法
	 * 
	 * @param classLoader
	 *            类加载器
	 * @param className
	 *            执行方法所在的类
	 * @param methodName
	 *            方法名称
	 * @param parameters
	 * @return 执行的结果
	 */
	public Object execute(String className, String methodName,
			ClassLoader classLoader, Object... parameters) throws Exception;

	/**
	 * 根据指定的类加载器，调用具体类的方法
	 * 
	 * @param classLoader
	 *            类加载器
	 * @param className
	 *            执行方法所在的类
	 * @param methodName
	 *            方法名称
	 * @param parameters
	 * @param parameterTypes
	 * @param setParameters
	 * @param setParameterTypes
	 * @return 执行的结果
	 */
	public Object execute(String className, String methodName,
			ClassLoader classLoader, ClassLoaderLevel level,
			Object[] parameters, Class<?>[] parameterTypes,
			Object[] setParameters, Class<?>[] setParameterTypes)
			throws Exception;

	/**
	 * 根据指定的类加载器，调用具体类的方法
	 * 
	 * @param classLoader
	 *            类加载器
	 * @param className
	 *            执行方法所在的类
	 * @param methodName
	 *            方法名称
	 * @param parameters
	 * @param setParameters
	 * @return 执行的结果
	 */
	public Object execute(String className, String methodName,
			ClassLoader classLoader, ClassLoaderLevel level,
			Object[] parameters, Object[] setParameters) throws Exception;

	/**
	 * 根据指定的类加载器，调用具体类的方法
	 * 
	 * @param classLoader
	 *            类加载器
	 * @param className
	 *            执行方法所在的类
	 * @param methodName
	 *            方法名称
	 * @param parameters
	 * @return 执行的结果
	 */
	public Object execute(String className, String methodName,
			ClassLoader classLoader, ClassLoaderLevel level,
			Object... parameters) throws Exception;

	/**
	 * 以Action形式执行
	 * 
	 * @param classLoader
	 *            用于构造初始化对象的类加载器
	 * @param actionClassName
	 *            业务动作类名
	 * @param setParameters
	 *            设置的属性
	 * @param setParameterTypes
	 *            设置属性的属性类型
	 * @param parameters
	 *            执行方法参数
	 * @return 执行结果
	 * @throws Exception
	 *             异常
	 */
	public Object executeAction(String actionClassName,
			String actionMethodName, ClassLoader classLoader,
			ClassLoaderLevel level, Object[] setParameters,
			Class<?>[] setParameterTypes, Object... parameters)
			throws Exception;

	/**
	 * 以Action形式执行
	 * 
	 * @param classLoader
	 *            用于构造初始化对象的类加载器
	 * @param actionClassName
	 *            业务动作类名
	 * @param parameters
	 *            执行参数
	 * @return 执行结果
	 * @throws Exception
	 *             异常
	 */
	public Object executeAction(String actionClassName,
			String actionMethodName, ClassLoader classLoader,
			Object... parameters) throws Exception;
}
