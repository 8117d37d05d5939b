/*
 * Builds Handlers bound to a new dedicated looper thread. newHandler starts a
 * RunnableHandlerThread and waits on a one-slot array until the thread has prepared its Looper and
 * stored the Handler there. The thread then loops until its looper quits.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class HandlerFactory extends Thread {

	/**
	 * Holds -1 until run starts and again after Looper.loop returns.
	 */
	public int tid = -1;
	public int priority = 0;
	public Looper looper;

	public static Handler newHandler(Runnable runnable, Handler.Callback callback) {

		final Handler[] handler = new Handler[1];
		Thread thread = new RunnableHandlerThread(null, handler, callback);
		synchronized (handler) {
			try {
				// Starting the thread while holding the array's lock matters: onLooperPrepared
				// needs that same lock to notify, so its notification cannot fire before wait
				// releases the lock and would not be lost.
				thread.start();
				// Wait until the thread has created the handler on its looper.
				handler.wait();
			} catch (Throwable e) {
				ErrorReporter.getLogger().warn(e);
			}
		}
		return handler[0];
	}

	public static Handler newHandler(final String id, Handler.Callback callback) {
		return newHandler((Runnable) null, callback);
	}

	public void onLooperPrepared(Looper looper) {
	}

	@Override
	public void run() {
		try {

			tid = Process.myTid();
			Looper.prepare();
			synchronized (this) {
				looper = Looper.myLooper();
				notifyAll();
			}
			Process.setThreadPriority(priority);
			onLooperPrepared(looper);
			Looper.loop();
			tid = -1;
		} catch (Throwable e) {
			ErrorReporter.getLogger().debug(e);
		}
	}
}
