/*
 * Response view handed to a ResponseHandler: the status code, the success body stream and the
 * error body stream.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.io.IOException;
import java.io.InputStream;

public interface HttpResponse {
    InputStream getErrorStream();

    InputStream getInputStream() throws IOException;

    int getStatusCode() throws IOException;
}
