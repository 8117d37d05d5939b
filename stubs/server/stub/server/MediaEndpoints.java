// Part of the back-end stand-in (see BackendServer): the detail dialogs' endpoints. Reports of a
// deal (youhui/report_client) and of a community post (shequ/report), checked against the report
// options of seed/media.json and kept per article; a deal's price history (haojia_price_history),
// its 180/60/30-day curves cut from the price points of seed/media.json up to the newest one, under
// the deal's title in seed/haojia.json; what a scanned QR code leads to (app-api's urls); and
// /stub/qr.png?text=..., a picture of a QR code.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class MediaEndpoints {
    private MediaEndpoints() {
    }

    /** Reports received: article id to the report types sent for it. */
    static final Map<String, java.util.List<String>> REPORTS = new HashMap<>();
    /** Report keys (visitor, article, type) already taken, so a repeat is told apart. */
    static final Set<String> REPORTED = new HashSet<>();

    static void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("/v1/cms/youhui/report_client", MediaEndpoints::report);
        endpoints.put("/v1/cms/shequ/report", MediaEndpoints::report);
        endpoints.put("/v1/cms/youhui/haojia_price_history", MediaEndpoints::priceHistory);
        endpoints.put("/urls", MediaEndpoints::qrTarget);
        BackendServer.PAGES.add(MediaEndpoints::qrPicture);
    }

    /** The report types sent for an article so far (tests read it). */
    public static synchronized java.util.List<String> reports(String articleId) {
        return new java.util.ArrayList<>(REPORTS.getOrDefault(articleId, new java.util.ArrayList<>()));
    }

    static Object report(Call call, Store store) {
        String articleId = call.params.getOrDefault("article_id", "");
        String type = call.params.getOrDefault("report_type", "");
        if (articleId.isEmpty()) {
            throw new Refusal(1, "缺少文章");
        }
        if (!isLeaf(store.seed("media").getAsJsonObject().getAsJsonArray("report_options"), type)) {
            throw new Refusal(2, "请选择举报原因");
        }
        if (call.params.getOrDefault("description", "").length() > 100) {
            throw new Refusal(3, "补充说明不能超过100字");
        }
        JsonObject data = new JsonObject();
        synchronized (MediaEndpoints.class) {
            boolean repeat = !REPORTED.add(call.visitor + "/" + articleId + "/" + type);
            REPORTS.computeIfAbsent(articleId, k -> new java.util.ArrayList<>()).add(type);
            data.addProperty("report_msg", repeat ? "你已举报过，我们正在处理" : "举报成功，感谢你的反馈");
        }
        return data;
    }

    /** Whether type names an option without children (only those can be reported). */
    static boolean isLeaf(JsonArray options, String type) {
        for (JsonElement element : options) {
            JsonObject option = element.getAsJsonObject();
            if (option.has("child_options")) {
                if (isLeaf(option.getAsJsonArray("child_options"), type)) {
                    return true;
                }
            } else if (option.get("report_type").getAsString().equals(type)) {
                return true;
            }
        }
        return false;
    }

    static Object priceHistory(Call call, Store store) {
        String articleId = call.params.getOrDefault("article_id", "");
        JsonObject media = store.seed("media").getAsJsonObject();
        JsonArray points = media.getAsJsonObject("price_points").getAsJsonArray(articleId);
        if (points == null || points.size() == 0) {
            throw new Refusal(1, "暂无历史价格");
        }
        LocalDate newest = LocalDate.parse(points.get(points.size() - 1).getAsJsonArray().get(0).getAsString());
        JsonArray curves = new JsonArray();
        for (int days : new int[]{180, 60, 30}) {
            curves.add(curve(points, newest.minusDays(days), days + "天", days == 180));
        }
        JsonObject history = new JsonObject();
        history.addProperty("title", DetailEndpoints.article(call, store).get("article_title").getAsString());
        JsonObject all = curves.get(0).getAsJsonObject();
        history.addProperty("price_min", all.get("price_min").getAsString());
        history.addProperty("price_min_date", all.get("price_min_date").getAsString());
        history.addProperty("price_prefix", " 史低");
        history.addProperty("price_currency", "¥");
        history.add("price_history", curves);
        JsonObject data = new JsonObject();
        data.add("haojia_price_history", history);
        return data;
    }

    /**
     * The points from since on: their dates (also the x labels) and prices (spot_list), the y-axis
     * labels from lowest to highest (price_list, five steps), lowest and highest, and the lowest
     * one's date.
     */
    static JsonObject curve(JsonArray points, LocalDate since, String title, boolean isDefault) {
        JsonArray dates = new JsonArray();
        JsonArray spots = new JsonArray();
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        String minDate = "";
        for (JsonElement element : points) {
            JsonArray point = element.getAsJsonArray();
            String date = point.get(0).getAsString();
            if (LocalDate.parse(date).isBefore(since)) {
                continue;
            }
            double price = Double.parseDouble(point.get(1).getAsString());
            dates.add(date);
            spots.add(point.get(1).getAsString());
            if (price < min) {
                min = price;
                minDate = date;
            }
            max = Math.max(max, price);
        }
        JsonArray labels = new JsonArray();
        if (dates.size() > 0) {
            double low = Math.floor(min * 0.95), high = Math.ceil(max * 1.05);
            for (int i = 0; i <= 4; i++) {
                labels.add(trim(Math.round(low + (high - low) * i / 4)));
            }
        }
        JsonObject curve = new JsonObject();
        curve.addProperty("title", title);
        curve.addProperty("is_default", isDefault ? "1" : "0");
        curve.add("date_list", dates);
        curve.add("data_list", dates);
        curve.add("spot_list", spots);
        curve.add("price_list", labels);
        curve.addProperty("price_min", dates.size() == 0 ? "0" : trim(min));
        curve.addProperty("price_max", dates.size() == 0 ? "0" : trim(max));
        curve.addProperty("price_min_date", minDate);
        return curve;
    }

    static String trim(double price) {
        return price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    /** A deal's link opens the deal in the app; another web address opens as a web page. */
    static Object qrTarget(Call call, Store store) {
        HttpUrl url = HttpUrl.parse(call.params.getOrDefault("url", ""));
        if (url == null) {
            throw new Refusal(1, "无法识别的二维码");
        }
        JsonObject data = new JsonObject();
        java.util.List<String> segments = url.pathSegments();
        if (url.host().equals("www.deals.example") && segments.size() == 2 && segments.get(0).equals("p")) {
            data.addProperty("link_type", "haojia");
            data.addProperty("scheme_url", "privinia://haojia/detail_haojia?id=" + segments.get(1));
        } else {
            data.addProperty("link_type", "url");
            data.addProperty("link", url.toString());
        }
        return data;
    }

    static MockResponse qrPicture(Call call) {
        if (!call.path.equals("/stub/qr.png")) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(call.params.getOrDefault("text", ""), BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
