/*
 * Supplies a device identifier taken from a stored oaid. getDeviceId checks the in-memory field,
 * then CacheStore, then reads the serialized map in comm/dbs/.duid and copies a non-empty result
 * back into CacheStore, so the file is read only while no value is cached.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;

public class OaidProvider {

    public static OaidProvider instance;
    public String deviceId;

    /**
     * Lazily creates one shared instance, checking again inside the class lock so that concurrent
     * first calls build only one.
     */
    public static OaidProvider getInstance() {
        if (instance == null)
            synchronized (OaidProvider.class) {
                if (instance == null)
                    instance = new OaidProvider();
            }
        return instance;
    }

    /**
     * Returns null when the file is missing, is not a regular file, or cannot be read as a
     * serialized HashMap; the stream is closed in every case.
     */
    public static HashMap<String, Object> readCacheFile(File cacheFile) {
        ObjectInputStream in = null;
        HashMap oaidInfo = null;
        try {
            if ((!cacheFile.exists()) || (!cacheFile.isFile()))
                return null;
            try {
                in = new ObjectInputStream(new FileInputStream(cacheFile));
                oaidInfo = (HashMap) in.readObject();
            } catch (Throwable th) {
                Logger.instance.warn(th);
                return null;
            } finally {
                if (in != null)
                    try {
                        in.close();
                    } catch (Throwable th) {
                    }
            }
        } catch (Throwable th) {
        }
        return oaidInfo;
    }

    /**
     * 获取设备唯一标识deviceId
     *
     * @return String
     */
    public final String getDeviceId() {
        // An empty or null field triggers the lookups again on every call, so a missing oaid is
        // retried each time.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = CacheStore.getOaid();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = readOaid();
                if (!TextUtils.isEmpty(deviceId))
                    CacheStore.saveOaid(deviceId);
            }
        }
        return deviceId;
    }

    /**
     * 从device info中读取oaid
     *
     * @return String
     */
    private String readOaid() {
        String oaid = null;
        try {
            HashMap<String, Object> deviceInfoMap = readDeviceInfoMap();
            if ((deviceInfoMap != null) && (!deviceInfoMap.isEmpty())) {
                // Expects a nested map in which the deviceInfo key holds a map whose oaid entry is
                // a String; any other shape gives null, and cast errors are logged.
                HashMap deviceInfo = (HashMap) deviceInfoMap.get("deviceInfo");
                if ((deviceInfo != null) && (!deviceInfo.isEmpty()))
                    oaid = (String) deviceInfo.get("oaid");
            }
        } catch (Throwable e) {
            Logger.instance.warn(e);
        }
        return oaid;
    }

    /**
     * 读取cache file（comm/dbs/.duid）
     *
     * @return HashMap
     */
    private HashMap<String, Object> readDeviceInfoMap() {
        HashMap<String, Object> deviceInfoMap = null;
        try {
            File ver3File = FileUtils.getFile(AppContext.getContext(), "comm/dbs/.duid");
            deviceInfoMap = readCacheFile(ver3File);
        } catch (Throwable e) {
            Logger.instance.warn(e);
        }
        return deviceInfoMap;
    }
}
