/*
 * Wraps the two paged search calls so that each one emits either a parsed SearchResultBean or an
 * error. The request runs, and its result is mapped, on the io scheduler, and a fixed page size of
 * 20 is sent as the limit. A non-200 status, an unparsable body or a reply without data becomes a
 * RuntimeException that reaches the subscriber's error callback.
 */
package search.data;

import com.google.gson.GsonBuilder;
import com.privinia.client.bjxq.search.bean.SearchResultBean;

import app.common.util.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class SearchRepository {
    /**
     * Public so that view models can call the filter and brand endpoints directly, without a
     * repository method.
     */
    public final SearchApi api;

    public SearchRepository(SearchApi api) {
        this.api = api;
    }

    public Observable<SearchResultBean> searchContent(String keyword, String offset) {
        return api.searchContent(keyword, "20", offset)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> {
                    // Only exactly 200 passes; any other 2xx code, such as 204, is treated as a
                    // failure too.
                    int code = response.code();
                    if (code != 200) throw new RuntimeException(response.body());
                    String json = response.body();
                    new GsonBuilder().serializeNulls().create();
                    SearchResultBean result = GsonUtils.fromJson(json, SearchResultBean.class);
                    // Lets callers use getData() without a null check; a missing data field fails
                    // the stream with the message "null".
                    if (result == null || result.getData() == null) throw new RuntimeException("null");
                    return result;
                });
    }

    public Observable<SearchResultBean> searchProduct(String keyword,
                                                      String offset,
                                                      String brandIds,
                                                      String minPrice,
                                                      String maxPrice,
                                                      String order) {
        return api.searchProduct(keyword, "20", offset, brandIds, minPrice, maxPrice, order)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(response -> {
                    int code = response.code();
                    if (code != 200) throw new RuntimeException(response.body());
                    String json = response.body();
                    new GsonBuilder().serializeNulls().create();
                    SearchResultBean result = GsonUtils.fromJson(json, SearchResultBean.class);
                    if (result == null || result.getData() == null) throw new RuntimeException("null");
                    return result;
                });
    }
}
