package app.bridge;

import android.webkit.JavascriptInterface;

import lib.async.event.channel.EventChannel;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class DefaultNativeBridge implements NativeBridge {

    /**
     * 没有对应处理器的调用交给此回调
     */
    public final EventChannel<JSONObject> callback;
    /**
     * action 到处理器的映射
     */
    public final Map<String, JsCallHandler<?>> handlers;

    public DefaultNativeBridge() {
        callback = new EventChannel<>();
        // A load factor of 10 lets the table hold about ten entries per bucket before it grows,
        // and iteration follows registration order.
        handlers = new LinkedHashMap<>(10, 10);

    }


    /**
     * 原生调用接口 javascript 每次调用原生方法的入口
     *
     * @param pairData 数据对
     */
    @Override
    @JavascriptInterface
    public void callNative(String pairData) {
        // Any failure, such as bad JSON or a missing "action" key, is printed and swallowed, so
        // the JavaScript caller never sees an exception.
        try {
            JSONObject info = new JSONObject(pairData);
            String action = info.getString("action");
            JsCallHandler<?> handler = handlers.get(action);
            // An unregistered action sends the whole object to the channel, action key included,
            // while a handler later works only on its "map" part.
            if (handler == null) {
                callback.send(info);
            } else {
                // handler 是自定义action的消息处理器，dispatch 进行转换，最后类型转换成调用方自定义的类型 比如String，JSONObject，custom
                handler.dispatch(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void uploadFile() {
       JsBridge.openFilePicker(this);
    }

    @JavascriptInterface
    @Override
    public void uploadFile(String acceptType) {
        JsBridge.logCall(this, acceptType);
    }
}
