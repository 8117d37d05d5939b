// Stand-in for the app's back-end servers (api.example, union-api.*.example, login-api.example,
// user-api.example, ...), which can't be had. One server answers every host of stubs/hosts on this
// machine, HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80, and computes each answer from the
// request and its store (Store). It checks the app_key and the signature that the app's
// SignInterceptor adds, and gives each new client a visitor cookie that the CookieInterceptor keeps.
// Its certificate is issued at start for those hosts by the stand-in CA in resources/stub-ca.p12,
// which the test JVM trusts (surefire's argLine sets it as javax.net.ssl.trustStore).
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class BackendServer {
    /** An endpoint: the data of its answer's envelope. */
    public interface Endpoint {
        Object answer(Call call, Store store) throws Exception;
    }

    static final Gson GSON = new Gson();
    /** Endpoints by path; each issue adds the ones its jobs call. */
    static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();
    /**
     * Answers given as they are, without the envelope and the signature check (pages, images,
     * zips): each gives its answer, or null when the request is not its own.
     */
    static final java.util.List<java.util.function.Function<Call, MockResponse>> PAGES = new java.util.ArrayList<>();

    static {
        // What the stand-in received and checked: the signed parameters, the cookies, and how many
        // requests this visitor has made (the tests read it).
        ENDPOINTS.put("/stub/echo", (call, store) -> {
            JsonObject data = new JsonObject();
            data.addProperty("host", call.host);
            data.addProperty("method", call.method);
            data.add("params", GSON.toJsonTree(call.params));
            data.add("cookies", GSON.toJsonTree(call.cookies));
            data.addProperty("visits", store.visits(call.visitor));
            return data;
        });
        SearchEndpoints.register(ENDPOINTS);
        H5Endpoints.register(ENDPOINTS);
        WikiEndpoints.register(ENDPOINTS);
        EmojiEndpoints.register(ENDPOINTS);
        LoginEndpoints.register(ENDPOINTS);
        LoginMoreEndpoints.register(ENDPOINTS);
        FeedEndpoints.register(ENDPOINTS);
        DetailEndpoints.register(ENDPOINTS);
        UserEndpoints.register(ENDPOINTS);
        ActionEndpoints.register(ENDPOINTS);
    }

    /** Error codes of the envelope. */
    static final int UNKNOWN_APP = 10001, BAD_SIGN = 10002;
    static final String VISITOR = "visitor";
    private static final String CA_PASSWORD = "changeit";

    static final Store store = new Store();

    /**
     * Starts the server once per JVM. Robolectric loads this class once per sandbox, so the first
     * copy to start marks the JVM and the others find the ports already served.
     */
    public static synchronized void start() {
        if (System.getProperty("stub.server.started") != null) {
            return;
        }
        try {
            Dispatcher dispatcher = new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return BackendServer.dispatch(request);
                }
            };
            MockWebServer https = new MockWebServer();
            https.setDispatcher(dispatcher);
            https.useHttps(certificates().sslSocketFactory(), false);
            https.start(InetAddress.getByName("127.0.0.1"), 443);
            MockWebServer http = new MockWebServer();
            http.setDispatcher(dispatcher);
            http.start(InetAddress.getByName("127.0.0.1"), 80);
        } catch (Exception e) {
            throw new IllegalStateException("the back-end stand-in could not start", e);
        }
        System.setProperty("stub.server.started", "true");
    }

    /** A certificate for every host in the JVM's hosts file, issued by the stand-in CA. */
    private static HandshakeCertificates certificates() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = BackendServer.class.getResourceAsStream("/stub-ca.p12")) {
            keyStore.load(in, CA_PASSWORD.toCharArray());
        }
        X509Certificate caCertificate = (X509Certificate) keyStore.getCertificate("ca");
        HeldCertificate ca = new HeldCertificate(new KeyPair(caCertificate.getPublicKey(),
                (PrivateKey) keyStore.getKey("ca", CA_PASSWORD.toCharArray())), caCertificate);
        HeldCertificate.Builder server = new HeldCertificate.Builder().commonName("back-end stand-in").signedBy(ca);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/hosts")))) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length > 1 && !fields[0].startsWith("#")) {
                server.addSubjectAlternativeName(fields[1]);
            }
        }
        return new HandshakeCertificates.Builder().heldCertificate(server.build(), caCertificate).build();
    }

    static MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(request);
        for (java.util.function.Function<Call, MockResponse> page : PAGES) {
            MockResponse answer = page.apply(call);
            if (answer != null) {
                return answer;
            }
        }
        Endpoint endpoint = ENDPOINTS.get(call.path);
        if (endpoint == null) {
            return new MockResponse().setResponseCode(404).setBody("the stand-in has no endpoint " + call.host + call.path);
        }
        MockResponse response = new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8");
        if (call.visitor == null) {
            call.visitor = store.newVisitor();
            response.addHeader("Set-Cookie", VISITOR + "=" + call.visitor + "; Max-Age=31536000; Path=/");
        }
        JsonObject answer;
        String secret = store.secret(call.params.get("app_key"));
        if (secret == null) {
            answer = envelope(UNKNOWN_APP, "app_key 无效", null);
        } else if (!sign(call.params, secret).equals(call.params.get("sign"))) {
            answer = envelope(BAD_SIGN, "签名错误", null);
        } else {
            store.visit(call.visitor);
            try {
                answer = envelope(0, "", GSON.toJsonTree(endpoint.answer(call, store)));
            } catch (Refusal r) {
                answer = envelope(r.code, r.getMessage(), null);
            } catch (Exception e) {
                return response.setResponseCode(500).setBody(String.valueOf(e));
            }
        }
        return response.setBody(answer.toString());
    }

    /** The app's response envelope (BaseBean and its subclasses): error_code 0 and the data, or the error. */
    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error_code", code);
        envelope.addProperty("error_msg", message);
        if (data != null) {
            envelope.add("data", data);
        }
        return envelope;
    }

    /**
     * As SignInterceptor computes it: upper-case MD5 hex of the parameters other than sign, sorted
     * by name, empty values left out, joined as "a=1&b=2&key=SECRET".
     */
    static String sign(Map<String, String> params, String secret) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign") && !entry.getValue().isEmpty()) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("key=").append(secret);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
