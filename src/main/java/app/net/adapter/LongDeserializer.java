/*
 * Long counterpart of the lenient integer reader: getAsLong is tried, and any exception, for
 * example from the string "abc", leaves the value at 0L.
 */
package app.net.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class LongDeserializer implements JsonDeserializer<Long> {
    @Override
    public Long deserialize(
            JsonElement element, Type arg1, JsonDeserializationContext arg2) {
        long value;
        try {
            value = element.getAsLong();
        } catch (Exception ex) {
            value = 0L;
        }
        return value;
    }
}
