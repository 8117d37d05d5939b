/*
 * Builds a map of request parameters and offers small network and preference helpers. getCookieMap
 * gathers session, device identifiers, login state, network type, version fields, location when
 * permitted and fixed app values into a new map. isNetworkAvailable reports connectivity,
 * getFontSizeType reads a cached setting, and encode URL-encodes text as UTF-8, used here for the
 * encrypted coordinates.
 */
package app.jd.cart;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.base.UnionApplication;
import app.data.CacheCompatProvider;
import app.login.listener.LoginChecker;
import com.privinia.core.zzcache.MCacheImpl;
import app.lib.core.cache.CacheManager;
import e.j.i.codec.DesEncryptor;
import e.j.i.device.DensityUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class NetworkChecker {

    /**
     * Each call builds a new map; with addSess false or no session the sess key is absent. Session
     * lookup has its own try, so a failure there drops only sess. Any Exception or Error anywhere
     * else discards the whole map and returns null.
     */
    public static HashMap<String, String> getCookieMap(boolean addSess) {
        HashMap<String, String> baseParams = null;
        try {
            baseParams = new HashMap<>();
            if (addSess) {
                try {
                    if (LoginChecker.getSession() != null) {
                        String sess = LoginChecker.getSession();
                        if (sess != null) {
                            baseParams.put("sess", sess);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // pid, device_id, new_device_id, device_s and the user-source key all carry the same
            // getDeviceId value.
            baseParams.put("pid", DensityUtils.getDeviceId(UnionApplication.instance.getBaseContext()));
            baseParams.put("device_id", DensityUtils.getDeviceId(UnionApplication.instance.getBaseContext()));
            baseParams.put("imei", LoginChecker.transform(DensityUtils.getImei(UnionApplication.instance.getBaseContext())));
            baseParams.put("new_device_id", DensityUtils.getDeviceId(UnionApplication.instance.getBaseContext()));
            baseParams.put("mac", LoginChecker.getMac());
            baseParams.put("android_id", LoginChecker.transform(DensityUtils.getAndroidId(UnionApplication.instance.getBaseContext())));
            MCacheImpl cache = new MCacheImpl("cache_compat");
            new CacheCompatProvider.CompatCacheStore(cache);
            baseParams.put("privinia_id", LoginChecker.getUserId());
            MCacheImpl cosCache = new MCacheImpl("cache_compat");
            new CacheCompatProvider.CompatCacheStore(cosCache);
            baseParams.put("login", LoginChecker.isLoggedIn() ? "1" : "0");
            baseParams.put("network", String.valueOf(LoginChecker.getNetworkType(UnionApplication.instance.getBaseContext())));
            // The literals "1.1.5"/115 are independent of the installed versionName sent as
            // privinia_version.
            baseParams.put("device_privinia_version", "1.1.5");
            baseParams.put("device_privinia_version_code", String.valueOf(115));
            baseParams.put("device_s", DensityUtils.getDeviceId(UnionApplication.instance.getBaseContext()));
            baseParams.put("device_type", DensityUtils.getDeviceModel());
            baseParams.put("device_system_version", Build.VERSION.RELEASE);
            baseParams.put("device_privinia", "android");
            // Coordinates are added only when fine-location permission is granted; each cached
            // value, empty by default, is DES-encrypted and then URL-encoded, so a null from
            // encryption would make encode throw and void the map.
            int perCode = ContextCompat.checkSelfPermission(UnionApplication.instance.getBaseContext(), "android.permission.ACCESS_FINE_LOCATION");
            if (perCode == 0) {
                baseParams.put("longitude", encode(DesEncryptor.encrypt(CacheManager.instance.getString("longitude", ""), "YOUR_KEY")));
                baseParams.put("latitude", encode(DesEncryptor.encrypt(CacheManager.instance.getString("latitude", ""), "YOUR_KEY")));
            }

            baseParams.put("privinia_user_source", DensityUtils.getDeviceId(UnionApplication.instance.getBaseContext()));

            // A failed package lookup only leaves privinia_version out.
            try {
                PackageManager packageManager = UnionApplication.instance.getPackageManager();
                String packageName = UnionApplication.instance.getPackageName();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                String versionName = packageInfo.versionName;
                baseParams.put("privinia_version", versionName);
            } catch (Exception ignored) {
            }

            baseParams.put("oaid", LoginChecker.transform(LoginChecker.getOaid()));
            baseParams.put("app_key", "YOUR_APP_KEY");
            baseParams.put("f", "android");
            baseParams.put("v", "1.1.5");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (Error e) {
            e.printStackTrace();
            return null;
        }

        return baseParams;
    }


    /**
     * Below API 23 this relies on the active network's connected state. From 23 it instead asks
     * whether the active network's capabilities include transport type 1, 0 or 3. A missing
     * service, no capabilities or any exception yields false.
     */
    public static boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) UnionApplication.instance.getSystemService("connectivity");
            if (cm != null) {
                if (Build.VERSION.SDK_INT < 23) {
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    return networkInfo != null && networkInfo.isConnected();
                } else {
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                    if (networkCapabilities != null) {
                        return networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Returns 0 when no font size type has been stored.
     */
    public static int getFontSizeType() {
        return CacheManager.instance.getInt("key_font_size_type", 0);
    }

    /**
     * Returns an empty string only if UTF-8 were unsupported; a null text makes URLEncoder throw
     * rather than return.
     */
    public static String encode(String text) {
        String newText = "";

        try {
            newText = URLEncoder.encode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return newText;
    }

}
