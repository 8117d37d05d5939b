/*
 * Holds a response's body text, header map and status code. The constructor always overwrites the
 * -1010 initial status.
 */
package com.kepler.sdk;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class HttpResponse {
    public String body;
    public Map<String, List<String>> headers;
    public int statusCode = -1010;

    public HttpResponse(String body, Map<String, List<String>> headers, int code) {
        this.body = body;
        this.headers = headers;
        this.statusCode = code;
    }

    public String getBody() {
        return this.body;
    }

    public List<String> getHeader(String name) {
        // A null header map yields null rather than throwing, the same result as asking for an
        // absent header name.
        if (this.headers != null) {
            return this.headers.get(name);
        }
        return null;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
