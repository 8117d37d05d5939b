/*
 * Methods a WebView page can call once an implementation is exposed as a JavaScript interface.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

public interface NativeBridge {

    @JavascriptInterface
    void callNative(String pairData);

    @JavascriptInterface
    void uploadFile();

    @JavascriptInterface
    void uploadFile(String acceptType);
}
