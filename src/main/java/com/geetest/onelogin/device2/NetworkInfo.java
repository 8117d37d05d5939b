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
