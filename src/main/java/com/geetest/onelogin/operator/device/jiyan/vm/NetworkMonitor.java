package com.geetest.onelogin.operator.device.jiyan.vm;

import android.net.Network;

/**
 * The network a request asked for (by name), as the system delivered it, and whether it was lost.
 */
public final class NetworkMonitor {
    public String networkName;
    public Network network;
    public boolean lost;
}
