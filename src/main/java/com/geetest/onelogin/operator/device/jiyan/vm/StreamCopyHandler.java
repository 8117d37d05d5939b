/*
 * ResponseHandler that copies the success body into a caller-owned OutputStream through a
 * caller-supplied buffer, leaving both streams open.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopyHandler implements ResponseHandler {
    public final byte[] buffer;
    public final OutputStream output;

    public StreamCopyHandler(byte[] bArr, OutputStream outputStream) {
        this.buffer = bArr;
        this.output = outputStream;
    }

    @Override // com.geetest.onelogin.operator.device.jiyan.vm.ResponseHandler
    public void handle(HttpResponse httpResponse) throws IOException {
        InputStream inputStream = httpResponse.getInputStream();
        // A read may fill only part of the buffer, so only the bytes read are written; the status
        // code is not checked here.
        for (int read = inputStream.read(this.buffer); read != -1; read = inputStream.read(this.buffer)) {
            this.output.write(this.buffer, 0, read);
        }
    }
}
