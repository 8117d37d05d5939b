// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Loads the cached access code before a verify that uses it, then runs the task.
 */
public final class CacheManager {
    public final void load(boolean async, Runnable task) {
        if (async) {
            new Thread(task, "CacheLoad").start();
        } else {
            task.run();
        }
    }
}
