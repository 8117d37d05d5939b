/*
 * Carries the toast arguments from a background thread to the main looper, where run shows the
 * toast through ToastUtils.showToastInternal.
 */
package app.common.util;

import android.content.Context;

public final class ToastRunnable implements Runnable {

    private final Context context;
    private final Integer iconResId;
    private final String message;
    private final float textSize;
    private final int duration;
    private final ToastUtils.ToastCallback callback;

    /**
     * Posted by showToastSafely only when the caller is not on the main thread.
     */
    public ToastRunnable(Context context, Integer iconResId, String message,
                         float textSize, int duration, ToastUtils.ToastCallback callback) {
        this.context = context;
        this.iconResId = iconResId;
        this.message = message;
        this.textSize = textSize;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ToastUtils.showToastInternal(context, iconResId, message, textSize, duration);
    }
}
