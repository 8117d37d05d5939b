/*
 * Static JSON helpers built on one shared Gson instance whose factory wraps every type adapter in
 * NullSafeTypeAdapter, so a badly typed value reads as null rather than failing the whole parse.
 * The helpers also turn blank input or thrown exceptions into null results, or an empty string for
 * toJson.
 */
package app.common.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import java.lang.reflect.Type;

public class GsonUtils {
    /**
     * Returns null for null or whitespace-only text; malformed text or a top-level value that is
     * not an object still throws.
     */
    public static JsonObject parseJsonObject(String jsonStr){
        if (jsonStr == null || jsonStr.trim().equals("")) {
            return null;
        }
        JsonParser parser = new JsonParser();  //创建JSON解析器
        JsonObject json = parser.parse(jsonStr).getAsJsonObject();
        return json;
    }

    /**
     * Shared by every helper below, so any adapter registered here applies to all of them.
     */
    public static Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
            .create();

    /**
     * 把json对象转为对象
     */
    public static <T> T fromJsonObject(JsonObject jsonObject, Class<T> clazz) {
        if (jsonObject != null) {
            return gson.fromJson(jsonObject, clazz);
        }

        return null;
    }

    /**
     * Unlike fromJsonType, blank input is not pre-checked; any exception is printed and null is
     * returned.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把json字符串转解析为对象
     */
    public static <T> T fromJsonType(String json, Type type) {

        if (json == null || json.trim().equals("")) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 把对象转化为json字符串
     */
    public static String toJson(Object object) {
        // Starts as "" so a serialization failure yields an empty string instead of null.
        String jsonStr = "";
        try {
            jsonStr = gson.toJson(object);
        } catch (Exception e) {
            jsonStr = "";
            e.printStackTrace();
        }
        return jsonStr;
    }

    public static class SafeTypeAdapterFactory implements com.google.gson.TypeAdapterFactory {
        /**
         * Always returns a wrapper and never null, so every type Gson resolves goes through
         * NullSafeTypeAdapter; getDelegateAdapter skips this factory so the wrapper does not wrap
         * itself.
         */
        public <T> com.google.gson.TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
            TypeAdapter delegate = gson.getDelegateAdapter(this, type);
            return new NullSafeTypeAdapter(this, delegate);
        }
    }

}
