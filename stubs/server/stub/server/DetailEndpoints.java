// Part of the back-end stand-in (see BackendServer): the deal (好价) detail page's data,
// detail_client, answered from seed/haojia.json by article id (the deal's price history is
// MediaEndpoints').
package stub.server;

import com.google.gson.JsonElement;

import java.util.Map;

final class DetailEndpoints {
    private DetailEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("/v1/cms/youhui/detail_client", DetailEndpoints::detail);
    }

    /** The deal's title, price, mall, counts and HTML body with its hashes; an unknown id is refused. */
    static Object detail(Call call, Store store) {
        JsonElement article = store.seed("haojia").getAsJsonObject().getAsJsonObject("articles")
                .get(call.params.getOrDefault("article_id", ""));
        if (article == null) {
            throw new Refusal(1, "文章不存在");
        }
        return article;
    }
}
