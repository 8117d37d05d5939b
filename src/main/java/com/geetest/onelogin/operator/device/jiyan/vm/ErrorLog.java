package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Where the id providers note a failed read (the failure itself is not kept).
 */
public final class ErrorLog {
    public static final ErrorLog INSTANCE = new ErrorLog();
}
