// Part of the back-end stand-in (see BackendServer): the community details, answered from
// seed/community.json: a bask (晒物) post by article id (shequ/shaiwu_detail), a long article by
// article id (shequ/article_detail), and a
// product's reviews (pinpai/brand_koubei_product), ten a page. An unknown id is refused.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class CommunityEndpoints {
    private CommunityEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("/v1/cms/shequ/shaiwu_detail", (call, store) -> find(call, store, "shaiwu", "article_id"));
        endpoints.put("/v1/cms/shequ/article_detail", (call, store) -> find(call, store, "articles", "article_id"));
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
