// Part of the back-end stand-in (see BackendServer): the shop-link conversion (isvcode_saas) and
// the H5 pages of the app's own hosts (seed/h5/<host>.html), which the app opens in its web view.
package stub.server;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;

/**
 * convert builds the affiliate link locally from the request's own parameters, so the same type,
 * article and channel always give the same isv_code and pid. page answers only GETs without
 * app_key whose host has a bundled HTML file.
 */
final class H5Endpoints {
    private H5Endpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("/v1/common_api/urls/isvcode_saas", H5Endpoints::convert);
        BackendServer.PAGES.add(H5Endpoints::page);
    }

    /**
     * Converts a jd/taobao/tmall item link into the affiliate link the app opens: the same link
     * carrying the union's code for this article and channel (and, for Taobao items, the promotion
     * id and the item id read from the link).
     */
    static Object convert(Call call, Store store) {
        String type = call.params.getOrDefault("type", "");
        HttpUrl link = HttpUrl.get(call.params.get("url"));
        String isvCode = type + "_" + call.params.getOrDefault("article_id", "") + "_" + call.params.getOrDefault("channel", "");
        HttpUrl.Builder converted = link.newBuilder().setQueryParameter("isv_code", isvCode);
        JsonObject data = new JsonObject();
        data.addProperty("isv_code", isvCode);
        if (!type.equals("jd")) {
            String pid = "mm_" + Math.abs(isvCode.hashCode());
            converted.setQueryParameter("pid", pid);
            data.addProperty("pid", pid);
            data.addProperty("taobao_id", link.queryParameter("id"));
        }
        data.addProperty("link", converted.build().toString());
        data.addProperty("link_type", "other");
        data.addProperty("sub_type", type);
        return data;
    }

    /**
     * A GET of an own host that has a page answers with that page, which shows the path asked for
     * and the cookies that came with it; null for anything else.
     */
    static MockResponse page(Call call) {
        if (!call.method.equals("GET") || call.params.containsKey("app_key")) {
            return null;
        }
        try (InputStream in = H5Endpoints.class.getResourceAsStream("/seed/h5/" + call.host + ".html")) {
            if (in == null) {
                return null;
            }
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{{path}}", call.path).replace("{{cookies}}", call.cookies.toString());
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
        } catch (java.io.IOException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }
}
