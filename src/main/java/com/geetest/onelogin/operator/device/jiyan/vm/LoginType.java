/*
 * Names the three flow stages init, prelogin and login, each with a numeric code from 0 to 2 and a
 * label.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public enum LoginType {

    INIT(0, "init"),

    PRELOGIN(1, "prelogin"),

    LOGIN(2, "login");

    public int code;

    public String label;

    private LoginType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public final int getCode() {
        return this.code;
    }
}
