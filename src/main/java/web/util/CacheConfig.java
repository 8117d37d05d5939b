/*
 * Holds a static enabled flag, false by default, plus a cache folder name and a log tag.
 */
package web.util;

import java.io.File;

public class CacheConfig {

    private static final String NET_CACHE_DIR = File.separator + "zdmweb-cache" + "";
    public static boolean enabled = false;
    private static final String TAG = CacheConfig.class.getSimpleName();
}
