/*
 * Receives JSON messages from web content through callNative and routes each one to a handler
 * chosen by its module name. Handlers are created on first use and cached, so later messages for
 * the same module reuse the same instance. Detail handlers capture the detail data and listener
 * when they are created, so setDetailData has to run before the first message for those modules.
 * When a handler returns 1 or 3, the message's redirect_data is turned into a RedirData and routed
 * natively through SaasRouter, with the article id and channel attached when detail data is
 * present.
 */
package detail.jsbridge;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.privinia.client.webcore.jsbridge.JsBridgeMessage;
import com.privinia.core.detail_js.DetailWebViewClientBean;
import com.privinia.zzkit.bean.RedirData;
import com.privinia.zzkit.bean.RouterParams;

import app.jsbridge.callback.NativeEventListener;
import web.bridge.handler.JsBridgeHandler;
import detail.js.bridge.DefaultJsHandler;
import detail.js.bridge.DetailJsBridge;
import detail.js.bridge.EmptyAppBridge;
import detail.js.bridge.EmptyWebBridge;
import detail.js.bridge.OrderScreenshotBridge;
import detail.js.bridge.UserHandler;
import app.jd.cart.Logger;
import app.data.SaasRouter;
import app.common.util.GsonUtils;

import java.net.URLDecoder;
import java.util.Map;

public class JsBridge extends app.jsbridge.handler.JsBridgeHandler {
    public Gson gson;
    public FragmentActivity webView;
    public DetailWebViewClientBean detailData;
    public web.bridge.JsBridge bridgeApi;
    /**
     * Cache of handlers keyed by module name; an entry is added only when none exists, so each
     * module gets one handler for the life of this bridge.
     */
    public Map<String, JsBridgeHandler> handlers = new androidx.collection.ArrayMap<>();
    public final NativeEventListener listener;
    public JsBridge(FragmentActivity activity, web.bridge.JsBridge bridgeApi, NativeEventListener listener) {
        this.webView = activity;
        this.bridgeApi = bridgeApi;
        this.listener = listener;
        this.gson = new Gson();
    }

    /**
     * Handlers that were already cached keep the value they were built with, so calling this later
     * only affects modules not yet created.
     */
    public void setDetailData(DetailWebViewClientBean detailData) {
        this.detailData = detailData;
    }

    /**
     * Native-to-web events are not handled here; the method does nothing.
     */
    @Override
    public void dispatchEvent(String event, Map<String, Object> params) {

    }

    @Override
    @JavascriptInterface
    public void callNative(String params) {
        // Without a host activity no handler can be built or routed, so the message is dropped.
        if (webView == null) return;
        JsBridgeMessage jsBridgeMessage = null;
        // Raw JSON is tried first; if parsing throws, the text is URL-decoded as UTF-8 and parsed
        // again; if both fail, the message stays null and is dropped below.
        try {
            jsBridgeMessage = gson.fromJson(params, JsBridgeMessage.class);
        } catch (Exception e) {
            Logger.log("callNative-->", e.getMessage());
            try {
                String decode = URLDecoder.decode(params, "utf-8");
                jsBridgeMessage = gson.fromJson(decode, JsBridgeMessage.class);
            } catch (Exception ee) {
                Logger.log("callNative-->", ee.getMessage());
            }
        }
        // Empty or missing module names are rejected because the module is the cache key and the
        // switch selector.
        if (jsBridgeMessage == null || TextUtils.isEmpty(jsBridgeMessage.getModule())) {
            return;
        }
        String module = jsBridgeMessage.getModule();
        JsBridgeHandler handler = handlers.get(module);
        //生成JsBridgeHandler对象
        switch (module) {
            case "module_user":
                if (handler == null) {
                    UserHandler userHandler = new UserHandler(webView, bridgeApi);
                    handlers.put(module, userHandler);
                }
                break;
            case "service_share":
                if (handler == null) {
                    EmptyAppBridge appBridge = new EmptyAppBridge(webView);
                    handlers.put(module, appBridge);
                }
                break;
            case "service_ga":
                if (handler == null) {
                    DefaultJsHandler defaultJsHandler = new DefaultJsHandler(webView);
                    handlers.put(module, defaultJsHandler);
                }
                break;
            case "module_detail_haojia":
                if (handler == null) {
                    OrderScreenshotBridge orderScreenshotBridge = new OrderScreenshotBridge(webView, detailData, bridgeApi, listener);
                    handlers.put(module, orderScreenshotBridge);
                }
                break;
            case "module_detail_common":
                if (handler == null) {
                    DetailJsBridge detailJsBridge = new DetailJsBridge(webView, detailData, bridgeApi, listener);
                    handlers.put(module, detailJsBridge);
                }
                break;
            default:
                if (handler == null) {
                    EmptyWebBridge emptyWebBridge = new EmptyWebBridge(webView, listener);
                    handlers.put(module, emptyWebBridge);
                }
                break;
        }
        // 1 is the fallback result and is one of the values that trigger redirect routing below.
        int onBridgeHandlerResult = 1;
        if (handlers.get(module) != null) {
            onBridgeHandlerResult = handlers.get(module).handle(module, jsBridgeMessage.getAction(), jsBridgeMessage.getMap(), jsBridgeMessage.getCallbackFunc());
        }

        // Results 1 and 3 fall through to native routing; any other result, such as the 0 returned
        // by DefaultJsHandler, ends handling here.
        if (onBridgeHandlerResult == 1 || onBridgeHandlerResult == 3) {
            jsBridgeMessage.getAction();
            Map<String, Object> map = jsBridgeMessage.getMap();
            FragmentActivity activity = webView;
            if (map != null) {
                // The redirect_data value is serialized back to JSON and then parsed as RedirData,
                // so a nested map produced by Gson becomes a typed object.
                String redirect_data_string = GsonUtils.toJson(map.get("redirect_data"));
                RedirData RedirData = gson.fromJson(redirect_data_string, RedirData.class);
                RouterParams params1 = new RouterParams();
                // Without detail data the router params keep their defaults and only the redirect
                // data drives the route.
                if(detailData != null){
                    params1.setArticle_id(detailData.getArticle_id());
                    params1.setChannelId(detailData.getChannleId());
                }
                SaasRouter.withParams(params1).routeData(RedirData, activity);
            }
        }

    }
}
