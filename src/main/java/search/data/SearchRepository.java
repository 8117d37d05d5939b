package search.data;

import com.google.gson.GsonBuilder;
import com.privinia.client.bjxq.search.bean.SearchResultBean;

import app.common.util.GsonUtils;

import h.b.Observable;
import h.b.h.Schedulers;

/**
 * Wraps SearchApi, fixes the page size at 20 and turns each reply into a SearchResultBean, or into
 * an error.
 */
public class SearchRepository {
    public final SearchApi api;

    public SearchRepository(SearchApi api) {
        this.api = api;
    }

    public Observable<SearchResultBean> searchContent(String keyword, String offset) {
        // Page size is fixed at "20", so an offset of 40 asks for rows 41 to 60.
        return api.searchContent(keyword, "20", offset)
                .b(Schedulers.b())
                .a(Schedulers.b())
                .b(response -> {
                    int code = response.a.c;
                    // A non-200 reply becomes an error carrying the body as its message, so
                    // subscribers see it in onError and not in onNext.
                    if (code != 200) throw new RuntimeException(response.b);
                    String json = response.b;
                    // This builds a Gson and throws it away; the parse below uses GsonUtils.
                    new GsonBuilder().serializeNulls().create();
                    SearchResultBean result = GsonUtils.fromJson(json, SearchResultBean.class);
                    // A missing bean or data block is raised as an error, so the callers may call
                    // getData() without a null check.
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
        // Same handling as searchContent: page size 20, non-200 and null data are raised as
        // errors.
        return api.searchProduct(keyword, "20", offset, brandIds, minPrice, maxPrice, order)
                .b(Schedulers.b())
                .a(Schedulers.b())
                .b(response -> {
                    int code = response.a.c;
                    if (code != 200) throw new RuntimeException(response.b);
                    String json = response.b;
                    new GsonBuilder().serializeNulls().create();
                    SearchResultBean result = GsonUtils.fromJson(json, SearchResultBean.class);
                    if (result == null || result.getData() == null) throw new RuntimeException("null");
                    return result;
                });
    }
}
