/*
 * Process-wide static switches, read directly: debugging on and reporting off by default.
 */
package app.base;

/**
 * 全局 开关
 */
public class GlobalFlags {
    public static boolean debugEnabled = true;
    public static boolean reportEnabled = false;


    public GlobalFlags() {
    }
}
