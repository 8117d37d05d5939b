/*
 * A WebView that, in every constructor, registers a JavaScript bridge object under a name taken
 * from XML or the theme and applies a fixed set of WebSettings. Vertical scroll changes go out to
 * registered ScrollListeners. The client getters fall back to fresh default clients when the
 * platform getter throws.
 */
package com.privinia.core.webcore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bridge.JsBridge;
import app.bridge.NativeBridge;
import app.base.core.web.UrlInterceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * App的Webview。<br/>
 * <h4>一:该类特点</h4><br/>
 * <p></p>
 * 功能:1.重写了<code>WebView</code>的一些方法：<code>onScrollChanged()</code>等
 * 2.初始化时注册js桥并设置WebSettings</p>
 * <p></p>
 * <h4>二:使用方法</h4><br/>
 * XML中可通过js_bridge_name指定js桥名称,默认为"privinia"<br/>
 */
public class ZZWebView extends WebView {
    /**
     * Listeners run in the order added; adding the same one twice makes it fire twice.
     */
    public final List<ScrollListener> scrollListeners = new ArrayList<>();
    /**
     * Field initializers run after the WebView superclass constructor returns but before initView,
     * so the bridge exists when it is registered.
     */
    public final NativeBridge jsBridge = JsBridge.createBridge();

    public ZZWebView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public ZZWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public ZZWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public ZZWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called once from each constructor; attrs may be null, in which case only theme and style
     * defaults are read.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Reads the bridge name from XML or theme style; an empty or missing value falls back to
        // "privinia".
        TypedArray ar = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ZZWebView, defStyleAttr, defStyleRes);
        String jsBridgeName = ar.getString(R.styleable.ZZWebView_js_bridge_name);
        ar.recycle();
        if (TextUtils.isEmpty(jsBridgeName)) {
            jsBridgeName = "privinia";
        }
        // ZZWebView 加载 js 桥
        addJavascriptInterface(jsBridge, jsBridgeName);
        //自适应屏幕大小
        getSettings().setUseWideViewPort(true);
        //缩放至屏幕的大小
        getSettings().setLoadWithOverviewMode(true);
        //关闭file域访问
        getSettings().setAllowFileAccess(false);
        //密码存储
        getSettings().setSavePassword(false);
        //空间插件支持
        getSettings().setPluginState(WebSettings.PluginState.ON);
        //是否默认字体变化
        getSettings().setTextZoom(100);
        //缩放操作
        getSettings().setLoadWithOverviewMode(true);
        //支持js交互
        getSettings().setJavaScriptEnabled(true);
    }

    public void addScrollListener(ScrollListener scrollListener) {
        this.scrollListeners.add(scrollListener);
    }

    public NativeBridge getJsBridge() {
        return jsBridge;
    }

    @Override
    public WebChromeClient getWebChromeClient() {
        // Any Exception from the platform getter is printed and a new default WebChromeClient is
        // returned; that instance is not installed on the view, so changes to it have no effect on
        // the page.
        try {
            return super.getWebChromeClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new WebChromeClient();
    }

    @Override
    public WebViewClient getWebViewClient() {
        // Same fallback as getWebChromeClient: the WebViewClient returned on failure is not
        // attached.
        try {
            return super.getWebViewClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new WebViewClient();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the vertical offsets t and oldt reach listeners, and each listener runs after the
        // platform has handled the scroll.
        for (ScrollListener scrollListener : this.scrollListeners) {
            scrollListener.onScrolled(t, oldt);
        }
    }

    @SuppressLint("NewApi")
    public void setUrlInterceptor(UrlInterceptor interceptor) {
        if (getWebViewClient() != null) {
            setWebViewClient(getWebViewClient());
        }
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        super.setWebChromeClient(client);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
    }


    /**
     * Receives the new and previous vertical scroll offsets from onScrollChanged.
     */
    public interface ScrollListener {
        void onScrolled(int dy, int oldDy);
    }
}
