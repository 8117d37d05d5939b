/*
 * Records network changes on a NetworkMonitor. onAvailable stores this callback's name and the new
 * Network and clears lost, while onLost only sets lost and leaves the last Network in place.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkSwitchCallback extends ConnectivityManager.NetworkCallback {
   public final NetworkMonitor owner;
   public final String networkName;

   @Override
   public final void onAvailable(Network network) {
      Logger.logger.info("[SecPure] ==>%s", new Object[]{">>>>> Nt switch triggered: onAvailable"});
      NetworkMonitor owner = this.owner;
      owner.networkName = this.networkName;
      owner.network = network;
      owner.lost = false;
   }

   @Override
   public final void onLost(Network network) {
      Logger.logger.info("[SecPure] ==>%s", new Object[]{">>>>> Nt switch triggered: onLost"});
      this.owner.lost = true;
   }

   public NetworkSwitchCallback(NetworkMonitor owner, String networkName) {
      this.owner = owner;
      this.networkName = networkName;
   }
}
