/*
 * Configures a WebView at construction, then strips three named JavaScript interfaces. The public
 * addJavascriptInterface does nothing, so bridges get in only through addInterfaceUnchecked.
 * javascript: URLs are sent to evaluateJavascript. Touch and scroll events go on to optional
 * listeners set through the two setters.
 */
package com.kepler.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.kepler.jd.Listener.FaceCommonCallBack;

import java.lang.reflect.Method;

public class SdkWebView extends WebView {
    public WebSettings settings;
    public ScrollListener scrollListener;
    public FaceCommonCallBack dispatchTouchCallback;

    public SdkWebView(Context context) {
        super(context);
        // Settings are applied here, before any caller can load a page, and end with the bridge
        // removal.
        this.initSettings();
    }

    // Removes built-in JavaScript interfaces, falling back to reflection if the direct call fails.
    @TargetApi(11)
    public static void removeJsBridges(WebView view) {
        int sdkInt = android.os.Build.VERSION.SDK_INT;

        try {
            view.removeJavascriptInterface("searchBoxJavaBridge_");
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable e) {
            // The fallback looks the method up on the runtime class by name. Any error here is
            // swallowed, so this method never throws.
            try {
                Method method = view.getClass().getMethod("removeJavascriptInterface", new Class[]{String.class});
                if (method != null) {
                    method.invoke(view, new Object[]{"searchBoxJavaBridge_"});
                    method.invoke(view, new Object[]{"accessibility"});
                    method.invoke(view, new Object[]{"accessibilityTraversal"});
                }
            } catch (Throwable e1) {
            }

        }
    }

    @TargetApi(16)
    public final void initSettings() {
        this.settings = this.getSettings();
        this.settings.setJavaScriptEnabled(true);
        this.settings.setCacheMode(2);
        this.settings.setBuiltInZoomControls(false);
        this.settings.setGeolocationEnabled(true);
        // File access is shut off while JavaScript stays enabled.
        this.settings.setAllowFileAccess(false);
        this.settings.setAllowFileAccessFromFileURLs(false);
        this.settings.setAllowUniversalAccessFromFileURLs(false);
        this.settings.setAppCacheEnabled(true);
        this.settings.setDomStorageEnabled(true);
        this.settings.setDatabaseEnabled(true);
        // 104857600 bytes is 100 × 1024 × 1024.
        this.settings.setAppCacheMaxSize(104857600L);

        // A failure here is logged and setup continues.
        try {
            this.settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        } catch (Exception e) {
            Logger.logException(e);
        }

        if (Config.debugEnabled) {
            int debugSdkInt = android.os.Build.VERSION.SDK_INT;
            // This static call turns on debugging for every WebView in the process, not only this
            // one.
            setWebContentsDebuggingEnabled(true);
        }

        this.settings.setSavePassword(false);
        this.settings.setPluginState(WebSettings.PluginState.ON);
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        this.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        this.settings.setSupportZoom(true);
        this.settings.setLoadWithOverviewMode(true);
        this.requestFocusFromTouch();
        this.setScrollBarStyle(33554432);
        // A user agent ending in "Safari/537.36" becomes "Safari/537.36;keplerm=keplerm".
        if (!Config.skipUserAgentMark) {
            String userAgent = this.settings.getUserAgentString();
            this.settings.setUserAgentString(userAgent + ";keplerm=keplerm");
        }

        removeJsBridges(this);
    }

    @SuppressLint({"JavascriptInterface"})
    public void addInterfaceUnchecked(Object object, String name) {
        // Goes straight to the superclass, bypassing the no-op override below.
        super.addJavascriptInterface(object, name);
    }

    // Ignores external registrations; interfaces are added through addInterfaceUnchecked.
    public void addJavascriptInterface(Object object, String name) {
    }

    /**
     * The callback runs before each event of every kind is dispatched. It takes no arguments, and
     * it cannot stop or change the dispatch.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.dispatchTouchCallback != null) {
            this.dispatchTouchCallback.callBack();
        }

        return super.dispatchTouchEvent(event);
    }

    public void loadUrl(String url) {
        // When UrlUtils.isEmpty reports the url empty, nothing is loaded and no error is raised.
        if (UrlUtils.isEmpty(url)) {
            ;
        } else {
            if (url.startsWith("javascript:")) {
                int sdkInt = android.os.Build.VERSION.SDK_INT;
                // replace removes every "javascript:" in the string, not only the prefix, so
                // "javascript:alert(1)" runs as "alert(1)". The script's result is dropped because
                // no callback is passed.
                this.evaluateJavascript(url.replace("javascript:", ""), null);
                return;
            }

            // Load errors are logged and swallowed, so callers never see an exception from this
            // method.
            try {
                super.loadUrl(url);
            } catch (Throwable e) {
                Logger.logExceptionWithMessage(e, "webview  err");
            }

        }
    }

    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        // The superclass runs first, then the listener gets the same four coordinates.
        super.onScrollChanged(left, top, oldLeft, oldTop);
        if (this.scrollListener != null) {
            this.scrollListener.onScrolled(left, top, oldLeft, oldTop);
        }

    }

    public void setOnCustomScroolChangeListener(ScrollListener listener) {
        // Replaces any earlier listener, and null stops scroll notifications.
        this.scrollListener = listener;
    }

    public void setDispatchTouchEventBack(FaceCommonCallBack callback) {
        this.dispatchTouchCallback = callback;
    }

    public interface ScrollListener {
        void onScrolled(int left, int top, int oldLeft, int oldTop);
    }
}
