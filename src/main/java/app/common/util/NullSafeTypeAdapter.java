/*
 * Wraps a Gson adapter so a value the delegate cannot read is skipped and read as null instead of
 * aborting the whole document. For example, "abc" in a numeric field becomes null while the rest
 * of the object still parses.
 */
package app.common.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullSafeTypeAdapter extends com.google.gson.TypeAdapter {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(GsonUtils.SafeTypeAdapterFactory factory, TypeAdapter delegateAdapter) {
        this.delegate = delegateAdapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        try {
            return this.delegate.read(in);
        } catch (IOException | IllegalStateException | JsonSyntaxException | NumberFormatException e) {
            in.skipValue();
            return null;
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        try {
            this.delegate.write(out, value);
        } catch (IOException e) {
            delegate.write(out, null);
        }
    }
}
