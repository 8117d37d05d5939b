package app.wiki.tab;

import com.google.gson.JsonObject;

import h.b.e_2;

import o.J;
import o.c.f_2;
import o.c.t;

public interface WikiApi {

    /**
     * Query names here must match the server parameters exactly.
     */
    @f_2("/v1/cms/baike/sort_brand")
    e_2<JsonObject> fetchSortBrands(@t("page_id") String page_id);

    @f_2("/v1/cms/baike/ajax_index_lists")
    e_2<J<String>> fetchIndexLists(
            @t("brand_ids") String brand_ids,
            @t("order") String order,
            @t("min_price") String min_price,
            @t("max_price") String max_price,
            @t("offset") String offset,
            @t("list_style") String style
    );

    /**
     * The page id is fixed in the path, so only the list style varies.
     */
    @f_2("/v1/cms/baike/index_lists?page_id=7")
    e_2<J<String>> fetchDefaultIndex(
            @t("list_style") String style
    );
}
