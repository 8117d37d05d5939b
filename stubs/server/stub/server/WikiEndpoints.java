// Part of the back-end stand-in (see BackendServer): the wiki (百科) endpoints, answered from the
// seed "wiki" (brands with their series and category trees, and the wiki's products): the brand's
// base info and page, its series and category relations level by level, and the wiki feed with
// its filter, brand list and paging.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Maps the wiki request paths to handlers, after first letting ProductEndpoints register its own,
 * and each handler re-reads the seed "wiki" object from the store on every call. Brand lookups go
 * through brand(), which throws for an unknown id. The series and category handlers return only
 * the level under the given parent; the series handler adds how many levels lie below it. The feed
 * handlers filter the seed products by comma-separated brand ids and an optional price range, sort
 * them by price or by date (newest first), and cut out pages of PAGE_SIZE rows: index_lists always
 * serves page 1 with the filter, and ajax_index_lists takes its "offset" parameter as the page
 * number.
 */
final class WikiEndpoints {
    /** Rows of one wiki feed page. */
    static final int PAGE_SIZE = 6;

    static void register(Map<String, BackendServer.Endpoint> e) {
        ProductEndpoints.register(e);
        e.put("/v1/cms/brand/base_info", (call, store) -> baseInfo(wiki(store), brand(store, call.params.get("brand_id"))));
        e.put("/v1/cms/pinpai/series_relat", (call, store) -> {
            JsonObject brand = brand(store, call.params.get("brand_id"));
            JsonArray list = children(brand.getAsJsonArray("series"), "id", call.params.get("series_id"));
            JsonObject data = relations(wiki(store), brand, list, "id", "name");
            data.addProperty("next_level_count", depth(list));
            return data;
        });
        e.put("/v1/cms/brand/category_relat", (call, store) -> {
            JsonObject brand = brand(store, call.params.get("brand_id"));
            String parent = "1".equals(call.params.get("level")) ? "0" : call.params.get("cate_id");
            return relations(wiki(store), brand, children(brand.getAsJsonArray("categories"), "ID", parent), "ID", "title");
        });
        e.put("/v1/cms/baike/index_lists", (call, store) -> {
            JsonObject content = new JsonObject();
            content.add("filter", wiki(store).get("filter"));
            content.add("list", feedPage(store, call.params, 1));
            JsonObject data = new JsonObject();
            data.add("zz_content", content);
            return data;
        });
        e.put("/v1/cms/baike/ajax_index_lists", (call, store) -> feedPage(store, call.params, Integer.parseInt(call.params.get("offset"))));
        e.put("/v1/cms/baike/sort_brand", (call, store) -> {
            JsonArray list = new JsonArray();
            for (JsonElement brand : wiki(store).getAsJsonArray("brands")) {
                JsonObject row = new JsonObject();
                row.add("row_id", brand.getAsJsonObject().get("id"));
                row.add("row_name", brand.getAsJsonObject().get("title"));
                row.addProperty("letter", brand.getAsJsonObject().get("en_title").getAsString().substring(0, 1));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }

    static JsonObject wiki(Store store) {
        return store.seed("wiki").getAsJsonObject();
    }

    /** The brand of that id; an unknown one is an error the app sees as a failed request. */
    static JsonObject brand(Store store, String id) {
        for (JsonElement brand : wiki(store).getAsJsonArray("brands")) {
            if (brand.getAsJsonObject().get("id").getAsString().equals(id)) {
                return brand.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no brand " + id);
    }

    /**
     * The brand's info and a page that shows it with its products. The page's buttons call the
     * app through its script object (privinia.callNative): the series list, the category filter,
     * one series, the search; and the page tells it when it has loaded.
     */
    static JsonObject baseInfo(JsonObject wiki, JsonObject brand) {
        String id = brand.get("id").getAsString(), title = brand.get("title").getAsString();
        String result = wiki.get("result_url").getAsString();
        StringBuilder html = new StringBuilder("<html><body onload=\"").append(call("webview_load_finished", "{}"))
                .append("\"><h1>").append(title).append("</h1><p>").append(brand.get("en_title").getAsString())
                .append(" · ").append(brand.get("country").getAsString()).append("</p><p>")
                .append(button("series_info", "{brandId:'" + id + "',url:'" + result + "'}", "系列"))
                .append(button("filter_info", "{brandId:'" + id + "',url:'" + result + "'}", "分类筛选"))
                .append(button("search", "{redirect_data:{link_type:'search',scheme_url:'privinia://search/common_search?keyword="
                        + title + "'}}", "搜索")).append("</p><p>");
        for (JsonElement series : brand.getAsJsonArray("series")) {
            html.append(button("series_info", "{brandId:'" + id + "',seriesId:'" + series.getAsJsonObject().get("id").getAsString()
                    + "',url:'" + result + "'}", series.getAsJsonObject().get("name").getAsString()));
        }
        html.append("</p><ul>");
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement product : wiki.getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("brand_id").equals(brand.get("id"))) {
                products.add(product.getAsJsonObject());
                html.append("<li>").append(product.getAsJsonObject().get("title").getAsString()).append(" ¥")
                        .append(product.getAsJsonObject().get("price").getAsInt()).append("</li>");
            }
        }
        JsonObject data = new JsonObject();
        for (String key : Arrays.asList("id", "title", "en_title", "country", "article_channel_id", "follow_num")) {
            data.add(key, brand.get(key));
        }
        data.addProperty("products_num", products.size());
        data.addProperty("series_num", brand.getAsJsonArray("series").size());
        data.addProperty("html5_content", html.append("</ul></body></html>").toString());
        JsonObject share = new JsonObject();
        share.addProperty("share_title", title + " 品牌百科");
        share.addProperty("description", brand.get("en_title").getAsString() + " · " + brand.get("country").getAsString());
        share.addProperty("article_url", "https://www.shop.example/baike/brand/" + id);
        data.add("share_data", share);
        return data;
    }

    /** The page's script: hands the app an action of the detail page module with its map. */
    static String call(String action, String map) {
        return "privinia.callNative(JSON.stringify({module:'module_detail_common',action:'" + action + "',map:" + map + "}))";
    }

    static String button(String action, String map, String text) {
        return "<a onclick=\"" + call(action, map) + "\">" + text + "</a> ";
    }

    /** The nodes under the parent of that id ("0" or none: the top level). */
    static JsonArray children(JsonArray tree, String idKey, String parent) {
        if (parent == null || parent.isEmpty() || parent.equals("0")) {
            return tree;
        }
        JsonObject node = find(tree, idKey, parent);
        return node != null && node.has("children") ? node.getAsJsonArray("children") : new JsonArray();
    }

    static JsonObject find(JsonArray tree, String idKey, String id) {
        for (JsonElement node : tree) {
            JsonObject object = node.getAsJsonObject();
            JsonObject found = object.get(idKey).getAsString().equals(id) ? object
                    : object.has("children") ? find(object.getAsJsonArray("children"), idKey, id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How many levels lie below the nodes. */
    static int depth(JsonArray nodes) {
        int depth = 0;
        for (JsonElement node : nodes) {
            if (node.getAsJsonObject().has("children")) {
                depth = Math.max(depth, 1 + depth(node.getAsJsonObject().getAsJsonArray("children")));
            }
        }
        return depth;
    }

    /** One level of relations, without the levels below, with the brand's result page. */
    static JsonObject relations(JsonObject wiki, JsonObject brand, JsonArray nodes, String idKey, String nameKey) {
        JsonArray list = new JsonArray();
        for (JsonElement node : nodes) {
            JsonObject item = new JsonObject();
            item.add(idKey, node.getAsJsonObject().get(idKey));
            item.add(nameKey, node.getAsJsonObject().get(nameKey));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("url", wiki.get("result_url"));
        data.add("brand_name", brand.get("title"));
        data.add("list", list);
        return data;
    }

    /** A page (from 1) of the wiki feed: products of the picked brands in the price range, sorted. */
    static JsonObject feedPage(Store store, Map<String, String> params, int page) {
        List<String> brands = Arrays.asList(params.getOrDefault("brand_ids", "").split(","));
        String min = params.getOrDefault("min_price", ""), max = params.getOrDefault("max_price", "");
        List<JsonObject> products = new ArrayList<>();
        for (JsonElement element : wiki(store).getAsJsonArray("products")) {
            JsonObject product = element.getAsJsonObject();
            int price = product.get("price").getAsInt();
            if ((brands.contains("") || brands.contains(product.get("brand_id").getAsString()))
                    && (min.isEmpty() || price >= Double.parseDouble(min)) && (max.isEmpty() || price <= Double.parseDouble(max))) {
                products.add(product);
            }
        }
        String order = params.getOrDefault("order", "");
        Comparator<JsonObject> byPrice = Comparator.comparingInt(p -> p.get("price").getAsInt());
        products.sort(order.equals("price_asc") ? byPrice : order.equals("price_desc") ? byPrice.reversed()
                : Comparator.comparing((JsonObject p) -> p.get("date").getAsString()).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject product : products.subList(Math.min(products.size(), (page - 1) * PAGE_SIZE), Math.min(products.size(), page * PAGE_SIZE))) {
            JsonObject row = new JsonObject();
            row.addProperty("cell_type", 25015);
            row.addProperty("zz_type", "25015");
            row.add("article_id", product.get("id"));
            row.add("article_title", product.get("title"));
            row.addProperty("article_price", "¥" + product.get("price").getAsInt());
            JsonObject redirect = new JsonObject();
            redirect.addProperty("link_type", "baike");
            redirect.addProperty("scheme_url", "privinia://baike/detail_baike?id=" + product.get("id").getAsString());
            row.add("redirect_data", redirect);
            rows.add(row);
        }
        JsonObject list = new JsonObject();
        list.addProperty("list_style", params.getOrDefault("list_style", "0"));
        list.add("rows", rows);
        return list;
    }
}
