/*
 * Tracks the app's moves between foreground and background and notifies registered ActiveListener
 * objects. One shared instance owns a Handler built by LooperThread around a
 * CommentDialogListener, and work reaches it as messages: 0 once on creation, 3 to add a listener,
 * and 2 carrying the time since backgroundStart when the tracked activity stops. An
 * ActivityTracker registered on the Application feeds lifecycle events. dispatchForeground and
 * dispatchBackground call every listener while holding the set's lock.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.Iterator;

public final class ForegroundMonitor {

    public static ForegroundMonitor instance;

    public final HashSet<ActiveListener> listeners;

    /**
     * May be null if LooperThread gives no handler; every sender in this class checks for null, so
     * messages are then dropped.
     */
    public Handler handler;

    /**
     * Subtracted from SystemClock.elapsedRealtime(), so it must come from that clock; 0 means no
     * start is recorded.
     */
    public long backgroundStart;

    public String activityName;

    public ForegroundMonitor() {
        this.listeners = new HashSet<ActiveListener>();
        this.activityName = null;
        this.backgroundStart = 0L;
        this.handler = LooperThread.createHandler(new CommentDialogListener(this));
    }

    /**
     * 提供ForegroundMonitor对象
     *
     * @return ForegroundMonitor
     */
    public static synchronized ForegroundMonitor getInstance() {
        if (instance == null) {
            instance = new ForegroundMonitor();
            if (instance.handler != null) instance.handler.sendEmptyMessage(0);
        }
        return instance;
    }

    /**
     * 监听生命周期，进入前台和后台的操作
     */
    public static void registerLifecycle(ForegroundMonitor mon) {
        try {
            // Any failure, such as the context not being an Application, is swallowed and tracking
            // simply does not start.
            Application app = ((Application) AppContext.getContext().getApplicationContext());
            app.registerActivityLifecycleCallbacks(new ActivityTracker(mon));
        } catch (Throwable th) {
        }
    }

    public final void addListener(ActiveListener listener) {
        if (listener == null) return;
        synchronized (this.listeners) {
            // The set is not changed here: a listener not yet present is handed to the handler as
            // message 3, so it joins when that message is handled.
            if (this.listeners.contains(listener))
                return;
            if (this.handler != null) {
                Message msg = new Message();
                msg.what = 3;
                msg.obj = listener;
                this.handler.sendMessage(msg);
            }
        }
    }

    private void notifyListeners(boolean foreground, boolean reserved, long duration) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((ActiveListener) iterator.next()).onStatus(foreground, false, duration);
            }
        }
    }

    public static void dispatchForeground(ForegroundMonitor mon, boolean foreground) {
        if (foreground) {
            mon.notifyListeners(true, false, 0L);
        }
    }

    public static void dispatchBackground(ForegroundMonitor mon, long duration, boolean loading) {
        if (loading) {
            mon.notifyListeners(false, false, duration);
        }
    }

    public static void onActivityStopped(ForegroundMonitor mon, Activity activity) {
        // Proceeds when no activity name is stored or the stopped activity's toString matches it;
        // other activities are ignored.
        if ((mon.activityName == null) || (activity.toString().equals(mon.activityName.toString()))) {
            if (mon.handler != null) {
                long safeSubtract = 0;
                // Duration is 0 when no start was recorded; with a start of 1000 and a clock of
                // 4000, 3000 is sent as a boxed Long in message 2.
                if (mon.backgroundStart > 0L)
                    safeSubtract = SystemClock.elapsedRealtime() - mon.backgroundStart;
                Message msg = new Message();
                msg.what = 2;
                msg.obj = safeSubtract;
                mon.handler.sendMessage(msg);
            }
            mon.backgroundStart = 0L;
            mon.activityName = null;
        }
    }

    public static long setBackgroundStart(ForegroundMonitor mon, long backgroundStart) {
        mon.backgroundStart = backgroundStart;
        return backgroundStart;
    }

    public static String setActivityName(ForegroundMonitor mon, String activityName) {
        mon.activityName = activityName;
        return activityName;
    }

    public static HashSet getListeners(ForegroundMonitor mon) {
        return mon.listeners;
    }

    public static long getBackgroundStart(ForegroundMonitor mon) {
        return mon.backgroundStart;
    }

    public static Handler getHandler(ForegroundMonitor mon) {
        return mon.handler;
    }
}
