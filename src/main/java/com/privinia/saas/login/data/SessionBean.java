/*
 * Only value has a getter; name and expire are held but no method here reads them.
 */
package com.privinia.saas.login.data;

/**
 * The session the server hands out at login; value is what later requests send as sess/token.
 */
public class SessionBean {
    public String name;
    public String value;
    public long expire;

    public String getValue() {
        return value;
    }
}
