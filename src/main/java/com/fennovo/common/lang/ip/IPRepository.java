package com.fennovo.common.lang.ip;

import java.util.Map;

/**
 * IP地址仓库，通过此接口将常用的IP地址以高速缓冲的方式加载到内存
 * 
 *  
 */
public interface IPRepository {

	/**
	 * 使用IP地址作为键值，获取IP信息对象
	 * 
	 * @see IPInfo
	 * @param ip
	 *            IP地址
	 * @return IP信息，如果IP不存在，则返回null
	 */
	IPInfo getIPInfo(long ip);

	/**
	 * 使用IP地址作为键值，获取IP信息对象
	 * 
	 * @see IPInfo
	 * @param ip
	 *            IP地址
	 * @return IP信息，如果IP不存在，则返回null
	 */
	IPInfo getIPInfo(String ip);

	/**
	 * 获取全部IP信息
	 * 
	 * @see IPInfo
	 * @return 以IP地址为键的IP信息映射
	 */
	Map<Long, IPInfo> getIpMap();

	/**
	 * 重新加载数据
	 * 
	 * @throws Exception
	 *             IP信息重新加载失败
	 */
	void refreshData() throws Exception;
}
