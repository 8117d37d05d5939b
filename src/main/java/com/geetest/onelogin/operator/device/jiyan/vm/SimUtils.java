/*
 * Reads details of the SIM card that carries mobile data: its ICCID, IMSI and subscription id, and
 * whether a stored card still matches. getIccId and getImsi need API 22, mobile data switched on
 * and READ_PHONE_STATE. They walk the active subscriptions and stop at the first one whose MCC+MNC
 * equals CommonUtils.getDataOperator(). Several platform methods are reached by name through
 * ReflectHelper. Most methods catch their own errors, log them and return a default such as 0, an
 * empty string, false or null.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.List;

public final class SimUtils {

    public static DeviceInfo serviceLocator;

    public static Context appContext;

    static {
        // Both are fixed when the class loads, so AppContext must already hold a context before
        // SimUtils is first used.
        appContext = AppContext.getContext();
        serviceLocator = DeviceInfo.getInstance(appContext);
    }

    /**
     * 获取subscriptId
     *
     * @return int
     */
    public static int getSubscriptionId(SubscriptionInfo subscriptionInfo) {
        int subId = 0;
        try {
            // Below API 22 or with a null card, the id stays 0.
            if ((Build.VERSION.SDK_INT >= 22) && (subscriptionInfo != null)) {
                int slotId = subscriptionInfo.getSimSlotIndex();
                serviceLocator.getSystemService("telephony_subscription_service");
                // getSubId is looked up by name on SubscriptionManager and called with the card's
                // slot index; it gives an int array whose first entry is used. A null or empty
                // result throws, is logged, and leaves subId at 0.
                int[] result = (int[]) ReflectHelper.invokeMethod(ReflectHelper.findClass("android.telephony.SubscriptionManager"), "getSubId", new Object[] { Integer.valueOf(slotId) }, new Class[] { int.class });
                subId = result[0];
            }
        } catch (Throwable th) {
            Logger.instance.error(th);
        }
        Logger.instance.debug("[SecPure] ==>%s", "subId: " + subId + " >>> " + subscriptionInfo);
        return subId;
    }

    /**
     * 获取iccid
     *
     * @return String
     */
    public static String getIccId() {
        String iccid = "";
        try {
            if (Build.VERSION.SDK_INT >= 22) {
                // An empty string is returned when mobile data is off, no subscription is visible,
                // or no card matches the data operator.
                ConnectivityManager connectivityManager = (ConnectivityManager) serviceLocator.getSystemService("connectivity");
                if (isMobileDataEnabled(connectivityManager)) {
                    List<SubscriptionInfo> subscriptionInfos = getActiveSubscriptions();
                    if (subscriptionInfos != null && (!subscriptionInfos.isEmpty())) {
                        // Stops at the first subscription matching the data operator, so with two
                        // cards from that operator the first in list order wins.
                        for (SubscriptionInfo subInfo : subscriptionInfos) {
                            getSubscriptionId(subInfo);
                            if (isDataSim(subInfo)) {
                                iccid = subInfo.getIccId();
                                break;
                            }
                        }
                    }
                } else {
                    Logger.instance.debug("[SecPure] ==>%s", "Data network OFF");
                }
            } else {
                Logger.instance.debug("[SecPure] ==>%s", "API level < 22");
            }
        } catch (Throwable th) {
            Logger.instance.error(th);
        }
        Logger.instance.debug("[SecPure] ==>%s", "iccid: " + iccid);
        return iccid;
    }

    /**
     * 获取SubscriptionInfos
     *
     * @return List<SubscriptionInfo>
     */
    public static List<SubscriptionInfo> getActiveSubscriptions() {
        List<SubscriptionInfo> subscriptionInfo = null;
        try {
            if (Build.VERSION.SDK_INT >= 22) {
                SubscriptionManager subscriptionManager = (SubscriptionManager) serviceLocator.getSystemService("telephony_subscription_service");
                // Below API 22, without READ_PHONE_STATE, or on error, the result is null rather
                // than an empty list, so callers must check for null.
                if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                    subscriptionInfo = subscriptionManager.getActiveSubscriptionInfoList();
                }
            }
        } catch (Throwable th) {
            Logger.instance.error(th);
        }
        return subscriptionInfo;
    }

    /**
     * 获取Imsi
     *
     * @return String
     */
    public static String getImsi() {
        String imsi = "";
        if (Build.VERSION.SDK_INT >= 22) {
            try {
                ConnectivityManager conn_manager = (ConnectivityManager) serviceLocator.getSystemService("connectivity");
                // The system default IMSI is used only after an exception or below API 22; with
                // data off or no matching card the result stays empty.
                if (isMobileDataEnabled(conn_manager)) {
                    List<SubscriptionInfo> subscriptionInfos = getActiveSubscriptions();
                    if (subscriptionInfos != null && (!subscriptionInfos.isEmpty())) {
                        for (SubscriptionInfo subInfo : subscriptionInfos) {
                            int subId = getSubscriptionId(subInfo);
                            if (isDataSim(subInfo)) {
                                imsi = getSubscriberId(subId);
                                break;
                            }
                        }
                    }
                } else {
                    Logger.instance.debug("[SecPure] ==>%s", "Data network OFF");
                }
            } catch (Throwable th) {
                Logger.instance.warn(th, "[SecPure] ==>%s", new Object[] { th.getMessage() });
                // 出错时回退到系统默认的imsi
                imsi = serviceLocator.getDefaultImsi();
            }
        } else {
            Logger.instance.debug("[SecPure] ==>%s", "API level < 22");
            imsi = serviceLocator.getDefaultImsi();
        }

        Logger.instance.debug("[SecPure] ==>%s", "imsi: " + imsi);
        return imsi;
    }

    /**
     * 判断subInfo是否为数据卡
     *
     * @return boolean
     */
    public static boolean isDataSim(SubscriptionInfo subInfo) {
        String subMnc;
        boolean isData = false;
        try {
            if ((Build.VERSION.SDK_INT >= 22) && (subInfo != null)) {
                int mcc = subInfo.getMcc();
                int mnc = subInfo.getMnc();
                // MNC is padded to two digits before joining: MCC 460 with MNC 1 gives 46001, and
                // MNC 11 gives 46011; three-digit MNCs are appended unchanged.
                if (mnc < 10)
                    subMnc = new StringBuilder().append(String.valueOf(mcc)).append("0").append(String.valueOf(mnc)).toString();
                else {
                    subMnc = new StringBuilder().append(String.valueOf(mcc)).append(String.valueOf(mnc)).toString();
                }
                isData = CommonUtils.getDataOperator().equals(subMnc);
            }
        } catch (Throwable th) {
            Logger.instance.error(th);
        }
        Logger.instance.debug("[SecPure] ==>%s", "isDataSim: " + isData);
        return isData;
    }

    /**
     * 获取特定subid对应的imsi
     *
     * @return String
     */
    public static String getSubscriberId(int subId) {
        String imsi = "";
        try {
            if (serviceLocator.checkPermission(Manifest.permission.READ_PHONE_STATE)) {
                TelephonyManager tm = (TelephonyManager) serviceLocator.getSystemService("phone");
                // The int overload is used above API 21 and the long overload on API 21 exactly,
                // both called by name through ReflectHelper. Without the permission the result
                // stays empty.
                if (Build.VERSION.SDK_INT > 21) {
                    imsi = (String) ReflectHelper.invokeMethod(tm, "getSubscriberId", new Object[] { Integer.valueOf(subId) }, new Class[] { int.class });
                } else if (Build.VERSION.SDK_INT == 21) {
                    imsi = (String) ReflectHelper.invokeMethod(tm, "getSubscriberId", new Object[] { Long.valueOf(subId) }, new Class[] { long.class });
                } else {// api<21 不支持，返回系统默认的imsi
                    imsi = serviceLocator.getDefaultImsi();
                }
            }
        } catch (Throwable th) {
            Logger.instance.warn(th, "[SecPure] ==>%s", new Object[] { th.getMessage() });
        }
        return imsi;
    }

    /**
     * 判断传入的iccId与当前数据卡的iccId是否不同（任一为空时视为不同）
     *
     * @return boolean
     */
    public static boolean isIccIdChanged(String iccId) {
        boolean ret = false;
        try {
            String currentIccId = getIccId();
            // Only two equal, non-empty ICCIDs give false; for example, abc against abc gives
            // false, while an empty stored value gives true. An exception also leaves false.
            if (!TextUtils.isEmpty(currentIccId) && !TextUtils.isEmpty(iccId)) {
                if (currentIccId.equals(iccId)) {
                    return ret;
                } else {
                    ret = true;
                }
            } else {
                ret = true;
            }
        } catch (Throwable th) {
            Logger.instance.error(th);
        }
        return ret;
    }

    /**
     * 判断是否开启mobile流量
     *
     * @return boolean
     */
    public static boolean isMobileDataEnabled(ConnectivityManager connectivityManager) {
        boolean isMobileEnabled = false;
        try {
            // A null result or a missing method throws here and is logged, giving false, so mobile
            // data counts as off whenever the call fails.
            Boolean enabled = (Boolean) ReflectHelper.invokeNoArgMethod(connectivityManager, "getMobileDataEnabled");
            isMobileEnabled = enabled.booleanValue();
            Logger.instance.debug("[SecPure] ==>%s", "data is on ---------" + isMobileEnabled);
        } catch (Throwable th) {
            Logger.instance.warn(th, "[SecPure] ==>%s", new Object[] { "data is on ----reflect error-----" });
        }
        return isMobileEnabled;
    }

    /**
     * 判断是否具有权限
     *
     * @return boolean
     */
    public static boolean hasPermission(String perm) {
        try {
            return serviceLocator.checkPermission(perm);
        } catch (Throwable th) {
            Logger.instance.error(th);
            return false;
        }
    }

    /**
     * 判断卡是否已变化，无卡信息时视为已变化
     *
     * @return boolean
     */
    public static boolean isSameSim(CacheData accessCode) {
        // Returns true when there is no cached record or its nonce differs from the current data
        // card's ICCID, so true means the card changed or cannot be confirmed.
        return accessCode != null ? isIccIdChanged(accessCode.getNonce()) : true;
    }
}
