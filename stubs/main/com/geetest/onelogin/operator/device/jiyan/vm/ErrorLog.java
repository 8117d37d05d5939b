// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Where the id providers note a failed read (the failure itself is not kept).
 */
public final class ErrorLog {
    public static final ErrorLog INSTANCE = new ErrorLog();
}
