// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.fendalor.xiaowo.account.shield.util;

import android.util.Log;

/**
 * The account shield's error lines, written only while logging is on.
 */
public class Logger {
    public static boolean enabled;

    public static void error(String message) {
        if (enabled) {
            Log.e("AccountShield", String.valueOf(message));
        }
    }
}
