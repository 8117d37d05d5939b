package app.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * Static helpers that the native bridge delegates to for file picking and logging.
 */
public final class JsBridge {

    public static NativeBridge createBridge() {
        return new DefaultNativeBridge();
    }

    @JavascriptInterface
    public static void openFilePicker(NativeBridge bridge) {
        // Forwards a wildcard accept type, which any MIME type matches.
        bridge.uploadFile("*/*");
    }


    @JavascriptInterface
    public static void logCall(NativeBridge bridge, String message) {
        // The bridge argument is ignored; only the message is logged.
        Log.i("JsCallNative", message);
    }
}
