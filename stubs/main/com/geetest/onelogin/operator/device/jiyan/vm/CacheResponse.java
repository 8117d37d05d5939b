// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * The cache service's answer: whether it holds an access code for this SIM, and the code.
 */
public final class CacheResponse {
    public boolean success;
    public String token;
    public String ticket;
    public String data;

    public final String getToken() {
        return token;
    }

    public final String getData() {
        return data;
    }
}
