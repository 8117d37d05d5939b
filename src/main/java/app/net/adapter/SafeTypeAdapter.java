/*
 * Wraps another Gson adapter so that a value it cannot read becomes null and the reader moves past
 * it. Writing passes through to the wrapped adapter, with a null written in place of a value that
 * fails.
 */
package app.net.adapter;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class SafeTypeAdapter<T> extends TypeAdapter<T> {

    public final TypeAdapter<T> delegate;

    public SafeTypeAdapter(SafeTypeAdapterFactory safeTypeAdapterFactory, TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * All four caught failure types are handled the same way: skipValue moves the reader past the
     * next value, and null is returned for this one.
     */
    @Override public T read(JsonReader in) throws IOException {
        try {
            return delegate.read(in);
        } catch (IOException e) {
            in.skipValue();
            return null;
        } catch (IllegalStateException e) {
            in.skipValue();
            return null;
        } catch (JsonSyntaxException e) {
            in.skipValue();
            return null;
        }  catch (NumberFormatException e) {
            in.skipValue();
            return null;
        }
    }

    @Override public void write(JsonWriter out, T value) throws IOException {
        try {
            delegate.write(out, value);
        } catch (IOException e) {
            // On an IOException the same wrapped adapter is asked to write null in place of the
            // value.
            delegate.write(out, null);
        }
    }
}
