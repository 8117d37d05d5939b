/*
 * Formats elapsed seconds for player labels, with Locale.US so the digits stay ASCII.
 */
package app.core.common.base.util;

import java.util.Locale;

/**
 * Player time labels.
 */
public class TimeUtil {
    /**
     * Seconds as "mm:ss", or "h:mm:ss" from an hour on: 65 gives "01:05".
     */
    public static String formatTime(long seconds) {
        // E.g. 3725 gives h 1, m 2, s 5, printed as 1:02:05.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
