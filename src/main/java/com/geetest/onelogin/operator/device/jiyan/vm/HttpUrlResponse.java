/*
 * Adapts an HttpURLConnection to HttpResponse by forwarding each call, so handlers read the status
 * and bodies without holding the connection. It neither closes nor disconnects anything; request
 * and postAsync disconnect after the handler returns.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpUrlResponse implements HttpResponse {
    public HttpURLConnection connection;

    public HttpUrlResponse(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override // com.geetest.onelogin.operator.device.jiyan.vm.HttpResponse
    public int getStatusCode() throws IOException {
        // The first call may open the connection and block until the response headers arrive.
        return this.connection.getResponseCode();
    }

    @Override // com.geetest.onelogin.operator.device.jiyan.vm.HttpResponse
    public InputStream getInputStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override // com.geetest.onelogin.operator.device.jiyan.vm.HttpResponse
    public InputStream getErrorStream() {
        return this.connection.getErrorStream();
    }
}
