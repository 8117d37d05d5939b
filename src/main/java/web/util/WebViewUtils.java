/*
 * Static helpers for WebViews: converting dp to pixels, tearing a WebView down in a fixed order,
 * and joining arguments into comma-separated JSON text.
 */
package web.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtils {

    private static final String TAG = WebViewUtils.class.getSimpleName();

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 plus 0.5, so 28px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 销毁Webview
     *
     * @param targetView 需要销毁的WebView
     */
    public static final void destroyWebView(WebView targetView) {
        if (targetView == null) {
            return;
        }
        // Calls from any other thread return without doing anything, since WebView methods must
        // run on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // Loading stops and the view leaves its parent before clients, tag and history are
        // cleared, and destroy runs last, once the view is out of the hierarchy.
        free(targetView);
        targetView.setWebChromeClient(null);
        targetView.setWebViewClient(null);
        targetView.setTag(null);
        targetView.clearHistory();
        targetView.destroy();
    }

    public WebViewUtils() {
        throw new UnsupportedOperationException("u can't init me");
    }

    private static void free(WebView webView) {
        webView.loadUrl("about:blank");
        SensorsDataAutoTrackHelper.loadUrl2(webView, "about:blank");
        webView.stopLoading();
        // A null token removes every callback and message still queued on the view's handler.
        if (webView.getHandler() != null) {
            webView.getHandler().removeCallbacksAndMessages(null);
        }
        webView.removeAllViews();
        ViewGroup parent = (ViewGroup)webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
    }

    public static String joinJsonArgs(String... args) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            boolean isJson = false;
            // Null and empty arguments skip parsing; text starting with [ must parse as an array
            // and anything else as an object, otherwise it is quoted.
            if (!TextUtils.isEmpty(arg)) {
                try {
                    if (arg.startsWith("[")) {
                        new JSONArray(arg);
                    } else {
                        new JSONObject(arg);
                    }
                    isJson = true;
                } catch (JSONException e) {
                    isJson = false;
                }
            }
            if (isJson) {
                sb.append(arg);
            } else {
                // The value is escaped as a string literal; null and empty arguments become the
                // quoted text "null" and an empty quoted string.
                sb.append(JSONObject.quote(String.valueOf(arg)));
            }
            // No separator follows the last item: the arguments {"a":1} and hi yield {"a":1} ,
            // "hi", and an empty argument list yields an empty string.
            if (i != args.length - 1) {
                sb.append(" , ");
            }
        }
        return sb.toString();
    }
}
