// Part of the back-end stand-in (see BackendServer): the wiki product (百科) detail endpoints,
// answered from the seeds "wiki" (the products of the wiki feed) and "product" (specs, nouns, the
// buy sheet's tabs, malls, shops and price history): the product's page, its specs, a noun's
// explanation, the "go to buy" sheet's tabs, and the user's price remind.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ProductEndpoints {
    /** Shops on one page of the shop tab. */
    static final int SHOP_PAGE = 10;
    /** Price reminds by user id, then by product hash id: the target price. */
    private static final Map<String, Map<String, String>> reminds = new HashMap<>();

    static void register(Map<String, BackendServer.Endpoint> e) {
        e.put("/v1/cms/wiki/detail", (call, store) -> detail(store, call.params.get("pro_id")));
        e.put("/v1/cms/wiki/wiki_attr", (call, store) -> attrs(store, call.params.get("hash_id"), call.params.get("attr_value_ids")));
        e.put("/v1/cms/wiki/noun_detail", (call, store) -> {
            for (JsonElement noun : seed(store).getAsJsonArray("nouns")) {
                if (noun.getAsJsonObject().get("hash_id").getAsString().equals(call.params.get("hash_id"))) {
                    JsonObject data = new JsonObject();
                    data.add("title", noun.getAsJsonObject().get("title"));
                    data.add("intro", noun.getAsJsonObject().get("intro"));
                    data.add("redirect_data", redirect("url", noun.getAsJsonObject().get("link").getAsString()));
                    return data;
                }
            }
            throw new Refusal(1, "词条不存在");
        });
        e.put("/v1/cms/wiki/wiki_buy", ProductEndpoints::buy);
        e.put("/v1/cms/wiki/price_remind", (call, store) -> {
            String user = LoginEndpoints.user(store, call).get("privinia_id").getAsString();
            String hashId = call.params.get("hash_id");
            synchronized (reminds) {
                Map<String, String> mine = reminds.computeIfAbsent(user, k -> new HashMap<>());
                if ("POST".equals(call.method)) {
                    if ("1".equals(call.params.get("follow"))) {
                        mine.put(hashId, price(call.params.get("price")));
                    } else {
                        mine.remove(hashId);
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("is_follow", mine.containsKey(hashId) ? 1 : 0);
                data.addProperty("price", mine.getOrDefault(hashId, ""));
                return data;
            }
        });
    }

    static JsonObject seed(Store store) {
        return store.seed("product").getAsJsonObject();
    }

    /** The target price as a number with at most two decimals; anything else is refused. */
    static String price(String text) {
        if (text == null || !text.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(text) <= 0) {
            throw new Refusal(1, "请输入正确的价格");
        }
        return text;
    }

    /** A product of the wiki feed, by its id or by one of its SKUs' hash ids, with that SKU. */
    static final class Sku {
        JsonObject product, spec, sku;

        String hashId() {
            return sku == null ? product.get("id").getAsString() : sku.get("hash_id").getAsString();
        }

        int price() {
            return sku == null ? product.get("price").getAsInt() : sku.get("price").getAsInt();
        }

        List<String> values() {
            return sku == null ? Arrays.asList() : Arrays.asList(BackendServer.GSON.fromJson(sku.get("values"), String[].class));
        }

        /** The SKU's value names, e.g. "黑色,128GB". */
        String valueNames() {
            StringBuilder names = new StringBuilder();
            for (JsonElement attr : spec == null ? new JsonArray() : spec.getAsJsonArray("attrs")) {
                for (JsonElement value : attr.getAsJsonObject().getAsJsonArray("values")) {
                    if (values().contains(value.getAsJsonObject().get("id").getAsString())) {
                        names.append(names.length() == 0 ? "" : ",").append(value.getAsJsonObject().get("name").getAsString());
                    }
                }
            }
            return names.toString();
        }

        String title() {
            return spec == null ? product.get("title").getAsString() : spec.get("name").getAsString() + " " + valueNames().replace(',', ' ');
        }
    }

    static Sku sku(Store store, String hashId) {
        for (Map.Entry<String, JsonElement> spec : seed(store).getAsJsonObject("specs").entrySet()) {
            for (JsonElement sku : spec.getValue().getAsJsonObject().getAsJsonArray("skus")) {
                if (sku.getAsJsonObject().get("hash_id").getAsString().equals(hashId)) {
                    Sku found = product(store, spec.getKey());
                    found.sku = sku.getAsJsonObject();
                    return found;
                }
            }
        }
        return product(store, hashId);
    }

    static Sku product(Store store, String id) {
        for (JsonElement product : WikiEndpoints.wiki(store).getAsJsonArray("products")) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) {
                Sku found = new Sku();
                found.product = product.getAsJsonObject();
                found.spec = seed(store).getAsJsonObject("specs").getAsJsonObject(id);
                return found;
            }
        }
        throw new Refusal(1, "商品不存在");
    }

    /**
     * The product's page. Its script hands the app the catalog when it has loaded, and its buttons
     * the spec picker and the nouns' explanations (privinia.callNative).
     */
    static JsonObject detail(Store store, String hashId) {
        Sku sku = sku(store, hashId);
        StringBuilder html = new StringBuilder("<html><body onload=\"")
                .append(WikiEndpoints.call("guide_list", "{list:" + seed(store).get("catalog").toString().replace('"', '\'') + "}"))
                .append(';').append(WikiEndpoints.call("webview_load_finished", "{}")).append("\"><h1>").append(sku.title())
                .append("</h1><p>¥").append(sku.price()).append("</p>");
        if (sku.spec != null) {
            html.append("<a onclick=\"").append(WikiEndpoints.call("guige_show", "{hash_id:'" + sku.hashId() + "'}")).append("\">规格：")
                    .append(sku.valueNames()).append("</a>");
            for (JsonElement noun : seed(store).getAsJsonArray("nouns")) {
                String id = noun.getAsJsonObject().get("hash_id").getAsString();
                if (sku.spec.getAsJsonArray("nouns").toString().contains("\"" + id + "\"")) {
                    html.append(" <a onclick=\"").append(WikiEndpoints.call("mingci_show", "{hash_id:'" + id + "'}")).append("\">")
                            .append(noun.getAsJsonObject().get("title").getAsString()).append("</a>");
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pro_id", sku.product.get("id").getAsString());
        data.addProperty("pro_hash_id", sku.hashId());
        data.addProperty("pro_type", sku.spec == null ? 1 : sku.spec.get("pro_type").getAsInt());
        data.addProperty("article_title", sku.title());
        data.addProperty("article_price", "¥" + sku.price());
        data.addProperty("article_channel_id", "7");
        data.addProperty("article_url", "https://www.shop.example/baike/" + sku.hashId());
        data.addProperty("is_show_interaction", "1");
        for (String count : new String[]{"article_worthy", "article_unworthy", "article_collection"}) {
            data.add(count, sku.product.get(count));
        }
        data.addProperty("share_title", sku.title() + " 百科");
        data.addProperty("share_sub_title", "¥" + sku.price());
        data.addProperty("html5_content", html.append("</body></html>").toString());
        return data;
    }

    /**
     * The product's specs with the picked values (attr_value_ids, else the SKU's own) selected,
     * values no SKU with the other picks has disabled, and the SKU the picks make, if any.
     */
    static JsonObject attrs(Store store, String hashId, String picked) {
        Sku sku = sku(store, hashId);
        List<String> picks = picked == null || picked.isEmpty() ? sku.values() : Arrays.asList(picked.split(","));
        JsonObject data = new JsonObject();
        JsonArray attrs = new JsonArray();
        JsonArray skuIds = new JsonArray();
        Sku made = sku;
        for (JsonElement element : sku.spec == null ? new JsonArray() : sku.spec.getAsJsonArray("skus")) {
            if (element.getAsJsonObject().getAsJsonArray("values").toString().equals(BackendServer.GSON.toJson(picks))) {
                made = sku(store, element.getAsJsonObject().get("hash_id").getAsString());
                JsonObject id = new JsonObject();
                id.add("hash_id", element.getAsJsonObject().get("hash_id"));
                id.add("sku_id", element.getAsJsonObject().get("hash_id"));
                skuIds.add(id);
            }
        }
        for (JsonElement element : sku.spec == null ? new JsonArray() : sku.spec.getAsJsonArray("attrs")) {
            JsonObject attr = element.getAsJsonObject();
            JsonArray values = new JsonArray();
            for (JsonElement v : attr.getAsJsonArray("values")) {
                String id = v.getAsJsonObject().get("id").getAsString();
                JsonObject value = new JsonObject();
                value.addProperty("attr_value_id", id);
                value.add("attr_value_name", v.getAsJsonObject().get("name"));
                value.addProperty("is_select", picks.contains(id) ? 1 : 0);
                value.addProperty("is_disabled", available(sku.spec, attr, id, picks) ? 0 : 1);
                values.add(value);
            }
            JsonObject row = new JsonObject();
            row.add("attribute_id", attr.get("attribute_id"));
            row.add("attribute_name", attr.get("attribute_name"));
            row.add("attr_values", values);
            attrs.add(row);
        }
        data.add("product", productBean(made));
        data.add("attrs", attrs);
        data.add("sku_ids", skuIds);
        return data;
    }

    /** Whether some SKU has this value with the picks of the other attributes. */
    static boolean available(JsonObject spec, JsonObject attr, String id, List<String> picks) {
        for (JsonElement sku : spec.getAsJsonArray("skus")) {
            List<String> values = Arrays.asList(BackendServer.GSON.fromJson(sku.getAsJsonObject().get("values"), String[].class));
            boolean fits = values.contains(id);
            for (String pick : picks) {
                boolean sameAttr = attr.getAsJsonArray("values").toString().contains("\"" + pick + "\"");
                fits &= sameAttr || values.contains(pick);
            }
            if (fits) {
                return true;
            }
        }
        return false;
    }

    static JsonObject productBean(Sku sku) {
        JsonObject product = new JsonObject();
        product.addProperty("hash_id", sku.hashId());
        product.addProperty("pro_id", sku.product.get("id").getAsString());
        product.addProperty("pro_name", sku.title());
        product.addProperty("pro_price_note", "¥" + sku.price() + "起");
        product.addProperty("article_price", "¥" + sku.price() + "起");
        product.addProperty("attr_values", sku.valueNames());
        product.addProperty("pro_type", sku.spec == null ? 1 : sku.spec.get("pro_type").getAsInt());
        product.addProperty("article_url", "https://www.shop.example/baike/" + sku.hashId());
        return product;
    }

    /** The "go to buy" sheet: its tabs (with_tab=1) and the content of the tab asked for. */
    static Object buy(Call call, Store store) {
        Sku sku = sku(store, call.params.get("hash_id"));
        JsonObject seed = seed(store), data = new JsonObject();
        data.add("product", productBean(sku));
        if ("1".equals(call.params.get("with_tab"))) {
            data.add("tab_data", seed.get("tabs"));
        }
        String tab = call.params.getOrDefault("tab_type", "");
        if (tab.equals("haojia")) {
            JsonArray list = new JsonArray();
            for (JsonElement mall : seed.getAsJsonArray("malls")) {
                JsonObject item = new JsonObject();
                item.addProperty("article_id", "7001");
                item.addProperty("article_title", sku.title() + " " + mall.getAsJsonObject().get("mall_name").getAsString() + "好价");
                item.addProperty("article_price", (sku.price() - mall.getAsJsonObject().get("off").getAsInt()) + "元");
                item.add("article_mall", mall.getAsJsonObject().get("mall_name"));
                item.addProperty("article_format_date", "10:30");
                item.addProperty("article_worthy_rates", "90%");
                item.addProperty("article_comment", "8");
                item.add("redirect_data", redirect("haojia", "privinia://haojia/detail_haojia?id=7001"));
                list.add(item);
            }
            JsonObject haojia = new JsonObject();
            haojia.add("list", list);
            JsonObject more = new JsonObject();
            more.add("redirect_data", redirect("search", "privinia://search/common_search?keyword=" + sku.product.get("title").getAsString()));
            haojia.add("more_url", more);
            data.add("haojia", haojia);
        } else if (tab.equals("shop")) {
            JsonArray shops = seed.getAsJsonArray("shops"), page = new JsonArray();
            int from = (Integer.parseInt(call.params.getOrDefault("page", "1")) - 1) * SHOP_PAGE;
            for (int i = from; i < Math.min(shops.size(), from + SHOP_PAGE); i++) {
                page.add(shops.get(i));
            }
            data.add("shop", page);
        } else if (tab.equals("price")) {
            JsonArray rows = new JsonArray();
            for (JsonElement mall : seed.getAsJsonArray("malls")) {
                JsonObject row = mall.getAsJsonObject().deepCopy();
                row.addProperty("pro_price", "¥" + (sku.price() - mall.getAsJsonObject().get("off").getAsInt()));
                row.add("pro_mall_name", mall.getAsJsonObject().get("mall_name"));
                row.add("redirect_data", redirect("url", "https://www.shop.example/go/" + row.get("mall_id").getAsString()));
                if (!row.get("coupon").getAsString().isEmpty()) {
                    JsonObject pop = new JsonObject();
                    pop.addProperty("is_show_coupon", "1");
                    pop.add("coupon_info", row.get("coupon"));
                    pop.add("redirect_data", redirect("url", "https://www.shop.example/coupon/" + row.get("mall_id").getAsString()));
                    row.add("pop", pop);
                }
                rows.add(row);
            }
            JsonObject real = new JsonObject();
            real.add("rows", rows);
            data.add("pro_real_price", real);
        } else if (tab.equals("history_price")) {
            data.add("history_price", history(seed, sku));
        }
        return data;
    }

    /** The price history: one line per period, the price after each step down from today's. */
    static JsonObject history(JsonObject seed, Sku sku) {
        JsonArray lines = new JsonArray();
        int lowest = Integer.MAX_VALUE, sum = 0, count = 0;
        for (JsonElement element : seed.getAsJsonArray("history")) {
            JsonObject line = element.getAsJsonObject();
            int min = Integer.MAX_VALUE, max = 0;
            JsonArray spots = new JsonArray(), dates = new JsonArray(), labels = new JsonArray(), axis = new JsonArray();
            int[] steps = BackendServer.GSON.fromJson(line.get("steps"), int[].class);
            for (int i = 0; i < steps.length; i++) {
                int price = sku.price() + steps[i];
                spots.add(String.valueOf(price));
                dates.add("12-" + String.format("%02d", 1 + i * 2));
                min = Math.min(min, price);
                max = Math.max(max, price);
                lowest = Math.min(lowest, price);
                sum += price;
                count++;
            }
            for (int i = 0; i < steps.length; i += 2) {
                labels.add("12-" + String.format("%02d", 1 + i * 2));
            }
            for (int y = -400; y <= 400; y += 400) {
                axis.add(String.valueOf(sku.price() + y));
            }
            JsonObject out = new JsonObject();
            out.add("title", line.get("title"));
            out.add("is_default", line.get("is_default"));
            out.add("spot_list", spots);
            out.add("date_list", dates);
            out.add("data_list", labels);
            out.add("price_list", axis);
            out.addProperty("price_max", String.valueOf(max));
            out.addProperty("price_min", String.valueOf(min));
            lines.add(out);
        }
        JsonObject logs = new JsonObject();
        logs.addProperty("price_avg", String.valueOf(sum / Math.max(1, count)));
        logs.addProperty("price_min", String.valueOf(lowest));
        logs.add("price_history", lines);
        JsonObject history = new JsonObject();
        history.add("price_logs", logs);
        history.add("dingyue", productBean(sku));
        return history;
    }

    static JsonObject redirect(String type, String link) {
        JsonObject redirect = new JsonObject();
        redirect.addProperty("link_type", type);
        redirect.addProperty(type.equals("url") ? "link" : "scheme_url", link);
        return redirect;
    }
}
