/*
 * Connects a DetailWebView to native code and controls its page lifecycle. The constructor builds
 * a NativeJsBridge for the view and registers a JsBridgeWebInterface carrying the native object as
 * JSON. HTML is loaded through bindWebView, and scroll and bridge events are forwarded to the
 * optional scrollListener and callback. Link navigation inside the WebView is suppressed, SSL
 * errors cancel the load, and main-frame errors go to netErrorCallBack. When a page finishes,
 * finishTimeBack is notified first, then either funListener or the scroll-restore logic runs.
 */
package com.privinia.core.detail_js;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import web.bridge.JsBridge;
import app.kit.core.web.bridge.impl.NativeJsBridge;
import app.jsbridge.callback.NativeEventListener;
import app.jsbridge.callback.SizeListener;
import app.jsbridge.callback.WebViewBridge;
import app.jsbridge.handler.JsBridgeHost;
import app.jsbridge.webview.JsBridgeWebInterface;
import app.common.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Map;

/**
 * WebViewClient that exposes the JS bridge as the "privinia" JavaScript object and forwards native
 * events and scroll sizes to listeners.
 */
public class DetailWebViewClient<T> extends WebViewClient implements WebViewBridge, JsBridgeHost {
    public SizeListener scrollListener;
    public FragmentActivity activityContext;
    public JsBridge jsBridge;
    public OnWebviewClientFunListener funListener;
    /**
     * One-shot: the next doUpdateVisitedHistory clears the history and resets this flag to false.
     */
    public boolean clearHistoryPending = false;// 为 true 时在下次更新访问历史后清空历史记录

    public OnWebViewFinishTimeBack finishTimeBack;

    public DetailWebViewClient(Context context, Object objectNative, DetailWebView web,T host,NativeEventListener vCallback) {
        // Any other context leaves activityContext null, so getContext() returns null and the
        // toast in onPageFinished receives a null context.
        if (context instanceof FragmentActivity)
            this.activityContext = (FragmentActivity) context;
        this.jsBridge = new NativeJsBridge(web);
        this.callback = vCallback;
        // objectNative must serialize to a JSON object; null, a String or a collection would make
        // the JsonObject cast throw.
        web.addJavascriptInterface(new JsBridgeWebInterface<T>(this, host, (JsonObject) new Gson().toJsonTree(objectNative)), "privinia");
    }


    @Override
    public void postMessage(String message) {

    }

    public void onPageReady() {
    }

    /** A QR code read from a long-pressed image of the page; this client does nothing with it. */
    public void onQrCodeDecoded(String text) {
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (clearHistoryPending) {
            view.clearHistory();
            clearHistoryPending = false;
        }
    }

    @Override
    public JsBridge getListener() {
        return jsBridge;
    }

    public JsBridge getJsBridge() {
        return jsBridge;
    }

    @Override
    public FragmentActivity getContext() {
        return activityContext;
    }


    @Override
    public void bindWebView(String webInfo, WebView web) {
        // Uses the same fixed base URL as DetailWebView's direct load, so relative links resolve
        // alike on both paths.
        web.loadDataWithBaseURL("https://www.deals.example/", webInfo, "text/html", "utf-8", null);
        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(web, "https://www.deals.example/", webInfo, "text/html", "utf-8", null);
    }

    @Override
    public void resize(int w, int h) {
        // Receives the vertical scroll offsets that DetailWebView.onScrollChanged passes in; no
        // listener means they are dropped.
        if(this.scrollListener != null) {
            this.scrollListener.resize(w, h);
        }
    }

    @Override
    public void dispatch(String eventName, Map<String, Object> target, String targeturl) {
        if (this.callback != null) {
            // Events coming from the bridge reach native code only through this listener; with
            // none set they are dropped.
            this.callback.onEvent(eventName, target, targeturl);
        }
    }
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a failed page (not one of its images or scripts) counts as the page's error.
        if (netErrorCallBack != null && request != null && request.isForMainFrame()) {
            netErrorCallBack.onNetErrorCallBack();
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancels every SSL error without calling proceed, so a page with a certificate problem
        // does not load.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true for every URL stops the WebView from navigating on its own when a link is
        // followed.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // finishTimeBack is notified first, then onPageReady runs, then exactly one of the three
        // branches below.
        if (null != finishTimeBack){
            finishTimeBack.onPageFinished(view, url);
        }
        onPageReady();
        if (null != funListener) {
            funListener.onPageFinished(view, url);
        } else if (!TextUtils.isEmpty(restoreUrl)) {
            restoreUrl = null;
        } else if (getSavedScrollY() > 0) {
            ObjectAnimator animator = ObjectAnimator.ofInt(view, "scrollY", 0, getSavedScrollY());
            animator.setDuration(300L);
            animator.start();
            ToastUtils.showToastText(activityContext, "已跳转到上次浏览位置");
        }
    }

    public int getSavedScrollY() {
        return -1;
    }

    public interface OnNetErrorCallBack {
        void onNetErrorCallBack();
    }

    public interface OnWebviewClientFunListener {
        void onPageFinished(WebView w, String u);

    }

    public interface OnWebViewFinishTimeBack {
        void onPageFinished(WebView w, String u);

    }

    public OnNetErrorCallBack netErrorCallBack;

    public void setNetErrorCallBack(OnNetErrorCallBack netErrorCallBack) {
        this.netErrorCallBack = netErrorCallBack;
    }

    /**
     * Checked only when no funListener is set; onPageFinished clears it after one use.
     */
    public String restoreUrl;

    public void setFunListener(OnWebviewClientFunListener funListener) {
        this.funListener = funListener;
    }

    /**
     * Assigned from the constructor's vCallback; dispatch forwards bridge events to it.
     */
    public NativeEventListener callback;

    public void setScrollListener(SizeListener listener){
        this.scrollListener = listener;
    }
}
