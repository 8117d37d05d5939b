/*
 * Callback that consumes an HTTP response and may throw to fail the request.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public interface ResponseHandler {
    void handle(HttpResponse httpResponse) throws Throwable;
}
