// Part of the back-end stand-in (see BackendServer): the deal (好价) detail page's data,
// detail_client, answered from seed/haojia.json by article id; the deal's price history
// (haojia_price_history, the bridge's price_curve) from the same seed.
package stub.server;

import com.google.gson.JsonElement;

import java.util.Map;

final class DetailEndpoints {
    private DetailEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("/v1/cms/youhui/detail_client", DetailEndpoints::detail);
        endpoints.put("/v1/cms/youhui/haojia_price_history", DetailEndpoints::priceHistory);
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

    /** The price curve of a deal by article id; a deal without one is refused. */
    static Object priceHistory(Call call, Store store) {
        JsonElement history = store.seed("haojia").getAsJsonObject().getAsJsonObject("price_history")
                .get(call.params.getOrDefault("article_id", ""));
        if (history == null) {
            throw new Refusal(1, "暂无价格走势");
        }
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.add("haojia_price_history", history);
        return data;
    }
}
