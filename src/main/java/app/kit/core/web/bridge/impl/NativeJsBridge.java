package app.kit.core.web.bridge.impl;

import com.privinia.core.webcore.ZZWebView;

import web.bridge.JsBridge;

/**
 * The bridge a hybrid page's JS modules are handed: native's side of the page's web view.
 */
public class NativeJsBridge implements JsBridge {
    public final ZZWebView webView;

    public NativeJsBridge(ZZWebView webView) {
        this.webView = webView;
    }
}
