/*
 * Lets Gson read an Integer leniently: any value that getAsInt cannot convert, such as a
 * non-numeric string, is read as 0 instead of failing the parse.
 */
package app.net.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public class IntegerDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(
            JsonElement element, Type arg1, JsonDeserializationContext arg2) {
        try {
            return element.getAsInt();
        } catch (Exception ex) {
            return 0;
        }
    }
}
