/*
 * Hands out one logger per tag and offers level methods that all check the global disabled flag
 * and then go through printLog. Throwables are turned into text by getStackTraceString, and the
 * debug and info variants apply String.format only when arguments are given.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;

public abstract class Logger2 {

	/**
	 * When true, every logging method returns 0 at once, before any formatting.
	 */
	public static boolean disabled;
	/**
	 * Registry of loggers by tag, guarded by locking on the map itself.
	 */
	public static HashMap<String, Logger2> instances = new HashMap<String, Logger2>();

	// Formats the log line but does not output it.
	private int printLog(int priority, final int crash, final String msg) {
		// The text is prefixed with pid-tid and the thread name, as in "1234-1240(main) text"; the
		// method always returns 0.
		try {
			String threadName = Thread.currentThread().getName();
			String msg1 = Process.myPid() + "-" + Process.myTid() + "(" + threadName + ") " + msg;
		} catch (Throwable t) {
		}
		return 0;
	}

	public static Logger2 getInstance(String tag) {
		synchronized (instances) {
			Logger2 logger = instances.get(tag);
			if (logger == null) {
				logger = new TaggedLogger(tag);
				instances.put(tag, logger);
			}
			return logger;
		}
	}

	/**
	 * Returns "" for null input. If rendering the trace itself fails, an OutOfMemoryError gives a
	 * fixed marker and any other failure gives its message.
	 */
	public static String getStackTraceString(Throwable tr) {
		if (tr == null) {
			return "";
		}
		try {
			// Network failures are not logged with a trace.
			Throwable t;
			for (t = tr; t != null; t = ((t.getCause()))) {
				if (t instanceof UnknownHostException) {
					return "";
				}
			}
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			tr.printStackTrace(pw);
			pw.flush();
			String ret = sw.toString();
			sw.close();
			return ret;
		} catch (Throwable t1) {
			if (t1 instanceof OutOfMemoryError) {
				return "getStackTraceString oom";
			} else {
				return t1.getMessage();
			}
		}
	}

	public final int debug(Object msg, Object... args) {
		if (disabled) {
			return 0;
		}
		// msg must not be null. With no args the text is used verbatim, so a literal % is
		// harmless; with args it is a format pattern.
		String msg1 = msg.toString();
		String str = args.length > 0 ? String.format(msg1, args) : msg1;
		return printLog(Log.DEBUG, 0, str);
	}

	public final int debug(Throwable tr) {
		if (disabled) {
			return 0;
		}
		String msg = getStackTraceString(tr);
		return printLog(Log.DEBUG, 0, msg);
	}

	public final int debug(Throwable tr, Object msg, Object... args) {
		if (disabled) {
			return 0;
		}
		String msg1 = msg.toString();
		String str = args.length > 0 ? String.format(msg1, args) : msg1;
		StringBuilder sb = new StringBuilder();
		sb.append(str);
		sb.append('\n');
		sb.append(getStackTraceString(tr));
		return printLog(Log.DEBUG, 0, sb.toString());
	}

	public final int info(Object msg, Object... args) {
		if (disabled) {
			return 0;
		}
		String msg1 = msg.toString();
		String str = args.length > 0 ? String.format(msg1, args) : msg1;
		return printLog(Log.INFO, 0, str);
	}

	public final int warn(String msg) {
		if (disabled) {
			return 0;
		}
		return printLog(Log.WARN, 0, msg);
	}

	public final int warn(Throwable tr) {
		if (disabled) {
			return 0;
		}
		String msg = getStackTraceString(tr);
		return printLog(Log.WARN, 0, msg);
	}

	public final int warn(Throwable tr, Object msg, Object... args) {
		if (disabled) {
			return 0;
		}
		// Here msg is always treated as a format pattern, even with no args, so a literal % must
		// be written as %%.
		return printLog(Log.WARN, 0, String.format(msg.toString(), args) + "\n" + getStackTraceString(tr));
	}

	public final int warn(Object msg, Object... args) {
		if (disabled) {
			return 0;
		}
		return printLog(Log.WARN, 0, String.format(msg.toString(), args));
	}

	public final int error(Throwable tr) {
		if (disabled) {
			return 0;
		}
		String msg = getStackTraceString(tr);
		return printLog(Log.ERROR, 0, msg);
	}

	public final int error2(Throwable tr) {
		if (disabled) {
			return 0;
		}
		String msg = getStackTraceString(tr);
		// Passes 1 as the crash flag, the only variant that does; CrashHandler calls it for every
		// uncaught exception.
		return printLog(Log.ERROR, 1, msg);
	}

	static {
		// Runs when the class is first loaded, so the first logger request also installs the crash
		// handler.
		CrashHandler.install();
	}

}
