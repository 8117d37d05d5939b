/*
 * Hosts hybrid web pages in an activity that also acts as the host for a JavaScript bridge. When
 * the web view is attached, it creates a native bridge on it and exposes a web interface under the
 * name "privinia". The web interface reaches the bridge through getListener and uses getContext
 * for its activity.
 */
package com.privinia.zzkit.web;

import android.os.Build;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.privinia.core.webcore.ZZWebView;
import com.privinia.core.zzhybrid.HybridActivity;

import web.bridge.JsBridge;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.jsbridge.handler.JsBridgeHost;
import app.jsbridge.webview.JsBridgeWebInterface;

import java.util.Map;

public class SaasHybridActivity extends HybridActivity implements JsBridgeHost {

    public JsBridge bridge;

    /**
     * Creates the bridge before registering the JavaScript interface, so getListener returns it
     * once pages can call into "privinia".
     */
    @Override public void onWebViewAttached(ZZWebView webView) {
        bridge = new NativeJsBridge(webView);
        //配置
        webView.addJavascriptInterface(new JsBridgeWebInterface<>(this, null, null), "privinia");

        // setMixedContentMode exists only from API 21, so older devices skip the mixed-content
        // setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Lets pages use DOM storage such as localStorage, which is off by default in a WebView.
        webView.getSettings().setDomStorageEnabled(true);
    }

    @Override public void dispatch(String namespace, Map<String, Object> params, String callbackId) {

    }

    @Override public JsBridge getListener() {
        return bridge;
    }

    @Override public FragmentActivity getContext() {
        return this;
    }
}
