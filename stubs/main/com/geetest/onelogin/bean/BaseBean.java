// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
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
