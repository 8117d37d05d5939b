/*
 * Renders article HTML strings in a WebView with fixed settings, optionally laying a native header
 * view over the top and padding the page with a transparent spacer of the header's height. All
 * loads funnel into loadHtmlWithDelay. When a WebViewBridge client was set through
 * setWebViewClient, loading is handed to its bindWebView and scroll changes go to its resize. Long
 * presses reach handleLongPress, which loads a pressed image with Glide into a QrCodeDecoder.
 * Fullscreen video uses the inner FullscreenChromeClient, which needs both activity and
 * fullscreenFrame set and flips the requested orientation on entry and exit.
 */
package com.privinia.core.detail_js;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import detail.webbridge.QrCodeDecoder;
import detail.webbridge.WebViewLongClickListener;
import app.jsbridge.callback.WebViewBridge;
import e.j.i.device.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DetailWebView extends WebView {
    /**
     * Set by casting the context in the AttributeSet constructors, or later through setmActivity;
     * the one-argument constructor leaves it null, which turns orientation switching and
     * fullscreen into no-ops.
     */
    public Activity activity;

    /**
     * Only assigned in setWebViewClient when the client implements WebViewBridge; null means loads
     * go straight to loadDataWithBaseURL.
     */
    public WebViewBridge webViewClient;

    public DetailWebView(Context context) {
        super(context);

        initSettings();
        setOnLongClickListener(new WebViewLongClickListener(this));

    }

    public DetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Requires an Activity context; any other Context type throws ClassCastException during
        // construction.
        activity = (Activity) context;
        initSettings();
        setOnLongClickListener(new WebViewLongClickListener(this));
    }

    public DetailWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        initSettings();
        setOnLongClickListener(new WebViewLongClickListener(this));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DetailWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        activity = (Activity) context;
        initSettings();
        setOnLongClickListener(new WebViewLongClickListener(this));
    }
    public static Bitmap compressBitmap(Bitmap bitmap) {
        // Integer division by 160000 gives roughly how many times the bitmap exceeds 160000
        // pixels. For example 800x800 = 640000 gives 4, so both sides scale by 1/sqrt(4) = 0.5 to
        // 400x400. A 600x400 image gives 240000/160000 = 1, so it is returned unchanged; the
        // bitmap is only scaled from 320000 pixels up.
        int bytesSize = bitmap.getWidth() * bitmap.getHeight() / 160000;
        if (bytesSize > 1) {
            Matrix matrix = new Matrix();
            matrix.postScale((float) (1 / Math.sqrt(bytesSize)), (float) (1 / Math.sqrt(bytesSize)));
            Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return resizeBitmap;

        }
        return bitmap;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initSettings() {
        setHorizontalScrollBarEnabled(false);
        // 设置缓存策略
        getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置是否允许访问文件数据
        getSettings().setAllowFileAccess(false);
        getSettings().setSavePassword(false);
        // 启用 JavaScript
        getSettings().setJavaScriptEnabled(true);
        // 设置解码
        getSettings().setDefaultTextEncodingName("utf-8");
        // 设置文本缩放百分比
        getSettings().setTextZoom(100);

        // Mixed-content mode and per-WebView third-party cookies exist only from API 21, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }
        getSettings().setDomStorageEnabled(true);
    }

    public void loadHtml(String html) {
        // Equivalent to loadHtmlWithDelay(html, null, 0): no header view and no delay.
        loadHtmlWithView(html, null);
    }

    public void loadHtmlWithView(String html, View view) {
        loadHtmlWithDelay(html, view, 0);
    }

    public void loadHtmlWithDelay(final String html, final View view, int delays) {
        // Clears any header view left from a previous load, so at most one is ever on top.
        removeAllViews();
        //设置透明布局帖子到webview的顶部
        if (view != null) {
            addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The header's height is read inside the posted runnable because a view only has a height
        // after layout. A header not yet laid out gives 0 and hence a 0px spacer; a longer delay
        // gives layout more time.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                //设置透明布局帖子到webview的顶部
                int top = 0;
                if (null != view) {
                    // The header's height is converted via DensityUtils, and that number is used
                    // as the CSS pixel height of the spacer div.
                    top = DensityUtils.convertDimension(getContext(), view.getHeight(), false);
                }
                String mHtml = "";
                // A null or empty string loads nothing, so the previous page stays, although its
                // header view was already removed above.
                if (!TextUtils.isEmpty(html)) {
                    // The first replace strips the text target=\"_blank\" with its backslashes
                    // intact. The second inserts a transparent spacer after every literal <html>
                    // tag; for example top = 48 yields <html><div ...height:48px"></div>. A tag
                    // written with attributes, such as <html lang=...>, does not match and gets no
                    // spacer.
                    mHtml = html.replace("target=\\\"_blank\\\"", "").replace("<html>", "<html><div style=\"background:#00000000;width:30px;height:" + top + "px\" ></div>");
                    if(webViewClient == null){
                        loadDataWithBaseURL("https://www.deals.example/", mHtml, "text/html", "utf-8", null);
                        SensorsDataAutoTrackHelper.loadDataWithBaseURL2(DetailWebView.this, "https://www.deals.example/", mHtml, "text/html", "utf-8", null);
                    }else{
                        // With a bridge client the client decides how the prepared HTML is loaded.
                        webViewClient.bindWebView(mHtml,DetailWebView.this);
                    }
                }

            }
        }, delays);
    }
    /**
     * Container for a fullscreen custom view such as video; given by setfullsrceenFrame and used
     * only by FullscreenChromeClient.
     */
    public FrameLayout fullscreenFrame;

    /**
     * Saved when a custom view is shown and invoked when it is hidden, so the WebView learns the
     * custom view is gone.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;

    public static Activity getActivity(DetailWebView view) {
        return view.activity;
    }

    public static DetailWebViewClient getWebViewClient(DetailWebView view) {
        // Returns null both when no client is set and when the client is a WebViewBridge other
        // than DetailWebViewClient.
        return view.webViewClient instanceof DetailWebViewClient ? (DetailWebViewClient) view.webViewClient : null;
    }

    public static void invokeLongPress(DetailWebView view) {
        view.handleLongPress();
    }

    public final void handleLongPress() {
        try {
            // Only image hits do anything; getExtra() then holds the image's URL. Every other hit
            // type is ignored.
            HitTestResult hitTestResult = getHitTestResult();
            if (hitTestResult == null) {
                return;
            }
            // 如果是图片类型
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                try {
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
                    requestBuilder.load(hitTestResult.getExtra());
                    // Glide decodes the image to a Bitmap and hands it to QrCodeDecoder as its
                    // target. Failures here or in the hit test are printed and swallowed, so a
                    // long press never crashes the page.
                    requestBuilder.into(new QrCodeDecoder(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {//整体解析异常
            e.printStackTrace();
        }
    }

    public static void switchOrientation(DetailWebView view) {
        // Flips between portrait and landscape from the current configuration: portrait requests
        // landscape, and anything else requests portrait. The hardware layer is set even when
        // activity is null.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (view.activity != null) {
            int cfgOrientation = view.getResources().getConfiguration().orientation;

            if (cfgOrientation == Configuration.ORIENTATION_PORTRAIT) {
                view.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                view.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (webViewClient != null) {
            // Forwards the new and old vertical scroll offsets as resize's two arguments.
            webViewClient.resize(t, oldt);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        event.getAction();

        return super.onTouchEvent(event);
    }

    /**
     * Used only when setFullscreenSupport(true) installs it.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            switchOrientation(DetailWebView.this);
            super.onShowCustomView(view, callback);
            // Without an activity or a frame the custom view is never placed, although
            // switchOrientation has already run.
            if (activity != null && fullscreenFrame != null) {
                try {
                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    fullscreenFrame.setVisibility(VISIBLE);
                    // Clears the frame first so only the newest custom view is shown.
                    fullscreenFrame.removeAllViews();
                    fullscreenFrame.addView(view);
                    fullscreenFrame.invalidate();
                    customViewCallback = callback;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @Override
        public void onHideCustomView() {
            switchOrientation(DetailWebView.this);
            super.onHideCustomView();
            if (activity != null && fullscreenFrame != null) {
                try {
                    if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                    }
                    // The frame is emptied and hidden after the callback, returning the layout to
                    // the normal page.
                    fullscreenFrame.removeAllViews();
                    fullscreenFrame.setVisibility(GONE);
                    fullscreenFrame.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

    }

    public void setFullscreenSupport(boolean isSupport) {
        // Passing false installs null, which removes any chrome client, not just a fullscreen one.
        setWebChromeClient(isSupport ? new FullscreenChromeClient() : null);
    }

    public void setfullsrceenFrame(FrameLayout webViewFullScreenFrame){
        this.fullscreenFrame = webViewFullScreenFrame;
    }

    public void setmActivity(Context ctx){
        this.activity = (Activity)ctx;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // A client that is not a WebViewBridge is still installed, but the previously stored
        // bridge stays in webViewClient and keeps receiving loads and scroll events.
        if (client instanceof WebViewBridge) {
            webViewClient = (WebViewBridge) client;
        }
    }
}
