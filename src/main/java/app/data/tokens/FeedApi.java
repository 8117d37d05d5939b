/*
 * Declares six GET endpoints, an index and a paged list for each of the shequ, home and haojia
 * paths, all taking the same filter query parameters. Each call returns an RxJava Observable of a
 * Retrofit Response whose body is the raw String, so the caller checks the status and parses the
 * JSON. A null argument leaves its query parameter out of the URL. Parameters bind by position,
 * and the order differs between index and list methods, so calls must follow each signature
 * exactly.
 */
package app.data.tokens;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit declarations of the home-feed endpoints.
 */
public interface FeedApi {
    /**
     * Index request with no page parameter: article_levels, category_ids and brand_ids come before
     * tab_id, list_style and client_banner_key.
     */
    @GET("v1/cms/shequ/index")
    Observable<Response<String>> shequIndex(
            @Query("page_id") String pageId,
            @Query("tag_ids") String tagIds,
            @Query("sub_channel_ids") String subChannelIds,
            @Query("order") String order,
            @Query("debug") String debug,
            @Query("past_num") String pastNum,
            @Query("article_levels") String articleLevels,
            @Query("category_ids") String categoryIds,
            @Query("brand_ids") String brandIds,
            @Query("tab_id") String tabId,
            @Query("list_style") String listStyle,
            @Query("client_banner_key") String clientBannerKey
    );

    /**
     * List request: page follows page_id, and tab_id and client_banner_key come before
     * article_levels, category_ids, brand_ids and list_style, unlike the index order.
     */
    @GET("v1/cms/shequ/ajax_shequ_list")
    Observable<Response<String>> shequList(
            @Query("page_id") String pageId,
            @Query("page") String page,
            @Query("tag_ids") String tagIds,
            @Query("sub_channel_ids") String subChannelIds,
            @Query("order") String order,
            @Query("debug") String debug,
            @Query("past_num") String pastNum,
            @Query("tab_id") String tabId,
            @Query("client_banner_key") String clientBannerKey,
            @Query("article_levels") String articleLevels,
            @Query("category_ids") String categoryIds,
            @Query("brand_ids") String brandIds,
            @Query("list_style") String listStyle
    );

    /**
     * Same parameters and order as shequIndex, on the home path.
     */
    @GET("v1/cms/home/index")
    Observable<Response<String>> homeIndex(
            @Query("page_id") String pageId,
            @Query("tag_ids") String tagIds,
            @Query("sub_channel_ids") String subChannelIds,
            @Query("order") String order,
            @Query("debug") String debug,
            @Query("past_num") String pastNum,
            @Query("article_levels") String articleLevels,
            @Query("category_ids") String categoryIds,
            @Query("brand_ids") String brandIds,
            @Query("tab_id") String tabId,
            @Query("list_style") String listStyle,
            @Query("client_banner_key") String clientBannerKey
    );

    /**
     * Same parameters and order as shequList, on the home path.
     */
    @GET("v1/cms/home/ajax_home_list")
    Observable<Response<String>> homeList(
            @Query("page_id") String pageId,
            @Query("page") String page,
            @Query("tag_ids") String tagIds,
            @Query("sub_channel_ids") String subChannelIds,
            @Query("order") String order,
            @Query("debug") String debug,
            @Query("past_num") String pastNum,
            @Query("tab_id") String tabId,
            @Query("client_banner_key") String clientBannerKey,
            @Query("article_levels") String articleLevels,
            @Query("category_ids") String categoryIds,
            @Query("brand_ids") String brandIds,
            @Query("list_style") String listStyle
    );

    /**
     * Same parameters and order as shequIndex, on the haojia path.
     */
    @GET("v1/cms/haojia/index")
    Observable<Response<String>> haojiaIndex(
            @Query("page_id") String pageId,
            @Query("tag_ids") String tagIds,
            @Query("sub_channel_ids") String subChannelIds,
            @Query("order") String order,
            @Query("debug") String debug,
            @Query("past_num") String pastNum,
            @Query("article_levels") String articleLevels,
            @Query("category_ids") String categoryIds,
            @Query("brand_ids") String brandIds,
            @Query("tab_id") String tabId,
            @Query("list_style") String listStyle,
            @Query("client_banner_key") String clientBannerKey
    );

    /**
     * Same parameters and order as shequList, on the haojia path.
     */
    @GET("v1/cms/haojia/ajax_haojia_list")
    Observable<Response<String>> haojiaList(
            @Query("page_id") String pageId,
            @Query("page") String page,
            @Query("tag_ids") String tagIds,
            @Query("sub_channel_ids") String subChannelIds,
            @Query("order") String order,
            @Query("debug") String debug,
            @Query("past_num") String pastNum,
            @Query("tab_id") String tabId,
            @Query("client_banner_key") String clientBannerKey,
            @Query("article_levels") String articleLevels,
            @Query("category_ids") String categoryIds,
            @Query("brand_ids") String brandIds,
            @Query("list_style") String listStyle
    );
}
