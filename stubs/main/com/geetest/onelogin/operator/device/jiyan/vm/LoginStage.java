// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * The step of the flow a timeout watches.
 */
public enum LoginStage {
    INIT, PRELOGIN, LOGIN
}
