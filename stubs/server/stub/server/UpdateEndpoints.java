// Part of the back-end stand-in (see BackendServer): the app's update packages. A GET of
// /download/<file>.apk answers with the package of that release in seed/update.json, built as a
// zip (the release's manifest and a payload of its size), with its length; an unknown file is 404.
package stub.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class UpdateEndpoints {
    static final String PATH = "/download/";

    private UpdateEndpoints() {
    }

    static void register() {
        BackendServer.PAGES.add(call -> download(call, BackendServer.store));
    }

    static MockResponse download(Call call, Store store) {
        if (!call.method.equals("GET") || !call.path.startsWith(PATH)) {
            return null;
        }
        String file = call.path.substring(PATH.length());
        try {
            JsonObject release = store.seed("update").getAsJsonObject().getAsJsonObject(file);
            if (release == null) {
                return new MockResponse().setResponseCode(404).setBody("no update " + file);
            }
            return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(pack(release)));
        } catch (Exception e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    static byte[] pack(JsonObject release) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("release.json"));
            zip.write(release.toString().getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/payload.bin"));
            byte[] payload = new byte[release.get("payload_bytes").getAsInt()];
            new Random(release.get("version_code").getAsLong()).nextBytes(payload);
            zip.write(payload);
        }
        return bytes.toByteArray();
    }
}
