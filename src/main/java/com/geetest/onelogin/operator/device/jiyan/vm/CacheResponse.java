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
