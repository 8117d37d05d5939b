/*
 * Describes an outgoing request built from a URL, a parameter map and a method name. The encoded
 * parameters become the body bytes when the method is "post" in any letter case. Otherwise they
 * are appended to the URL as a query string.
 */
package com.kepler.sdk;

import java.util.HashMap;
import java.util.Map;

import log.helper.StringBuilderHelper;

public class HttpRequest {
    public String tag;
    public HashMap<String, String> headers;
    public byte[] body;
    public String method = "get";
    public String url;

    public HttpRequest(String url, Map<String, String> params, String method) {
        this.method = method;
        if (!UrlUtils.isEmpty(params)) {
            String buildParamsStr = QueryStringBuilder.build(params);
            if (!UrlUtils.isNullOrEmpty(buildParamsStr)) {
                if ("post".equalsIgnoreCase(method)) {
                    this.body = buildParamsStr.getBytes();
                } else {
                    url = StringBuilderHelper.concat(url, "?", buildParamsStr);
                }
            } else {
                // If the map is non-empty but encodes to an empty string, the constructor returns
                // before assigning url, so getUrl then returns null.
                return;
            }
        }
        this.url = url;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimeout(int timeout) {
    }

    public HashMap<String, String> getHeaders() {
        return this.headers;
    }

    public String getMethod() {
        return this.method;
    }

    public String getUrl() {
        return this.url;
    }

    public byte[] getBody() {
        return this.body;
    }
}
