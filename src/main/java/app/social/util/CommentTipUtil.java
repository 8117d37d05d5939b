/*
 * Shows a custom-layout short toast while suppressing repeats: the same text shown again within
 * 2000 ms of the last shown toast is dropped. The last text and its time are static and shared by
 * all callers.
 */
package app.social.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.privinia.client.sharesdk.R;

public class CommentTipUtil {
    public static String lastText;
    public static long lastShowTime;

    public static void showToast(Context context, int toastId) {
        // Resource-based toasts always use a 14 text size, which setTextSize reads as scaled
        // pixels.
        showToastText(context, context.getString(toastId), 14.0f);
    }

    public static void showToastText(Context context, String toastText, float toastTextSize) {
        if (context == null || toastText == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // For example, "A" at t=0 shows, "A" at t=1500 is dropped, and "A" at t=2500 or "B" at any
        // time shows.
        if (!toastText.equals(lastText) || now - lastShowTime > 2000) {
            View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
            TextView toastTextView = view.findViewById(R.id.tv_toast);
            toastTextView.setTextSize(toastTextSize);
            toastTextView.setText(toastText);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            // Only shown toasts update the throttle state, so dropped repeats do not extend the
            // 2000 ms window.
            lastText = toastText;
            lastShowTime = now;
            Log.e("toast", "text = " + toastText + ", last_text = " + lastText + ", time = " + (now - lastShowTime));
        }
    }
}
