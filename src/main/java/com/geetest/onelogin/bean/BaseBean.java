package com.geetest.onelogin.bean;

/**
 * Base of the SDK's beans: the URL they came from.
 */
public class BaseBean {
    public String url;

    public String getUrl() {
        return url;
    }
}
