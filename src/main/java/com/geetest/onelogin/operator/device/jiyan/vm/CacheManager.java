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
