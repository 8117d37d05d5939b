/*
 * Adds tracking query parameters to URLs. appendInviteCode and appendSendBy first pass the URL
 * through appendZdmSs, which adds a zdm_ss value from getEncodedAgent. Each step skips empty URLs
 * and parameters already present. If parsing fails, the URL is left as it was before that step.
 */
package app.jd.cart;

import android.net.Uri;
import android.text.TextUtils;

import com.privinia.core.zzcache.MCacheImpl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.base.UnionApplication;
import app.data.CacheCompatProvider;
import app.login.listener.LoginChecker;
import e.j.i.device.DensityUtils;

public class UrlAgentUtils {

    /**
     * Together with cachedAt, this holds a timed prefix that getEncodedAgent adds in non-forced
     * mode. An empty value means nothing is cached.
     */
    public static String cachedAgent = "";
    public static long cachedAt = 0;

    public static String appendInviteCode(String source) {
        new MCacheImpl("cache_compat");
        String _url = appendZdmSs(source);
        // No invite code is available here, so nothing gets appended
        if (!TextUtils.isEmpty(_url) && LoginChecker.isLoggedIn() && !_url.contains("invite_code=") && !TextUtils.isEmpty(null)) {
            try {
                Uri.Builder builder = Uri.parse(_url).buildUpon();
                builder.appendQueryParameter("invite_code", null);
                _url = builder.build().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return _url;
    }

    public static String appendSendBy(String source) {
        String _url;
        MCacheImpl mCache = new MCacheImpl("cache_compat");
        _url = appendZdmSs(source);
        if (!TextUtils.isEmpty(_url)) {
            new CacheCompatProvider.CompatCacheStore(mCache);
            // send_by is added only for a logged-in user, and a URL that already contains send_by=
            // keeps its existing value.
            if (LoginChecker.isLoggedIn() && !_url.contains("send_by=")) {
                try {
                    Uri.Builder builder = Uri.parse(_url).buildUpon();
                    new CacheCompatProvider.CompatCacheStore(mCache);
                    String send_by = LoginChecker.getSendBy();
                    builder.appendQueryParameter("send_by", send_by);
                    _url = builder.build().toString();
                } catch (Exception e) {
                    // On a parse failure, the URL from appendZdmSs is returned, so zdm_ss may
                    // already have been added.
                    e.printStackTrace();
                }
            }
        }
        return _url;
    }

    public static String appendZdmSs(String _url) {
        if (!TextUtils.isEmpty(_url) && !_url.contains("zdm_ss=")) {
            try {
                Uri.Builder builder = Uri.parse(_url).buildUpon();
                // Because force is true, the value is the freshly encoded send_by and never
                // includes the cached prefix.
                builder.appendQueryParameter("zdm_ss", getEncodedAgent(true));
                _url = builder.build().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return _url;
    }

    public static String getEncodedAgent(boolean force) {
        String encodedAgent = "";
        MCacheImpl mCache = new MCacheImpl("cache_compat");
        new CacheCompatProvider.CompatCacheStore(mCache);
        String send_by = LoginChecker.getSendBy();
        // For example, a send_by of 123 becomes Android_123_, while an empty value or 0 gives
        // Android__ followed by the density info.
        if (!TextUtils.isEmpty(send_by) && !TextUtils.equals("0", send_by)) {
            send_by = "Android_" + send_by + "_";
        } else {
            String screenDensity = DensityUtils.getDensityInfo(UnionApplication.instance.getApplicationContext());
            send_by = "Android_" + "_" + screenDensity;
        }
        try {
            // URL encoding leaves letters, digits and underscores unchanged, so Android_123_ stays
            // as it is. If the charset is unsupported, the value becomes empty.
            send_by = URLEncoder.encode(send_by, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            send_by = "";
        }
        if (force) {
            return send_by;
        }
        // When not forced, an empty cache returns an empty string. A fresh cache returns the
        // prefix, a | and send_by, for example P|Android_123_. An expired cache is cleared and an
        // empty string is returned.
        if (!TextUtils.isEmpty(cachedAgent)) {
            // The cached agent expires after 30 minutes
            if (System.currentTimeMillis() - cachedAt > 1800000) {
                cachedAgent = "";
                cachedAt = 0;
            } else {
                encodedAgent = cachedAgent + "|" + send_by;
            }
        }
        return encodedAgent;
    }
}
