// Part of the back-end stand-in (see BackendServer): the community details, answered from
// seed/community.json: a bask (晒物) post by article id (shequ/shaiwu_detail), a long article by
// article id (shequ/article_detail), and a
// product's reviews (pinpai/brand_koubei_product): its own reviews, then reviews from outside
// (feed_type 1: the first shown_outside of them and how many there are; feed_type 2: all), "limit"
// a page. An unknown id is refused.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Every handler answers from a deep copy of a seed row, so building an answer never changes the
 * seed. register only adds handlers to the map it is given, keyed by request path.
 */
final class CommunityEndpoints {
    private CommunityEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("/v1/cms/shequ/shaiwu_detail", (call, store) -> find(call, store, "shaiwu", "article_id"));
        endpoints.put("/v1/cms/shequ/article_detail", (call, store) -> find(call, store, "articles", "article_id"));
        endpoints.put("/v1/cms/pinpai/brand_koubei_product", CommunityEndpoints::reviews);
    }

    static Object reviews(Call call, Store store) {
        JsonObject product = find(call, store, "koubei", "item_id");
        JsonArray own = product.getAsJsonArray("own");
        JsonArray outside = product.getAsJsonArray("outside");
        boolean all = "2".equals(call.params.get("feed_type"));
        JsonArray reviews = new JsonArray();
        reviews.addAll(own);
        for (int i = 0; i < outside.size() && (all || i < product.get("shown_outside").getAsInt()); i++) {
            reviews.add(outside.get(i));
        }
        int limit = Integer.parseInt(call.params.getOrDefault("limit", "10"));
        int from = (Integer.parseInt(call.params.getOrDefault("page", "1")) - 1) * limit;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(reviews.size(), from + limit); i++) {
            rows.add(reviews.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("card", product.get("card"));
        data.addProperty("total", own.size());
        data.addProperty("outside_total", all ? 0 : outside.size());
        data.add("rows", rows);
        return data;
    }

    static JsonObject find(Call call, Store store, String table, String key) {
        JsonElement row = store.seed("community").getAsJsonObject().getAsJsonObject(table)
                .get(call.params.getOrDefault(key, ""));
        if (row == null) {
            throw new Refusal(1, "文章不存在");
        }
        return row.getAsJsonObject().deepCopy();
    }
}
