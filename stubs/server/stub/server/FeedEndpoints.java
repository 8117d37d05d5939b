// Part of the back-end stand-in (see BackendServer): the home feeds (首页 page 1, 好价 page 2, 社区
// page 9), answered from the seed "feed": the first screen (banner, small banner, the filter tabs
// and the first page of rows) and the later pages, the rows narrowed by the filter the app sends
// and sorted by it; and the cards' pictures, one solid colour each, drawn from the file name.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * index and the ajax list handlers share page and tab. page copies the feed seed named by page_id
 * and renames its tabs to tab. tab filters the rows, sorts them by time when order is new, and
 * cuts out one PAGE_SIZE slice; for example, page 2 holds rows 6 to 11 and reports a past_num of
 * at most 12. Only index adds the banners and the tab strip. Pictures are answered by a page
 * handler and drawn again on each request.
 */
final class FeedEndpoints {
    /** Rows of one feed page. */
    static final int PAGE_SIZE = 6;
    /** The filter parameters the app sends, and the row field each one matches. */
    static final String[][] FILTERS = {{"category_ids", "category"}, {"tag_ids", "tag"}, {"brand_ids", "brand"},
            {"sub_channel_ids", "data_range"}, {"article_levels", "article_levels"}};

    static void register(Map<String, BackendServer.Endpoint> e) {
        for (String feed : new String[]{"home", "haojia", "shequ"}) {
            e.put("/v1/cms/" + feed + "/index", FeedEndpoints::index);
            e.put("/v1/cms/" + feed + "/ajax_" + feed + "_list", (call, store) ->
                    components(tab(page(store, call.params), call.params, Integer.parseInt(call.params.get("page")))));
        }
        BackendServer.PAGES.add(FeedEndpoints::picture);
    }

    static Object index(Call call, Store store) {
        JsonObject feed = page(store, call.params);
        JsonObject tab = tab(feed, call.params, 1);
        tab.getAsJsonObject("zz_content").add("tab", feed.get("tab"));
        tab.getAsJsonObject("zz_content").addProperty("client_banner_key", "feed" + call.params.get("page_id"));
        JsonArray component = new JsonArray();
        for (String key : new String[]{"banner", "small_banner"}) {
            if (feed.has(key)) {
                component.add(feed.get(key));
            }
        }
        component.add(tab);
        JsonObject data = new JsonObject();
        data.add("component", component);
        data.addProperty("page_id", call.params.get("page_id"));
        return data;
    }

    /** The seed of the feed the page_id names; an unknown one is an error the app sees as a failed request. */
    static JsonObject page(Store store, Map<String, String> params) {
        JsonElement feed = store.seed("feed").getAsJsonObject().get(params.get("page_id"));
        if (feed == null) {
            throw new IllegalArgumentException("no feed " + params.get("page_id"));
        }
        JsonObject copy = feed.getAsJsonObject().deepCopy();
        copy.add("tab", copy.remove("tabs"));
        return copy;
    }

    /** The list_flow_tab component with the rows of that page (from 1) that pass the filter, in its order. */
    static JsonObject tab(JsonObject feed, Map<String, String> params, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : feed.getAsJsonArray("rows")) {
            JsonObject row = element.getAsJsonObject();
            boolean keep = true;
            for (String[] filter : FILTERS) {
                String wanted = params.getOrDefault(filter[0], "");
                keep &= wanted.isEmpty() || (row.has(filter[1]) && Arrays.asList(wanted.split(",")).contains(row.get(filter[1]).getAsString()));
            }
            if (keep) {
                rows.add(row);
            }
        }
        if ("new".equals(params.get("order"))) {
            rows.sort(Comparator.comparingInt(row -> row.get("time").getAsInt()));
        }
        JsonArray list = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE))) {
            list.add(row);
        }
        JsonObject content = new JsonObject();
        content.add("list", list);
        content.addProperty("past_num", String.valueOf(Math.min(rows.size(), page * PAGE_SIZE)));
        JsonObject tab = new JsonObject();
        tab.addProperty("zz_type", "list_flow_tab");
        tab.addProperty("data_id", "tab" + params.get("page_id"));
        tab.add("zz_content", content);
        return tab;
    }

    static JsonObject components(JsonObject tab) {
        JsonArray component = new JsonArray();
        component.add(tab);
        JsonObject data = new JsonObject();
        data.add("component", component);
        return data;
    }

    /** GET /stub/img/RRGGBB.png: a 120x90 picture of that colour. */
    static MockResponse picture(Call call) {
        if (!call.path.matches("/stub/img/[0-9A-Fa-f]{6}\\.png")) {
            return null;
        }
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(call.path.substring(10, 16), 16);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 90; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }
}
