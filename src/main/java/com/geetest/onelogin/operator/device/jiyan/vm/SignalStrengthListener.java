/*
 * Turns each signal-strength change into a dBm value on the provider: the GSM reading is stored,
 * then read back and converted, so 20 becomes 20 * 2 - 113 = -73.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalStrengthListener extends PhoneStateListener {
   public final SignalListenerThread thread;

   @Override
   public final void onSignalStrengthsChanged(SignalStrength strength) {
      super.onSignalStrengthsChanged(strength);
      NetworkInfoProvider.setSignal(this.thread.provider, strength.getGsmSignalStrength());
      NetworkInfoProvider provider = this.thread.provider;
      // Converts the GSM signal level (ASU) to dBm.
      NetworkInfoProvider.setSignal(provider, NetworkInfoProvider.getSignal(provider) * 2 - 113);
   }

   public SignalStrengthListener(SignalListenerThread thread) {
      this.thread = thread;
   }
}
