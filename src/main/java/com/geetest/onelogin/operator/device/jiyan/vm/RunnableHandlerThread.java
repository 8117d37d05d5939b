/*
 * Runs an optional Runnable on the new thread first, then enters the HandlerFactory loop. Once the
 * looper is ready, it publishes a Handler bound to that looper and the callback into out[0] and
 * wakes anyone waiting on the array.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Looper;

public final class RunnableHandlerThread extends HandlerFactory {
	public final Runnable r;
	public final Handler[] out;
	public final Handler.Callback callback;

	public RunnableHandlerThread(Runnable r, Handler[] out, Handler.Callback callback) {
		this.r = r;
		this.out = out;
		this.callback = callback;
	}

	@Override
	public final void onLooperPrepared(Looper looper) {

		synchronized (out) {

			out[0] = new Handler(looper, callback);
			out.notifyAll();
		}
	}

	@Override
	public final void run() {
		if (r != null) {
			r.run();
		}
		super.run();
	}
}
