/*
 * Holds the shared logger in two static fields. initLogger must run before getLogger or
 * Logger.logger is used; until then both are null.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class Logger 
{
    public static Logger2 logger;

    public static Logger2 instance;

	public static Logger2 initLogger() {
		logger = instance = Logger2.getInstance(SdkConfig.sdkTag);
		return logger;
	}

	public static Logger2 getLogger() {
		return logger;
	}
}
