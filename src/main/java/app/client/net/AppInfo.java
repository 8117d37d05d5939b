/*
 * Static request state shared across threads: a concurrent parameter map handed out by getParams,
 * and a user agent rebuilt from package, device and locale data by buildUserAgent.
 */
package app.client.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Common request parameters and user agent, filled when a call starts (CommonParamsInterceptor)
 * and put on the request by SignInterceptor.
 */
public class AppInfo {
    /**
     * Written on the calling thread and read on OkHttp's threads, so a concurrent map; values must
     * not be null.
     */
    public static final Map<String, String> params = new ConcurrentHashMap<>();
    /**
     * Null until buildUserAgent first succeeds; volatile, so network threads see the newest string
     * once it is assigned.
     */
    public static volatile String userAgent;

    /**
     * Returns the live map itself, so a put by any caller is seen by every later reader.
     */
    public static Map<String, String> getParams() {
        return params;
    }

    /**
     * Example: "shopguide_saas_android_V1.1.5 rv:115 (Pixel;Android14;en) shopguideapp". When the
     * package can't be read the previous user agent is kept.
     */
    public static void buildUserAgent(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String language = context.getResources().getConfiguration().locale.getLanguage();
            // The string is assigned only after every part was read, so a failure part way leaves
            // the old value whole.
            userAgent = String.format("shopguide_saas_android_V%s rv:%s (%s;Android%s;%s) shopguideapp",
                    packageInfo.versionName, String.valueOf(packageInfo.versionCode), Build.MODEL,
                    Build.VERSION.RELEASE, language);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
