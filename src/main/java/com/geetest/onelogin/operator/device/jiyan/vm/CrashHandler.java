/*
 * Installs itself, at most once as guarded by installed, as the default uncaught-exception
 * handler, saving whichever handler was set before; each crash is logged at error level, twice
 * when logEnabled is set.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	public static boolean installed;
	public static boolean logEnabled;
	public static Thread.UncaughtExceptionHandler defaultHandler;

	public static void install() {
		if (!installed) {
			defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
			installed = true;
		}
	}

	@Override
	public final void uncaughtException(Thread t, Throwable e) {
		if (logEnabled) {
			ErrorReporter.getLogger().error(e);
		}
		ErrorReporter.getLogger().error2(e);
		// Pass the exception on to the previously installed handler.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(t, e);
		}
	}

}
