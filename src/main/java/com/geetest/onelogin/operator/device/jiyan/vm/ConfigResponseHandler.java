/*
 * Reads an HTTP response body fully into memory. On status 200 it hands the bytes back through a
 * caller-supplied array slot. On any other status it turns the JSON error body into a thrown
 * Throwable whose message is that JSON with an added "httpStatus" field.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

public final class ConfigResponseHandler implements ResponseHandler {
    public final ConfigDecoder decoder;
    /**
     * Out-parameter owned by the caller; only index 0 is written, so the array must have at least
     * one slot.
     */
    public final byte[][] result;

    public ConfigResponseHandler(ConfigDecoder configDecoder, byte[][] bArr) {
        this.decoder = configDecoder;
        this.result = bArr;
    }

    @Override // com.geetest.onelogin.operator.device.jiyan.vm.ResponseHandler
    public void handle(HttpResponse httpResponse) throws Throwable {
        InputStream inputStream;
        int statusCode = httpResponse.getStatusCode();
        if (statusCode == 200) {
            inputStream = httpResponse.getInputStream();
        } else {
            inputStream = httpResponse.getErrorStream();
        }
        // Copies in 1024-byte reads until read returns -1, so a body of any size ends up whole in
        // memory.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[1024];
        while (true) {
            int read = inputStream.read(bArr);
            if (read == -1) {
                break;
            }
            byteArrayOutputStream.write(bArr, 0, read);
        }
        inputStream.close();
        byteArrayOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        if (statusCode != 200) {
            // The error body must parse as JSON; e.g. a 403 with {"msg":"x"} throws with a message
            // holding "msg":"x" and "httpStatus":403, in the map's key order.
            HashMap fromJsonString = JsonConverter.fromJsonString(new String(byteArray, "utf-8"));
            fromJsonString.put("httpStatus", Integer.valueOf(statusCode));
            throw new Throwable(JsonConverter.toJsonString(fromJsonString));
        }
        this.result[0] = byteArray;
    }
}
