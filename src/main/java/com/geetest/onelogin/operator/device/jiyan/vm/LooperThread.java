/*
 * Thread that prepares a Looper, publishes it and then runs the message loop. onLooperPrepared is
 * the hook that subclasses use to act on the new looper before looping starts. createHandler
 * starts such a thread and returns a Handler whose messages are processed on it.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Looper;

public class LooperThread extends Thread {

    public Looper looper;

    public int priority = android.os.Process.THREAD_PRIORITY_DEFAULT;

    public static Handler createHandler(Handler.Callback callback) {
        return createHandler((String)null, (Runnable)null, callback);
    }

    public static Handler createHandler(String name, Handler.Callback callback) {
        return createHandler(name, (Runnable)null, callback);
    }

    public static Handler createHandler(String name, Runnable runnable, Handler.Callback callback) {
        Handler[] handlers = new Handler[1];
        CallbackLooperThread thread = new CallbackLooperThread(null, handlers, callback);
        // blocks until the new thread's looper is ready and the handler has been created
        synchronized (handlers) {
            try {
                if (name != null) {
                    thread.setName(name);
                }
                // The lock is held while starting, so the new thread cannot store handlers[0] and
                // notify until wait releases the lock, and the notification is not missed. If the
                // wait is interrupted, the returned slot may still be null.
                thread.start();
                handlers.wait();
            } catch (Throwable e) {
            }
        }
        return handlers[0];
    }

    public void onLooperPrepared(Looper looper) {}

    @Override
    public void run() {
        try {
            android.os.Process.myTid();
            Looper.prepare();
            // The looper is published under the thread's own lock and announced with notifyAll for
            // any thread waiting on this object.
            synchronized (this) {
                this.looper = Looper.myLooper();
                this.notifyAll();
            }
            android.os.Process.setThreadPriority(priority);
            this.onLooperPrepared(looper);
            Looper.loop();
        } catch (Throwable e) {
        }
    }
}
