// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.HashMap;

/**
 * JSON text to maps and lists and back, through JsonConverter: a top-level array comes back as a
 * list, an object as a map.
 */
public final class JsonCodec {
    public final HashMap<String, Object> decode(String json) {
        return JsonConverter.fromJsonString(json);
    }

    public final HashMap<String, Object> fromJson(String json) {
        return decode(json);
    }

    @SuppressWarnings("unchecked")
    public final <T> T fromJson(String json, Class<T> type) {
        HashMap<String, Object> map = decode(json);
        return (T) (map.containsKey("fakelist") ? map.get("fakelist") : map);
    }

    public final String toJson(HashMap<String, Object> map) {
        return JsonConverter.toJsonString(map);
    }
}
