/*
 * Holds one debug switch; JsCallHandler reads it to decide whether to print errors.
 */
package app.bridge;

/**
 * 调试模式标志位
 */
public final class DebugConfig {
    public static final boolean debug = Boolean.parseBoolean("true");
}
