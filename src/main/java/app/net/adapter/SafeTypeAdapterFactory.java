/*
 * Gson factory that wraps the adapter for each requested type in SafeTypeAdapter.
 */
package app.net.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class SafeTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings({"unchecked"})
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapped adapter is the one Gson would
        // otherwise pick, and the wrapping does not recurse.
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);

        return new SafeTypeAdapter(this, delegate);
    }
}
