// Part of the back-end stand-in (see BackendServer): the deal (好价) detail page's data,
// detail_client, its related products, the member allowance (vip_allowance) and newcomer
// (newborn_zone) links for a signed-in user, answered from seed/haojia.json by article id; the
// deal's price history (haojia_price_history, the bridge's price_curve) from the same seed; and
// the coupon pickup log, which it keeps.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DetailEndpoints {
    /** The coupons picked up, as article_id/coupon_id, in the order they came. */
    static final List<String> couponLog = new ArrayList<>();

    private DetailEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("/v1/cms/youhui/detail_client", DetailEndpoints::detail);
        endpoints.put("/v1/cms/youhui/haojia_price_history", DetailEndpoints::priceHistory);
        endpoints.put("/v1/cms/youhui_modul//youhui_relevant_article", (call, store) -> {
            JsonObject data = new JsonObject();
            data.add("rows", article(call, store).get("relevant"));
            return data;
        });
        endpoints.put("/lijin/vip_allowance", (call, store) -> signedInLink(call, store, "vip_allowance", "该优惠没有会员津贴"));
        endpoints.put("/lijin/newborn_zone", (call, store) -> signedInLink(call, store, "newborn_zone", "该优惠不是新人专享"));
        endpoints.put("/add_coupon_pickup_log", (call, store) -> {
            article(call, store);
            synchronized (couponLog) {
                couponLog.add(call.params.get("article_id") + "/" + call.params.get("coupon_id"));
                JsonObject data = new JsonObject();
                data.addProperty("count", couponLog.size());
                return data;
            }
        });
    }

    static JsonObject article(Call call, Store store) {
        return (JsonObject) detail(call, store);
    }

    /** The deal's link of that kind (its redirect_data) for the session's user; refused without a login. */
    static Object signedInLink(Call call, Store store, String kind, String none) throws Exception {
        BackendServer.ENDPOINTS.get("/v1/user/info/index").answer(call, store);
        JsonObject link = article(call, store).getAsJsonObject(kind);
        if (link == null) {
            throw new Refusal(1003, none);
        }
        return link;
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
