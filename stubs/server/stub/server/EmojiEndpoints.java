// Part of the back-end stand-in (see BackendServer): the dynamic emoji groups. The group list
// (v1/user/emoji/group) comes from seed/emoji.json; each group's zip is built from the images the
// stand-in holds (seed/emoji/), stored under the file names the app reads ("<serial>-<code>.png"),
// and its hash_id is the zip's MD5.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The group list and each download build the zip again from the seed images on every call. Each
 * entry gets a fixed time, so the same files always give the same bytes. That is why the hash_id
 * sent in the list matches the MD5 of the zip downloaded later.
 */
final class EmojiEndpoints {
    static final String ZIP_PATH = "/v1/user/emoji/zip/";

    private EmojiEndpoints() {
    }

    static void register(Map<String, BackendServer.Endpoint> endpoints) {
        endpoints.put("/v1/user/emoji/group", EmojiEndpoints::groups);
        BackendServer.PAGES.add(call -> download(call, BackendServer.store));
    }

    static Object groups(Call call, Store store) throws Exception {
        JsonObject seed = store.seed("emoji").getAsJsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("groups")) {
            JsonObject group = element.getAsJsonObject();
            String name = group.get("group_name").getAsString();
            JsonObject bean = new JsonObject();
            bean.addProperty("group_name", name);
            bean.addProperty("vip_level", group.get("vip_level").getAsString());
            bean.addProperty("tab_emoji_name", group.get("tab_emoji_name").getAsString());
            bean.addProperty("hash_id", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip(group))).toString(16));
            bean.addProperty("zip_name", "https://" + call.host + ZIP_PATH + name + ".zip");
            list.add(bean);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", seed.get("title").getAsString());
        data.add("list", list);
        return data;
    }

    /** A GET of a group's zip answers with the zip; null for any other request. */
    static MockResponse download(Call call, Store store) {
        if (!call.method.equals("GET") || !call.path.startsWith(ZIP_PATH)) {
            return null;
        }
        String name = call.path.substring(ZIP_PATH.length()).replaceFirst("\\.zip$", "");
        try {
            for (JsonElement element : store.seed("emoji").getAsJsonObject().getAsJsonArray("groups")) {
                if (element.getAsJsonObject().get("group_name").getAsString().equals(name)) {
                    return new MockResponse().setHeader("Content-Type", "application/zip")
                            .setBody(new Buffer().write(zip(element.getAsJsonObject())));
                }
            }
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        return new MockResponse().setResponseCode(404).setBody("no emoji group " + name);
    }

    private static byte[] zip(JsonObject group) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, JsonElement> file : group.getAsJsonObject("files").entrySet()) {
                ZipEntry entry = new ZipEntry(file.getKey());
                entry.setTime(0);
                zip.putNextEntry(entry);
                try (InputStream in = EmojiEndpoints.class.getResourceAsStream("/seed/emoji/" + file.getValue().getAsString())) {
                    in.transferTo(zip);
                }
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
