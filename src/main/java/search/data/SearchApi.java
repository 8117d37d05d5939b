package search.data;

import com.google.gson.JsonObject;

import h.b.Observable;

import o.Response;
import o.c.f_2;
import o.c.t;

/**
 * Search endpoints. Every query value is passed as a string, limit and offset too, so callers have
 * to format the numbers themselves.
 */
public interface SearchApi {
    /**
     * Gives back the raw body in a Response, so the caller can check the HTTP code before it
     * parses anything.
     */
    @f_2("v1/search/search/content")
    Observable<Response<String>> searchContent(@t("keyword") String keyword,
                                               @t("limit") String limit,
                                               @t("offset") String offset);

    @f_2("v1/search/search/product")
    Observable<Response<String>> searchProduct(@t("keyword") String keyword,
                                               @t("limit") String limit,
                                               @t("offset") String offset,
                                               @t("brand_ids") String brandIds,
                                               @t("min_price") String minPrice,
                                               @t("max_price") String maxPrice,
                                               @t("order") String order);

    /**
     * Unlike the search calls, these two are parsed straight to JsonObject and come with no HTTP
     * status.
     */
    @f_2("/v1/cms/baike/sort_brand")
    Observable<JsonObject> getBrandSort(@t("page_id") String pageId);

    @f_2("/v1/search/search/product_filter")
    Observable<JsonObject> getProductFilter(@t("page_id") String pageId);
}
