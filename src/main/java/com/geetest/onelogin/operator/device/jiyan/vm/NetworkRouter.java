/*
 * Thin wrapper over Android's ConnectivityManager with two calls: starting a network feature and
 * requesting a route to a host given as an int IPv4 address.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.net.ConnectivityManager;

public final class NetworkRouter {

    public final ConnectivityManager connectivityManager;

    public NetworkRouter(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    /**
     * Factory equivalent to the constructor; each call returns a new wrapper.
     */
    public static NetworkRouter of(ConnectivityManager connectivityManager) {
        return new NetworkRouter(connectivityManager);
    }

    public final int startNetworkFeature(int networkType, String feature) {
        // The platform's result code is returned unchanged.
        return this.connectivityManager.startUsingNetworkFeature(0, feature);
    }

    public final boolean requestRouteToHost(int networkType, int ip) {
        return this.connectivityManager.requestRouteToHost(5, ip);
    }
}
