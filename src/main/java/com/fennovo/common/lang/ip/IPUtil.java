package com.fennovo.common.lang.ip;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * This host's addresses.
 */
public abstract class IPUtil {

	/**
	 * This host's first non-loopback address as text, or null where it has none.
	 */
	public static String getFirstNoLoopbackAddress() {
		return firstNoLoopbackAddress(false);
	}

	/**
	 * This host's first non-loopback IPv4 address as text, or null where it has none.
	 */
	public static String getFirstNoLoopbackIPV4Address() {
		return firstNoLoopbackAddress(true);
	}

	/**
	 * Interfaces are walked in the order the platform lists them, and the first match wins. With
	 * ipv4Only false, an IPv6 address can be returned.
	 */
	private static String firstNoLoopbackAddress(boolean ipv4Only) {
		try {
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			// getNetworkInterfaces returns null when the host has no interfaces, hence the null
			// check.
			while (interfaces != null && interfaces.hasMoreElements()) {
				Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					if (!address.isLoopbackAddress() && (!ipv4Only || address instanceof Inet4Address)) {
						return address.getHostAddress();
					}
				}
			}
		} catch (SocketException e) {
			// A failure to list interfaces is reported as null, the same as having no address.
			return null;
		}
		return null;
	}
}
