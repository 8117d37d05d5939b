package app.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.client.kit.preload.PreloadManagerHolder;

import h.b.f_2;

public class CachedJsonSource implements h.b.g_2<JsonObject> {
    public final String key;

    @Override
    public void a(f_2<JsonObject> emitter) {
        h.b.e.e.b.b_2.a_2<JsonObject> source = (h.b.e.e.b.b_2.a_2) emitter;
        if (!source.a()) {
            String json = PreloadManagerHolder.getInstance().getEntry(key).content;
            JsonObject result;
            try {
                result = new Gson().fromJson(json, JsonObject.class);
            } catch (Exception e) {
                result = new JsonObject();
            }
            source.a(result);
            source.b();
        }
    }

    public CachedJsonSource(CacheCompatProvider.HaoJiaLoader loader, String key) {
        this.key = key;
    }
}
