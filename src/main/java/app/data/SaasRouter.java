/*
 * Opens a redirect item in the hybrid web activity, in some cases first asking the API for extra
 * link data. routeData turns a JsonObject or RedirData into RedirData and picks one of three
 * paths. An in-app scheme link opens through LoginChecker. An "other" link with a jd,
 * baichuan_activity, taobao or tmall subtype is posted with the current router params to the
 * isvcode endpoint, and the returned fields are merged in. Everything else goes straight to
 * openSaasPage, which copies login cookies into the WebView for shop.example links and picks the
 * user agent and menu flag. withParams must run before routeData, because the request reads
 * routerParams from the shared instance.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.privinia.zzkit.base.RP;
import com.privinia.zzkit.bean.IsvcodeBean;
import com.privinia.zzkit.bean.RedirData;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.zzkit.web.SaasHybridActivity;

import app.base.UnionApplication;
import app.common.util.GsonUtils;
import app.filter.core.Mapping;
import app.jd.cart.Logger;
import app.jd.cart.NetworkChecker;
import app.login.listener.LoginChecker;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SaasRouter<T, F> implements Mapping<T, Object> {
    /**
     * Shared instance, created and given new params by withParams.
     */
    public static SaasRouter instance;
    public RouterParams routerParams = new RouterParams();

    public void openSaasPage(Context context, String url) {
        String pageUrl = url;
        // Cookies are only synced for URLs containing .shop.example, and any failure is logged
        // while the page still opens.
        if (!TextUtils.isEmpty(url) && url.contains(".shop.example")) {
            try {
                Logger.logDebug("Nat: webView.syncCookie.url", url);
                CookieManager cookieManager = CookieManager.getInstance();
                String oldCookie = cookieManager.getCookie(url);
                if (oldCookie != null) {
                    Logger.logDebug("Nat: webView.syncCookie.oldCookie", "length=" + oldCookie.length());
                }
                cookieManager.setAcceptCookie(true);
                HashMap<String, String> cookies = NetworkChecker.getCookieMap(true);
                if (cookies != null) {
                    // With no sess value in the map, an empty sess cookie is written for the
                    // domain.
                    if (TextUtils.isEmpty(cookies.get("sess"))) {
                        cookieManager.setCookie(".shop.example", "sess=;");
                    }
                    // only the part before the query string is checked for the host
                    if (url.length() < 5 ? false
                            : (url.contains("?") ? url.substring(0, url.indexOf("?")) : pageUrl).contains("shop.example")) {
                        // The loop runs only when that check passes: a URL on another host that
                        // only names shop.example after the ? passes the first check but fails
                        // this one, and a URL under 5 characters never passes.
                        for (Map.Entry entry : cookies.entrySet()) {
                            // Each cookie goes to both .shopimg.example and .shop.example; a value
                            // holding % is URL-decoded before encoding, and decoded once more
                            // before the second domain if % remains.
                            String value = (String) entry.getValue();
                            if (value.contains("%")) {
                                value = URLDecoder.decode(value, "utf-8");
                            }
                            cookieManager.setCookie(".shopimg.example", (String) entry.getKey() + "=" + NetworkChecker.encode(value) + ";");
                            if (value.contains("%")) {
                                value = URLDecoder.decode(value, "utf-8");
                            }
                            cookieManager.setCookie(".shop.example", (String) entry.getKey() + "=" + NetworkChecker.encode(value) + ";");
                        }
                        cookieManager.setCookie(".shop.example", "f=" + NetworkChecker.encode("android"));
                        cookieManager.setCookie(".shop.example", "v=" + NetworkChecker.encode("1.1.5"));
                    }
                }
                String newCookie = cookieManager.getCookie(url);
                if (newCookie != null) {
                    Logger.logDebug("Nat: webView.syncCookie.newCookie", "length=" + newCookie.length());
                }
            } catch (Exception e) {
                Logger.logDebug("Nat: webView.syncCookie failed", e.toString());
            }
        }
        String userAgent = null;
        boolean allowDisplayMenu;
        // For shop.example hosts other than go.shop.example, the activity gets an app user agent
        // built from the version name, version code, device model, Android release and language,
        // and the menu is hidden; any other URL gets a null agent and the menu allowed.
        if (LoginChecker.containsHost(url, "shop.example") && !LoginChecker.containsHost(url, "go.shop.example")) {
            ContextWrapper app = UnionApplication.instance;
            try {
                String packageName = app.getPackageName();
                String versionName = app.getPackageManager().getPackageInfo(packageName, 0).versionName;
                String versionCode = String.valueOf(app.getPackageManager().getPackageInfo(packageName, 0).versionCode);
                String language = app.getResources().getConfiguration().locale.getLanguage();
                userAgent = String.format("shop_saas_android_V%s rv:%s (%s;Android%s;%s)shopapp", versionName, versionCode,
                        Build.MODEL, Build.VERSION.RELEASE, language);
            } catch (Exception e) {
                e.printStackTrace();
                userAgent = "shop_saas_android_V%s rv:%s (%s;Android%s;%s)shopapp";
            }
            allowDisplayMenu = false;
        } else {
            allowDisplayMenu = true;
        }
        Intent intent = new Intent(context, SaasHybridActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("ua", userAgent);
        intent.putExtra("allowDisplayMenu", allowDisplayMenu);
        context.startActivity(intent);
    }

    public void routeFromFragment(T item, Fragment fragment) {
        routeData(item, fragment.getActivity());
    }

    @SuppressLint("CheckResult")
    public final void routeData(T item, Context context) {
        // A JsonObject is mapped to RedirData with Gson; any other item must already be a
        // RedirData, or the cast fails.
        RedirData data = (RedirData) (item instanceof JsonObject ? GsonUtils.fromJsonObject((JsonObject) item, RedirData.class) : item);
        if (data == null) {
            return;
        }
        String linkType = data.getLink_type();
        // For a link that isn't "other", a scheme URL that RP.isInApp accepts opens in-app;
        // otherwise the link falls through and opens as a page.
        if (!linkType.equals("other")) {
            if (RP.isInApp(data.getScheme_url())) {
                LoginChecker.openScheme(data.getScheme_url(), context);
                return;
            }
        } else if (Arrays.asList(new String[]{"jd", "baichuan_activity", "taobao", "tmall"})
                .contains(data.getSub_type())) {
            // The request carries the article and channel from routerParams, the login token, and
            // the link with its subtype.
            Map<String, String> map = new HashMap<>();
            map.put("article_id", routerParams.getArticle_id());
            map.put("channel", routerParams.getChannel());
            map.put("token", LoginChecker.getToken());
            map.put("url", data.getLink());
            map.put("type", data.getSub_type());
            // The result arrives on the main thread, so the activity can start from the callback;
            // on failure the original link opens unchanged.
            ApiClient.getInstance().postObservable("https://union-api.shop.example/v1/common_api/urls/isvcode_saas", map, IsvcodeBean.class)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(bean -> {
                IsvcodeBean.Data result = bean.getData();
                data.setIsv_code(result.getIsv_code());
                data.setMopenbp9(result.getMopenbp9());
                data.setMopenbp10(result.getMopenbp10());
                // Optional fields replace the originals only when the response has them, while the
                // isv code, mopenbp values, shop id and seller id are always overwritten. Example:
                // a response with an empty link keeps data's own link.
                if (!TextUtils.isEmpty(result.getPid())) {
                    data.setPid(result.getPid());
                }
                if (!TextUtils.isEmpty(result.getTaobao_id())) {
                    data.setTaobao_id(result.getTaobao_id());
                }
                if (!TextUtils.isEmpty(result.getLink())) {
                    data.setLink(result.getLink());
                }
                if (!TextUtils.isEmpty(result.getLink_type())) {
                    data.setLink_type(result.getLink_type());
                    data.setSub_type(result.getSub_type());
                }
                data.setTaobao_shopid(result.getTaobao_shopid());
                data.setTaobao_sellerid(result.getTaobao_sellerid());
                openSaasPage(context, data.getLink());
            }, error -> openSaasPage(context, data.getLink()));
            return;
        }
        openSaasPage(context, data.getLink());
    }

    public void jumpByRedirect(T item, Context context) {
        routeData(item, context);
    }

    public void jumpByJson(T item, Context context) {
        routeData(item, context);
    }

    /**
     * Each call replaces the params of the one shared router, so the last caller's params apply to
     * every later routeData.
     */
    public static SaasRouter withParams(RouterParams params) {
        if (SaasRouter.instance == null) {
            SaasRouter.instance = new SaasRouter<>();
        }
        SaasRouter router = SaasRouter.instance;
        router.routerParams = params;
        return router;
    }
}
