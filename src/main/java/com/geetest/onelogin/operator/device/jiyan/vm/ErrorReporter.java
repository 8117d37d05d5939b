/*
 * Lazily creates and caches the shared logger tagged MOBSDK; the getter is synchronized so
 * concurrent first calls share one instance.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class ErrorReporter {

	public static Logger2 logger;

	public synchronized static Logger2 getLogger() {
		if (logger == null) {
			logger = Logger2.getInstance("MOBSDK");
		}
		return logger;
	}
}
