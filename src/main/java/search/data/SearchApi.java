/*
 * Declares the Retrofit endpoints for search. The two paged searches return the raw body wrapped
 * in a Response so that callers can check the HTTP code. The filter and brand lookups return Gson
 * JsonObjects. Each call yields an Observable that sends the request when it is subscribed.
 */
package search.data;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path. The two
     * lookups below start with a slash and resolve from the host root.
     */
    @GET("v1/search/search/content")
    Observable<Response<String>> searchContent(@Query("keyword") String keyword,
                                               @Query("limit") String limit,
                                               @Query("offset") String offset);

    @GET("v1/search/search/product")
    Observable<Response<String>> searchProduct(@Query("keyword") String keyword,
                                               @Query("limit") String limit,
                                               @Query("offset") String offset,
                                               @Query("brand_ids") String brandIds,
                                               @Query("min_price") String minPrice,
                                               @Query("max_price") String maxPrice,
                                               @Query("order") String order);

    @GET("/v1/cms/baike/sort_brand")
    Observable<JsonObject> getBrandSort(@Query("page_id") String pageId);

    @GET("/v1/search/search/product_filter")
    Observable<JsonObject> getProductFilter(@Query("page_id") String pageId);
}
