/*
 * Assembles request parameters for the SDK's init, token, cache and log calls from app, device,
 * SIM and network data. Each builder method holds its own ReentrantLock while filling its map, and
 * all of them share the duid that getDuid fetches lazily. Identifiers named in SdkConfig's host
 * list are left out or blanked. Failures are logged, and a partly filled map or an empty token is
 * returned instead of an exception.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class ParamBuilder {
    /**
     * One lock per builder method, so concurrent calls to the same builder are serialised without
     * blocking the other builders.
     */
    public ReentrantLock cacheLock;
    public ReentrantLock duidLock;
    public JsonCodec gson;
    public ReentrantLock initLock;
    public ReentrantLock tokenLock;
    /**
     * Fetched once by getDuid and reused by every builder.
     */
    public String duid;
    public SdkInfo deviceInfo;
    public ReentrantLock paramLock;

    public ParamBuilder() {
        JsonCodec jsonCodec;
        jsonCodec = new JsonCodec();
        this.gson = jsonCodec;
        duidLock = new ReentrantLock();
        initLock = new ReentrantLock();
        paramLock = new ReentrantLock();
        tokenLock = new ReentrantLock();
        cacheLock = new ReentrantLock();
        Context context; context = AppContext.getContext();
        SdkInfo deviceInfo; deviceInfo = SdkInfo.getInstance(context);
        this.deviceInfo = deviceInfo;
    }

    /**
     * Behaves like the no-argument constructor; the byte is not used.
     */
    public ParamBuilder(byte b) {
        this();
    }

    /**
     * Collects app key, duid, package, version, signature, device identifiers, time and carrier
     * for the token. Without a duid it returns at once without building anything.
     */
    public final String getOriginToken() {
        try {
            tokenLock.lock();
            String duid = getDuid(false);
            if (TextUtils.isEmpty(duid)) {
                return "";
            }
            String packageName = deviceInfo.getPackageName();
            String appKey = AppContext.appKey;
            String signature = deviceInfo.getSignature(packageName);
            String appVersion = deviceInfo.getAppVersion();
            // Any '#' in the version is replaced, so "1.0#2" becomes "1.0_2".
            if (appVersion.contains("#")) {
                appVersion = appVersion.replace("#", "_");
            }
            // fields named in the host list are left out of the token
            String imsi;
            if (!SdkConfig.getInstance().getHostList().contains("imsi")) {
                imsi = SimUtils.getImsi();
            } else {
                imsi = "";
            }
            // A null lookup result becomes an empty field instead of null.
            if (TextUtils.isEmpty(imsi)) {
                imsi = "";
            }
            String oaid;
            if (!SdkConfig.getInstance().getHostList().contains("oaid")) {
                oaid = OaidProvider.getInstance().getDeviceId();
            } else {
                oaid = "";
            }
            if (TextUtils.isEmpty(oaid)) {
                oaid = "";
            }
            String deviceId;
            if (!SdkConfig.getInstance().getHostList().contains("deviceId")) {
                deviceId = deviceInfo.getDeviceId();
            } else {
                deviceId = "";
            }
            String deviceIdValue = TextUtils.isEmpty(deviceId) ? "" : deviceId;
            long currentTimeMillis = System.currentTimeMillis();
            int sdkVersion = SdkConfig.versionCode;
            String carrierCode = CarrierUtils.getCarrierCode();
            String enabled = String.valueOf(SdkConfig.getInstance().isEnabled());
            return String.format("",
                    appKey, duid, "1", packageName, appVersion, Integer.valueOf(sdkVersion), "", signature,
                    deviceIdValue, Long.valueOf(currentTimeMillis), imsi, oaid, "", "", carrierCode, enabled);
        } catch (Throwable e) {
            // Any failure yields an empty token; the finally block still releases tokenLock.
            Logger.instance.warn(e, "[SecPure] ==>%s", new Object[]{"getOriginToken " + e.getMessage()});
            return "";
        } finally {
            tokenLock.unlock();
        }
    }

    /**
     * Init parameters skip host-list filtering; on failure the partly filled map is returned.
     */
    public final HashMap<String, Object> buildInitParams() {
        HashMap<String, Object> map = new HashMap<>(16);
        try {
            initLock.lock();
            String packageName = deviceInfo.getPackageName();
            map.put("appkey", AppContext.appKey);
            map.put("appVersion", deviceInfo.getAppVersion());
            map.put("plat", "1");
            map.put("sdkVersion", SdkConfig.versionCode);
            map.put("appPackage", deviceInfo.getPackageName());
            map.put("old", Boolean.FALSE);
            map.put("duid", 0);
            map.put("", deviceInfo.getSignature(packageName));
        } catch (Throwable e) {
            Logger.instance.warn(e, "[SecPure] ==>%s", new Object[]{"buildInitParams " + e.getMessage()});
            return map;
        } finally {
            initLock.unlock();
        }
        return map;
    }

    /**
     * Double-checked fetch: a filled duid is returned without locking. Otherwise it waits up to 10
     * s for duidLock, checks again in case another thread filled it, and then asks DuidProvider.
     * On timeout or interrupt it returns the current value, which may still be empty or null.
     */
    public final String getDuid(boolean z) {
        if (TextUtils.isEmpty(duid)) {
            try {
                if (duidLock.tryLock(10L, TimeUnit.SECONDS)) {
                    try {
                        if (!TextUtils.isEmpty(duid)) {
                            return duid;
                        }
                        duid = DuidProvider.getDuid();
                    } finally {
                        duidLock.unlock();
                    }
                } else {
                    Object[] args
                            = new Object[]{"getDUID can not get duid in 10 seconds"};
                    Logger.instance.info("[SecPure] ==>%s", args);
                }
            } catch (InterruptedException ex) {
                Logger.instance.warn(ex, "[SecPure] ==>%s",
                        new Object[]{"getDUID lock Interrupted " + ex.getMessage()});
            }
        }
        return duid;
    }

    /**
     * Builds one log entry for the record and appends it to the log list cached in
     * ConfigFileCache, returning that list wrapped under the key "list".
     */
    public final HashMap<String, Object> buildLogParams(LoginRecord record) {
        HashMap<String, Object> paramsList = new HashMap<>(44);
        try {
            SdkInfo deviceInfo = SdkInfo.getInstance(AppContext.getContext());

            paramsList.put("type", record.getType());
            paramsList.put("method", record.getMethod());
            paramsList.put("appkey", AppContext.appKey);
            paramsList.put("plat", "1");
            paramsList.put("language", Locale.getDefault().toString().replace("", "-"));
            paramsList.put("model", deviceInfo.getModel());
            paramsList.put("deviceName", Build.BRAND);
            paramsList.put("", String.valueOf(Build.VERSION.SDK_INT));
            paramsList.put("duid", getDuid(false));
            paramsList.put("operator", CarrierUtils.getOperator());
            paramsList.put("sdkver", SdkConfig.versionCode);
            paramsList.put("pkg", deviceInfo.getPackageName());
            paramsList.put("", deviceInfo.getAppName());
            paramsList.put("time", record.getTime());
            paramsList.put("sdkMode", "");
            paramsList.put("romVersion", deviceInfo.getRomVersion());
            paramsList.put("costTime", record.getCostTime());
            paramsList.put("stepTime", record.getStepTime());
            paramsList.put("removeTelcom", record.isRemoveTelcom());
            paramsList.put("isCache", record.isCache());

            // Result and inner codes are added only for error records.
            boolean isError = record.isError();
            paramsList.put("isError", isError);

            if (isError) {
                paramsList.put("resCode", record.getResCode());
                paramsList.put("resDesc", record.getResDesc());
                paramsList.put("innerCode", record.getInnerCode());
                paramsList.put("innerDesc", record.getInnerDesc());
            }

            // Each identifier is added only when the host list does not name it.
            if (!SdkConfig.getInstance().getHostList().contains("oaid")) {
                String oaid = OaidProvider.getInstance().getDeviceId();
                paramsList.put("oaid", TextUtils.isEmpty(oaid) ? "" : oaid);
            }

            if (!SdkConfig.getInstance().getHostList().contains("imei")) {
                paramsList.put("imei", deviceInfo.getImei());
            }

            if (!SdkConfig.getInstance().getHostList().contains("imsi")) {
                paramsList.put("imsi", SimUtils.getImsi());
            }

            if (!SdkConfig.getInstance().getHostList().contains("iccid")) {
                paramsList.put("iccid", SimUtils.getIccId());
            }

            if (!SdkConfig.getInstance().getHostList().contains("")) {
                paramsList.put("", CarrierUtils.getCarrierDetail());
            }

            if (!SdkConfig.getInstance().getHostList().contains("deviceId")) {
                paramsList.put("deviceId", deviceInfo.getDeviceId());
            }

            if (!SdkConfig.getInstance().getHostList().contains("net")) {
                paramsList.put("net", NetworkInfoProvider.getInstance().getNetworkType());
            }

            if (!SdkConfig.getInstance().getHostList().contains("wifidbm")) {
                paramsList.put("wifidbm", NetworkInfoProvider.getInstance().getWifiLevel());
            }

            if (!SdkConfig.getInstance().getHostList().contains("")) {
                paramsList.put("", NetworkInfoProvider.getInstance().refreshSignal());
            }

            List<Object> list = null;

            // Previously cached entries, parsed from JSON into a list, come first, and the new
            // entry is added last.
            String cacheStr = ConfigFileCache.getCacheLog();

            if (!TextUtils.isEmpty(cacheStr)) {
                list = gson.fromJson(cacheStr, ArrayList.class);
            }

            if (list == null) {
                list = new ArrayList<>();
            }

            list.add(paramsList);

            HashMap<String, Object> hashMap = new HashMap<>(2);
            hashMap.put("list", list);
            return hashMap;
        } catch (Throwable throwable) {
            HashMap<String, Object> hashMap = new HashMap<>(2);
            List<Object> list = new ArrayList<>();
            list.add(paramsList);
            hashMap.put("list", list);
            return hashMap;
        }
    }

    /**
     * Cache-service parameters: app credentials, duid, the stored operator token and the phone
     * argument, plus identifiers not excluded by the host list. On failure the partly filled map
     * is returned.
     */
    public final HashMap<String, Object> buildCacheParams(String phone) {
        SdkInfo deviceInfo = SdkInfo.getInstance(AppContext.getContext());
        HashMap<String, Object> map = new HashMap<>(22);

        try {
            cacheLock.lock();
            map.put("appkey", AppContext.appKey);
            map.put("appSecret", AppContext.appSecret);
            map.put("appVersion", deviceInfo.getAppVersion());
            map.put("duid", getDuid(false));
            map.put("plat", "1");
            map.put("sdkVersion", SdkConfig.versionCode);
            map.put("appPackage", deviceInfo.getPackageName());
            map.put("operator", SdkConfig.getInstance().getToken());
            map.put("phone", phone);

            if (!SdkConfig.getInstance().getHostList().contains("oaid")) {
                String oaid = OaidProvider.getInstance().getDeviceId();
                map.put("oaid", TextUtils.isEmpty(oaid) ? "" : oaid);
            }

            if (!SdkConfig.getInstance().getHostList().contains("simserial")) {
                map.put("simserial", deviceInfo.getSimSerial());
            }

            if (!SdkConfig.getInstance().getHostList().contains("imsi")) {
                map.put("imsi", SimUtils.getImsi());
            }

            if (!SdkConfig.getInstance().getHostList().contains("")) {
                map.put("", NetworkInfoProvider.getInstance().refreshSignal());
            }

            if (!SdkConfig.getInstance().getHostList().contains("")) {
                map.put("", CarrierUtils.getCarrierCode());
            }
        } catch (Throwable e) {
            Logger.instance.warn(e, "[SecPure] ==>%s", new Object[]{"buildCacheParams " + e.getMessage()});
            return map;
        } finally {
            cacheLock.unlock();
        }

        return map;
    }
}
