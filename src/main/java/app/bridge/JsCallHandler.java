/*
 * Base for the handler of one JavaScript action. dispatch takes the payload's "map" object and
 * finds the result type from the subclass's generic argument. It then posts the conversion and
 * handleResult to the main thread and sends the raw map to the callback channel. A conversion
 * error is logged only in debug mode and skips handleResult.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import lib.async.event.channel.EventChannel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 由JS调用触发的处理过程，T表示结果类型
 * 结果类型从子类声明的泛型参数中解析，子类需要显式指定T
 */
public abstract class JsCallHandler<T> {
    /**
     * 主线程Handler
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 回调处理，接收传入的JSONObject数据
     */
    public EventChannel<JSONObject> callback;

    public String action;

    /**
     * Walks up the class chain until a superclass is parameterized and returns its first type
     * argument, and reaching Object yields String. For class A extends JsCallHandler<Foo>, the
     * first step returns Foo.
     */
    public Type resolveType(Class<?> cls) {
        if (Object.class == cls) {
            return String.class; // 如果指定Object的情况下，默认以字符串方式返回
        }
        try {
            return ((ParameterizedType) cls.getGenericSuperclass()).
                    getActualTypeArguments()[0];
        } catch (Exception e) {
            return resolveType(cls.getSuperclass());
        }
    }

    /**
     * 类型转换：JSONObject和String直接返回，其他类型通过Gson反序列化
     */
    public <T> T convert(Type type, JSONObject jsonObject) {
        // Types are compared by identity, so only the exact classes JSONObject and String skip
        // Gson.
        if (type == JSONObject.class) {
            return (T) jsonObject;
        } else if (type == String.class) {
            return (T) jsonObject.toString();
        }
        // Every other type, including parameterized ones, is parsed by a new Gson from the JSON
        // text.
        return new Gson().fromJson(jsonObject.toString(), type);
    }


    /**
     * 处理结果
     *
     * @param result 结果
     */
    public abstract void handleResult(T result);

    public void cancel() {
        // mainHandler is static, so this removes pending posts queued by every handler instance,
        // not just this one.
        mainHandler.removeCallbacksAndMessages(null);
        try {
            callback.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void logError(Throwable throwable) {
        if (DebugConfig.debug) {
            throwable.printStackTrace();
        }
    }

    public void dispatch(JSONObject info) {
        try {
            // A missing or non-object "map" throws here, before anything is posted or sent.
            JSONObject data = info.getJSONObject("map");
            Type type = resolveType(getClass());
            // Conversion and handleResult both run on the main thread, so handleResult may touch
            // views.
            mainHandler.post(() -> {
                T result;
                try {
                    result = convert(type, data);
                } catch (Exception e) {
                    logError(e);
                    return;
                }
                handleResult(result);
            });
            // The raw map is sent without waiting for the posted conversion to run.
            callback.send(data);
        } catch (Exception e) {
            logError(e);
        }
    }

}
