/*
 * Logging front end whose logInfo and logDebug bodies are empty, so every call here, including log
 * and logObject, produces no output. logObject skips null and passes other objects by toString
 * under tag C.
 */
package app.jd.cart;

public class Logger {
    public static final String TAG = "C";

    @Deprecated
    public static void logObject(Object var) {
        if (var instanceof String) {
            logInfo(TAG, (String) var);
        } else if (var != null) {
            logInfo(TAG, var.toString());
        }
    }

    public static void logInfo(String tag, String info) {
    }

    public static void log(String tag, String info) {
        logInfo(tag, info);
    }

    /**
     * 日志输出
     */
    public static void logDebug(String tag, String info) {
    }
}
