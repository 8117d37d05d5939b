/*
 * Builds the network requests for the detail screen and writes detail responses into the local
 * cache. The FilterEvents is cast to ApiClient for requests and the FilterContracts to
 * CacheCompatProvider for the cache, so both must be of those types. The fetch methods only build
 * Observables; the presenter subscribes to them and chooses the thread that handles answers.
 * DetailResponseConsumer calls cacheDetail with the full response.
 */
package app.detail.haojia;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import app.data.ApiClient;
import app.data.CacheCompatProvider;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import io.reactivex.Observable;

public class DetailRepository implements DetailCallback {
    public final FilterContracts cacheProvider;
    public final FilterEvents networkClient;

    /**
     * channleId is the article_channel_id read from the response; the write is delegated to the
     * provider's HaoJiaLoader observer.
     */
    public void cacheDetail(JsonObject detailList, int channleId) {
        ((CacheCompatProvider.HaoJiaLoader) ((CacheCompatProvider) this.cacheProvider).getObserver()).updateCache(detailList, channleId);
    }

    /**
     * All values travel as strings in one map; hashcode and h5hash can be empty when no preloaded
     * copy exists, and HashMap accepts them even if null.
     */
    public Observable<JsonObject> fetchDetail(long articleId, String hashcode, String cachedH5Hash, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("imgmode", String.valueOf(type));
        map.put("hashcode", hashcode);
        map.put("h5hash", cachedH5Hash);
        map.put("article_id", String.valueOf(articleId));
        Observable<JsonObject> cachedObservable = ((ApiClient) this.networkClient).getObservable("https://union-api.deals.example/v1/cms/youhui/detail_client", map, JsonObject.class);
        return cachedObservable;
    }

    public void clearPreload(String cachedH5Hash) {

    }

    /**
     * Both post requests send only article_id, to relative paths, whereas fetchDetail uses a full
     * address.
     */
    public Observable<JsonObject> fetchVipAllowance(String articleId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("article_id", articleId);
        Observable<JsonObject> obs = ((ApiClient) this.networkClient).postObservable("/lijin/vip_allowance", map, JsonObject.class);
        return obs;
    }

    public Observable<JsonObject> fetchNewbornZone(String articleId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("article_id", articleId);
        Observable<JsonObject> obs = ((ApiClient) this.networkClient).postObservable("/lijin/newborn_zone", map, JsonObject.class);
        return obs;
    }

    public DetailRepository(FilterEvents networkClient, FilterContracts cacheProvider) {
        this.networkClient = networkClient;
        this.cacheProvider = cacheProvider;
    }
}
