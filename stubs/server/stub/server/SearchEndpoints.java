// Part of the back-end stand-in (see BackendServer): the search endpoints. They search the seed
// "search" (content articles, goods with brand and price, the goods filter and the brand index)
// by keyword, brand ids, price range and order, a page at a time (limit, offset).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class SearchEndpoints {
    static void register(Map<String, BackendServer.Endpoint> e) {
        e.put("/v1/search/search/content", (call, store) -> page(search(store, "content", call), call));
        e.put("/v1/search/search/product", (call, store) -> page(search(store, "product", call), call));
        e.put("/v1/search/search/product_filter", (call, store) -> {
            JsonObject data = new JsonObject();
            data.add("filter", seed(store).get("filter"));
            return data;
        });
        e.put("/v1/cms/baike/sort_brand", (call, store) -> {
            JsonObject data = new JsonObject();
            data.add("list", seed(store).get("brands"));
            return data;
        });
    }

    private static JsonObject seed(Store store) {
        return store.seed("search").getAsJsonObject();
    }

    /** The rows of one kind whose title or subtitle holds the keyword, filtered and ordered. */
    static List<JsonObject> search(Store store, String kind, Call call) {
        String keyword = call.params.getOrDefault("keyword", "").trim().toLowerCase();
        String brandIds = call.params.getOrDefault("brand_ids", "");
        List<String> brands = brandIds.isEmpty() ? null : Arrays.asList(brandIds.split(","));
        double min = price(call.params.get("min_price"), Double.NEGATIVE_INFINITY);
        double max = price(call.params.get("max_price"), Double.POSITIVE_INFINITY);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : seed(store).getAsJsonArray(kind)) {
            JsonObject row = element.getAsJsonObject();
            String text = (text(row, "article_title") + " " + text(row, "article_subtitle")).toLowerCase();
            double rowPrice = price(text(row, "article_price"), 0);
            if (!keyword.isEmpty() && text.contains(keyword)
                    && (brands == null || brands.contains(text(row, "brand_id")))
                    && rowPrice >= min && rowPrice <= max) {
                rows.add(row);
            }
        }
        String order = call.params.getOrDefault("order", "");
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(row -> price(text(row, "article_price"), 0));
        if (order.equals("price_asc")) {
            rows.sort(byPrice);
        } else if (order.equals("price_desc")) {
            rows.sort(byPrice.reversed());
        }
        return rows;
    }

    /** The rows from offset, at most limit of them, as the data of a SearchResultBean. */
    static JsonObject page(List<JsonObject> rows, Call call) {
        int offset = Math.min(Integer.parseInt(call.params.getOrDefault("offset", "0")), rows.size());
        int limit = Integer.parseInt(call.params.getOrDefault("limit", "20"));
        JsonArray page = new JsonArray();
        rows.subList(offset, Math.min(rows.size(), offset + limit)).forEach(page::add);
        JsonObject data = new JsonObject();
        data.add("rows", page);
        return data;
    }

    private static String text(JsonObject row, String name) {
        return row.has(name) ? row.get(name).getAsString() : "";
    }

    private static double price(String value, double none) {
        return value == null || value.isEmpty() ? none : Double.parseDouble(value);
    }
}
