package app.data.tokens;

import h.b.e_2;

import o.J;
import o.c.f_2;
import o.c.t;

/**
 * Retrofit declarations of the home-feed endpoints.
 */
public interface FeedApi {
    /**
     * The index endpoints take no page; the list endpoints below add a page parameter. The same
     * three pairs exist for the shequ, home and haojia feeds.
     */
    @f_2("v1/cms/shequ/index")
    e_2<J<String>> shequIndex(
            @t("page_id") String pageId,
            @t("tag_ids") String tagIds,
            @t("sub_channel_ids") String subChannelIds,
            @t("order") String order,
            @t("debug") String debug,
            @t("past_num") String pastNum,
            @t("article_levels") String articleLevels,
            @t("category_ids") String categoryIds,
            @t("brand_ids") String brandIds,
            @t("tab_id") String tabId,
            @t("list_style") String listStyle,
            @t("client_banner_key") String clientBannerKey
    );

    /**
     * The page number is sent as a String, while the view model keeps it as an int.
     */
    @f_2("v1/cms/shequ/ajax_shequ_list")
    e_2<J<String>> shequList(
            @t("page_id") String pageId,
            @t("page") String page,
            @t("tag_ids") String tagIds,
            @t("sub_channel_ids") String subChannelIds,
            @t("order") String order,
            @t("debug") String debug,
            @t("past_num") String pastNum,
            @t("tab_id") String tabId,
            @t("client_banner_key") String clientBannerKey,
            @t("article_levels") String articleLevels,
            @t("category_ids") String categoryIds,
            @t("brand_ids") String brandIds,
            @t("list_style") String listStyle
    );

    @f_2("v1/cms/home/index")
    e_2<J<String>> homeIndex(
            @t("page_id") String pageId,
            @t("tag_ids") String tagIds,
            @t("sub_channel_ids") String subChannelIds,
            @t("order") String order,
            @t("debug") String debug,
            @t("past_num") String pastNum,
            @t("article_levels") String articleLevels,
            @t("category_ids") String categoryIds,
            @t("brand_ids") String brandIds,
            @t("tab_id") String tabId,
            @t("list_style") String listStyle,
            @t("client_banner_key") String clientBannerKey
    );

    @f_2("v1/cms/home/ajax_home_list")
    e_2<J<String>> homeList(
            @t("page_id") String pageId,
            @t("page") String page,
            @t("tag_ids") String tagIds,
            @t("sub_channel_ids") String subChannelIds,
            @t("order") String order,
            @t("debug") String debug,
            @t("past_num") String pastNum,
            @t("tab_id") String tabId,
            @t("client_banner_key") String clientBannerKey,
            @t("article_levels") String articleLevels,
            @t("category_ids") String categoryIds,
            @t("brand_ids") String brandIds,
            @t("list_style") String listStyle
    );

    @f_2("v1/cms/haojia/index")
    e_2<J<String>> haojiaIndex(
            @t("page_id") String pageId,
            @t("tag_ids") String tagIds,
            @t("sub_channel_ids") String subChannelIds,
            @t("order") String order,
            @t("debug") String debug,
            @t("past_num") String pastNum,
            @t("article_levels") String articleLevels,
            @t("category_ids") String categoryIds,
            @t("brand_ids") String brandIds,
            @t("tab_id") String tabId,
            @t("list_style") String listStyle,
            @t("client_banner_key") String clientBannerKey
    );

    @f_2("v1/cms/haojia/ajax_haojia_list")
    e_2<J<String>> haojiaList(
            @t("page_id") String pageId,
            @t("page") String page,
            @t("tag_ids") String tagIds,
            @t("sub_channel_ids") String subChannelIds,
            @t("order") String order,
            @t("debug") String debug,
            @t("past_num") String pastNum,
            @t("tab_id") String tabId,
            @t("client_banner_key") String clientBannerKey,
            @t("article_levels") String articleLevels,
            @t("category_ids") String categoryIds,
            @t("brand_ids") String brandIds,
            @t("list_style") String listStyle
    );
}
