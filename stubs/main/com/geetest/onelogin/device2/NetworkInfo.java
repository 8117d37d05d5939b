// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.device2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The active network's transports as the report's text: wifi, cellular, or none.
 */
public class NetworkInfo {
    public final boolean wifi;
    public final boolean cellular;

    public NetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        wifi = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        cellular = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    @Override
    public String toString() {
        return "{\"wifi\":" + wifi + ",\"cellular\":" + cellular + "}";
    }
}
