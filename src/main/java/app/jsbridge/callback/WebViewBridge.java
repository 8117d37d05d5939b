/*
 * Contract for resizing, posting JSON messages and binding a web view with its URL.
 */
package app.jsbridge.callback;

import android.webkit.WebView;

public interface WebViewBridge {
    void resize(int width, int height);

    void postMessage(String json);

    void bindWebView(String url, WebView webView);
}
