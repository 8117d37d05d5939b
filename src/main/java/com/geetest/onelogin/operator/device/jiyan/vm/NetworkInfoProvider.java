/*
 * Supplies cellular and Wi-Fi readings through one lazily created instance. Creating it fetches
 * the TelephonyManager and starts a SignalListenerThread, which keeps signalStrength updated in
 * dBm through the static setSignal and getSignal. refreshSignal reads that value, while
 * getWifiLevel and getNetworkType query the system on each call. The volatile fields are written
 * by the listener thread and read by callers on other threads.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class NetworkInfoProvider {
    public static volatile NetworkInfoProvider instance;
    public Context context;
    public TelephonyManager telephonyManager;
    public static SdkInfo store = SdkInfo.create(AppContext.getContext());
    /**
     * Holds -1 until the listener thread or refreshSignal writes it.
     */
    public volatile int signalStrength = -1;
    public volatile String carrierName = "";
    public String wifiLevel = "-1";

    public NetworkInfoProvider() {
        this.telephonyManager = null;
        // If getSystemService returns null here, getNetworkType answers UNKNOWN.
        this.telephonyManager = (TelephonyManager)AppContext.getContext().getApplicationContext().getSystemService("phone");
        (new SignalListenerThread(this, "dbm")).start();
    }

    public static TelephonyManager getTelephonyManager(NetworkInfoProvider network) {
        return network.telephonyManager;
    }

    private String readWifiLevel() {
        try {
            if (this.context != null) {
                WifiManager wifiManager = (WifiManager)this.context.getApplicationContext().getSystemService("wifi");
                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null && wifiInfo.getBSSID() != null) {
                        // calculateSignalLevel with 100 levels gives 0 to 99; a level of 0 is
                        // reported as -1, the same value used for errors.
                        this.wifiLevel = String.valueOf(WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 100));
                        if ("0".equals(this.wifiLevel)) {
                            this.wifiLevel = "-1";
                        }
                    }
                }
            }
        } catch (Exception e) {
            this.wifiLevel = "-1";
            Logger.logger.error(e);
        }

        // With no context, no WifiManager or no BSSID, the level from the previous call is
        // returned unchanged.
        return this.wifiLevel;
    }

    public final String getWifiLevel() {
        try {
            // When not on Wi-Fi the level is "0", a value readWifiLevel itself never returns.
            this.wifiLevel = ResourceStrings.isWifiConnected(AppContext.getContext())?this.readWifiLevel():"0";
        } catch (Exception e) {
            Logger.logger.error(e);
            return "-1";
        }

        return this.wifiLevel;
    }

    public final int refreshSignal() {
        try {
            // No SIM gives 0. A positive stored value, such as 85 from a GSM reading of 99,
            // becomes -1; otherwise the listener's last dBm value is returned, for example -73.
            if (!ResourceStrings.hasSim(AppContext.getContext())) {
                this.signalStrength = 0;
            } else if (this.signalStrength > 0) {
                this.signalStrength = -1;
            }

            return this.signalStrength;
        } catch (Exception e) {
            Logger.logger.error(e);
            return -1;
        }
    }

    public static NetworkInfoProvider getInstance() {
        // Double-checked locking on the volatile field creates at most one instance, and so at
        // most one listener thread.
        if (instance == null) {
            synchronized(NetworkInfoProvider.class) {
                if (instance == null) {
                    instance = new NetworkInfoProvider();
                }
            }
        }

        return instance;
    }

    public final String getNetworkType() {
        if (this.telephonyManager == null) {
            return "UNKNOWN";
        } else {
            int networkType = this.telephonyManager.getNetworkType();
            // Values follow TelephonyManager's network type constants: for example, 13 gives "LTE"
            // and 20 gives "NR", while 0 or any unlisted value gives "UNKNOWN".
            return networkType == 20?"NR":(networkType == 19?"LTE_CA":(networkType == 18?"IWLAN":(networkType == 17?"TD_SCDMA":(networkType == 16?"GSM":(networkType == 15?"HSPAP":(networkType == 14?"EHRPD":(networkType == 13?"LTE":(networkType == 12?"EVDOB":(networkType == 11?"IDEN":(networkType == 10?"HSPA":(networkType == 9?"HSUPA":(networkType == 8?"HSDPA":(networkType == 7?"1xRTT":(networkType == 6?"EVDOA":(networkType == 5?"EVDO0":(networkType == 4?"CDMA":(networkType == 3?"UMTS":(networkType == 2?"EDGE":(networkType == 1?"GPRS":"UNKNOWN")))))))))))))))))));
        }
    }

    public static int getSignal(NetworkInfoProvider network) {
        return network.signalStrength;
    }

    public static int setSignal(NetworkInfoProvider network, int code) {
        network.signalStrength = code;
        return code;
    }
}
