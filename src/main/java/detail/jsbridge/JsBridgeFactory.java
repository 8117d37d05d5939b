package detail.jsbridge;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.privinia.core.detail_js.DetailWebViewClientBean;

import app.client.common.jsbridge.handler.BaseJsBridge;
import app.jsbridge.handler.EventListener;
import app.jsbridge.registry.BridgeService;
import app.client.core.web.bridge.JsBridgeApi;
import app.common.util.GsonUtils;

public class JsBridgeFactory implements BridgeService.TypedService {
    public BaseJsBridge create(FragmentActivity activity, JsBridgeApi bridgeApi, EventListener listener, Object lifecycle, JsonObject data) {
        JsBridge jsBridge = new JsBridge(activity, bridgeApi, listener::dispatch);
        jsBridge.setDetailData(GsonUtils.fromJsonObject(data, DetailWebViewClientBean.class));
        return jsBridge;
    }
}
