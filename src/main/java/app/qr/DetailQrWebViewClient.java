/*
 * WebView client for the detail page that appends an app tag to the user agent at construction,
 * syncs login cookies and a font-size cookie before loading HTML, and handles decoded QR codes
 * with a confirmation dialog. Confirming posts the URL to an API through the presenter and hands
 * the returned data to callback2 for routing. The presenter must be an ApiClient and callback2 a
 * SaasRouter, since both are cast on use.
 */
package app.qr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.detail_js.DetailWebView;
import com.privinia.core.detail_js.DetailWebViewClient;

import app.common.util.ToastUtils;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import app.data.ApiClient;
import app.data.ApiCallbackHelper;
import app.data.SaasRouter;
import app.jsbridge.callback.NativeEventListener;
import app.jd.cart.NetworkChecker;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 详情展示[WebView]：设置 UA、同步 Cookie 并加载 HTML。
 */
public class DetailQrWebViewClient extends DetailWebViewClient {

    public FilterEvents presenter;
    public Mapping callback2;


    public DetailQrWebViewClient(Mapping callback2,
        FilterEvents presenter,
        Context context, Object singleListener, DetailWebView w, Object receiverCreator,
        NativeEventListener l) {
        super(context, singleListener, w, receiverCreator, l);
        this.callback2 = callback2;
        this.presenter = presenter;
        ((ApiClient) this.presenter).getChange();
        ApiCallbackHelper config = (ApiCallbackHelper) ((ApiClient) this.presenter).getChange();
        // The WebView's existing user agent is kept as a prefix; the tag is appended between a
        // space-and-brace and a closing brace.
        StringBuilder builder = new StringBuilder().append(w.getSettings().getUserAgentString()).append(" {");
        // 读取版本信息失败时保留未填充的模板
        String ua = "{ shopguide_saas_android_V%s rv:%s (%s;Android%s;%s) jsbv_%s webv_%s shopguideapp }";
        try {
            String packageName = context.getPackageName();
            String versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            String versionCode = String.valueOf(context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
            String language = context.getResources().getConfiguration().locale.getLanguage();
            // Placeholders fill in order: version name, version code, device model, Android
            // release, locale language, then the two fixed strings.
            ua = String.format("{ shopguide_saas_android_V%s rv:%s (%s;Android%s;%s) jsbv_%s webv_%s shopguideapp }",
                versionName, versionCode, Build.MODEL, Build.VERSION.RELEASE, language, "1.0.0", "2.0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String userAgent = builder.append(ua).append("}").toString();
        w.getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void bindWebView(final String html, final WebView view) {
        ((ApiClient) presenter).getChange();
        ApiCallbackHelper config = (ApiCallbackHelper) ((ApiClient) presenter).getChange();
        // Any exception stops syncing at that point, so later entries and the font-size cookie are
        // skipped.
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // getCookieMap(false) may return null, in which case no session cookies are written
            // but the font-size cookie still is.
            HashMap<String, String> header = NetworkChecker.getCookieMap(false);
            if (header != null) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    String value = entry.getValue();
                    // A value with a percent sign is URL-decoded before NetworkChecker.encode,
                    // e.g. a%2Fb becomes a/b first; each entry is written as key=value; to both
                    // domains, and the second write decodes again if a percent sign remains.
                    if (value.contains("%")) {
                        value = URLDecoder.decode(value, "utf-8");
                    }
                    cookieManager.setCookie(".shopguideimg.example",
                        entry.getKey() + "=" + NetworkChecker.encode(value) + ";");
                    if (value.contains("%")) {
                        value = URLDecoder.decode(value, "utf-8");
                    }
                    cookieManager.setCookie(".shopguide.example",
                        entry.getKey() + "=" + NetworkChecker.encode(value) + ";");
                }
            }
            int fontSizeLevel = NetworkChecker.getFontSizeType();
            // Font level 1 maps to larger, 2 to largest, and 0 or any other value stays normal,
            // giving e.g. font_size=larger;.
            String fontSize = "normal";
            if (fontSizeLevel != 0) {
                if (fontSizeLevel != 1) {
                    if (fontSizeLevel == 2) {
                        fontSize = "largest";
                    }
                } else {
                    fontSize = "larger";
                }
            }
            cookieManager.setCookie(".shopguide.example", "font_size=" + fontSize + ";");
        } catch (Exception e) {
            // Cookie 同步失败时仍继续加载页面
        }
        // A null view skips loading; otherwise the HTML loads under the site's base URL, so
        // relative links resolve against it and the cookies set above match its host, and the same
        // arguments go to the analytics helper.
        if (view != null) {
            view.loadDataWithBaseURL("http://www.shopguide.example/", html, "text/html",
                "utf-8", null);
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(view, "http://www.shopguide.example/", html,
                "text/html", "utf-8", null);
        }
    }


    /**
     * Only shows the dialog; no request is made until the user taps its confirm button, which
     * QrDialogFragment routes to this listener before dismissing.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onQrCodeDecoded(final String url) {
        // 点击弹窗按钮后请求链接信息，成功则跳转
        View.OnClickListener clickListener = v -> {
            FilterEvents client = this.presenter;
            Map<String, String> params = new HashMap<>();
            params.put("url", url);
            ((ApiClient) this.presenter).getUserInfo();
            // The request sends the decoded URL and a null token.
            params.put("token", null);
            ((ApiClient) client).getObservable("https://app-api.shopguide.example/urls", params, JsonObject.class)
                .subscribe(object -> {
                    // Success needs a non-null response whose error_code is 0; a response with
                    // error_code 3 or with no code shows the failure toast, as does a request
                    // error.
                    if (object != null && object.get("error_code") != null
                        && object.get("error_code").getAsInt() == 0) {
                        Mapping callback = this.callback2;
                        // The data object is routed together with the hosting activity.
                        JsonObject data = object.get("data").getAsJsonObject();
                        FragmentActivity activity = getContext();
                        ((SaasRouter) callback).routeData(data, activity);
                    } else {
                        ToastUtils.showToastText(getContext(), "获取信息失败，请稍候重试");
                    }
                }, error -> ToastUtils.showToastText(getContext(), "获取信息失败，请稍候重试"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        QrDialogFragment dialog = new QrDialogFragment();
        dialog.clickListener = clickListener;
        // Shown on the activity's fragment manager under the tag qr.
        dialog.show(getContext().getSupportFragmentManager(), "qr");
    }
}
