package app.kit.core.web.bridge.impl;

import com.google.gson.Gson;
import com.privinia.client.webcore.jsbridge.JsBridgeMessage;
import com.privinia.core.webcore.ZZWebView;

import java.util.Map;

import web.bridge.JsBridge;

/**
 * The bridge a hybrid page's JS modules are handed: native's side of the page's web view.
 */
public class NativeJsBridge implements JsBridge {
    public final ZZWebView webView;

    public NativeJsBridge(ZZWebView webView) {
        this.webView = webView;
    }

    /**
     * Answers a page's callNative: calls the page's function named in the message's callbackFunc
     * with the module, action and map, on the main thread.
     */
    public void callbackJs(String callbackFunc, String module, String action, Map<String, Object> map) {
        JsBridgeMessage answer = new JsBridgeMessage();
        answer.module = module;
        answer.action = action;
        answer.map = map;
        String script = "javascript:" + callbackFunc + "(" + new Gson().toJson(answer) + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
