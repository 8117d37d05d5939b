/*
 * Retrofit interface for the wiki endpoints. Brand sort data comes back as a raw JSON object, and
 * the paged and default feed lists come back as raw string responses that the caller parses and
 * checks itself.
 */
package app.wiki.tab;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WikiApi {

    @GET("/v1/cms/baike/sort_brand")
    Observable<JsonObject> fetchSortBrands(@Query("page_id") String page_id);

    @GET("/v1/cms/baike/ajax_index_lists")
    Observable<Response<String>> fetchIndexLists(
            @Query("brand_ids") String brand_ids,
            @Query("order") String order,
            @Query("min_price") String min_price,
            @Query("max_price") String max_price,
            @Query("offset") String offset,
            @Query("list_style") String style
    );

    /**
     * page_id is fixed in the path, so the caller supplies only list_style.
     */
    @GET("/v1/cms/baike/index_lists?page_id=7")
    Observable<Response<String>> fetchDefaultIndex(
            @Query("list_style") String style
    );
}
