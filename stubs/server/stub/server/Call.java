// Part of the back-end stand-in (see BackendServer): one request as the stand-in reads it.
package stub.server;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {
    public final String method;
    /** The host the app called, e.g. union-api.shop.example. */
    public final String host;
    public final String path;
    /**
     * The parameters the app signed: the form fields of a form post, otherwise the query, decoded
     * as OkHttp decodes them.
     */
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> cookies = new HashMap<>();
    /** The visitor cookie's value; set by the server when the request came without one. */
    public String visitor;

    Call(RecordedRequest request) {
        method = request.getMethod();
        // HTTP/2 names the host in the :authority pseudo-header.
        String hostHeader = request.getHeader(request.getHeader("Host") != null ? "Host" : ":authority");
        host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
        HttpUrl url = HttpUrl.get("http://" + (host.isEmpty() ? "localhost" : host) + request.getPath());
        path = url.encodedPath();
        String contentType = request.getHeader("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            url = HttpUrl.get("http://localhost/?" + request.getBody().clone().readUtf8());
        }
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String cookieHeader = request.getHeader("Cookie");
        if (cookieHeader != null) {
            for (String pair : cookieHeader.split(";\\s*")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2) {
                    cookies.put(nameValue[0], nameValue[1]);
                }
            }
        }
        visitor = cookies.get(BackendServer.VISITOR);
    }
}
