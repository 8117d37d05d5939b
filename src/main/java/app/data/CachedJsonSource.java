/*
 * Rx source that, unless the subscriber has already disposed, reads the preloaded entity's raw
 * JSON for its key, parses it into a JsonObject, emits that once and completes. JSON that Gson
 * can't parse yields an empty JsonObject instead of an error.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.client.kit.preload.PreloadManagerHolder;

import io.reactivex.ObservableEmitter;

public class CachedJsonSource implements io.reactivex.ObservableOnSubscribe<JsonObject> {
    public final String key;

    @Override
    public void subscribe(ObservableEmitter<JsonObject> emitter) {
        ObservableEmitter<JsonObject> source = emitter;
        if (!source.isDisposed()) {
            String json = PreloadManagerHolder.getInstance().getEntity(key).rawJson;
            JsonObject result;
            try {
                result = new Gson().fromJson(json, JsonObject.class);
            } catch (Exception e) {
                result = new JsonObject();
            }
            source.onNext(result);
            source.onComplete();
        }
    }

    public CachedJsonSource(CacheCompatProvider.HaoJiaLoader loader, String key) {
        this.key = key;
    }
}
