/*
 * Shows custom toasts with an optional icon from any thread, hopping to the main looper when
 * needed. showToastSafely drops duplicates with two shared fields: lastMessage, and the visible
 * flag, which showToastInternal sets and ToastDetachListener clears when the toast view detaches.
 * A repeat of the last message is therefore ignored only while that toast is still on screen.
 */
package app.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.privinia.zzfoundation.R;

import e.j.i.device.DensityUtils;

/**
 * Toast
 *
 */
public class ToastUtils {

    /**
     * Bound to the main looper so posted toasts are always built on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because it is read on any calling thread but written on the main thread.
     */
    public static volatile boolean visible;

    public static String lastMessage;

    interface ToastCallback {

    }

    /**
     * Toast 提示
     */
    public static void showToast(Context context, int idResId) {
        // Text size 14 and duration 0 (Toast.LENGTH_SHORT) are the defaults every public shortcut
        // here uses.
        showToastSafely(context, null, context.getString(idResId), 14, 0);
    }

    /**
     * Toast 提示
     */
    public static void showToastText(Context context, String message) {
        showToastSafely(context, null, message, 14, 0);
    }

    /**
     * Toast 提示
     *
     * @param iconResId 为空则不显示图标
     * @param duration  Toast.LENGTH_SHORT、Toast.LENGTH_LONG
     */
    @SuppressWarnings("deprecation")
    public static void showToastInternal(Context context, @Nullable final Integer iconResId, String message, float textSize, int duration) {
        // Any failure is swallowed, so a toast never throws into the caller; it just is not shown.
        try {
            final View view = LayoutInflater.from(context).inflate(R.layout.zz_toast_layout, null);
            final TextView textView = view.findViewById(R.id.tv_toast);
            textView.setTextSize(textSize);
            textView.setText(message);
            final ImageView iv = view.findViewById(R.id.toast_icon);
            if (iconResId != null) {
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(iconResId);
            } else {
                iv.setVisibility(View.GONE);
            }
            // Registered before visible is set, so the flag is cleared once this view leaves the
            // window.
            textView.addOnAttachStateChangeListener(new ToastDetachListener());
            visible = true;
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(duration);
            // The toast spans the full width at the bottom, raised by DensityUtils.dpToPx(context,
            // 62).
            toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, DensityUtils.dpToPx(context, 45 + 17));
            //设置动画，弹出从下弹上
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ToastSlideInListener(view));
            toast.show();
            // Recorded only after show succeeds, for the duplicate check in showToastSafely.
            lastMessage = message;
        } catch (Exception e) {
        }
    }

    public static void showToastSafely(final Context context, @Nullable Integer iconResId, final String message, final float textSize, final int duration) {
        if (context == null || message == null) {
            return;
        }
        //如果消息已经显示，且内容相同，不重复显示
        if (message.equals(lastMessage) && visible) {
            return;
        }

        // Off the main thread, the call is re-posted to the main handler.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new ToastRunnable(context, iconResId, message, textSize, duration, null));
        } else {
            showToastInternal(context, iconResId, message, textSize, duration);
        }
    }

    public static void showNormalToast(Context context, String message) {
        showToastSafely(context, R.drawable.toast_icon_default, message, 14, 0);
    }

    public static void showWarningToast(Context context, String message) {
        showToastSafely(context, R.drawable.toast_icon_warn, message, 14, 0);
    }
}
