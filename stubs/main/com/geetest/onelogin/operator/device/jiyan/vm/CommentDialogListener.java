// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Handler;
import android.os.Message;

/**
 * The foreground monitor's handler: 0 registers the lifecycle callbacks, 1 the app came to the
 * foreground, 2 it went to the background (obj: how long it was in the foreground), 3 adds a
 * listener (obj).
 */
public final class CommentDialogListener implements Handler.Callback {
    public final ForegroundMonitor monitor;

    public CommentDialogListener(ForegroundMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ForegroundMonitor.registerLifecycle(monitor);
                break;
            case 1:
                ForegroundMonitor.dispatchForeground(monitor, true);
                break;
            case 2:
                ForegroundMonitor.dispatchBackground(monitor, (Long) msg.obj, true);
                break;
            case 3:
                synchronized (monitor.listeners) {
                    ForegroundMonitor.getListeners(monitor).add(msg.obj);
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
