// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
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
