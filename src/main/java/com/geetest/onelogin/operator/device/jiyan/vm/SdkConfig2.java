package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton holding request settings and state shared across the login flow.
 */
public class SdkConfig2 {
    public static SdkConfig2 instance;

    /**
     * Defaults to false until a caller enables it.
     */
    public boolean enabled = false;

    public int networkType;

    public int resultType;

    public int sendCount;

    public int lastError;

    public int connectTimeout;

    public int readTimeout;

    public int pendingCount;

    public String token;

    public AuthResult authConfig;

    public AccessCode simInfo;

    public List<String> hostList;

    public int offset;

    public int retryCount;

    /**
     * Shared monitors exposed to other classes; lock is returned by getLock.
     */
    public Object lock = new Object();

    public Object cacheLock = new Object();

    public static SdkConfig2 getInstance() {
        // Double-checked init; the field is not volatile, so it relies on a fully built object
        // being published by the synchronized block.
        if (instance == null) {
            synchronized (SdkConfig2.class) {
                if (instance == null) {
                    instance = new SdkConfig2();
                }
            }
        }
        return instance;
    }

    public final void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public final void setSimInfo(AccessCode simInfo) {
        this.simInfo = simInfo;
    }

    public final void setAuthConfig(AuthResult authConfig) {
        this.authConfig = authConfig;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final int getConnectTimeout() {
        // A non-positive value is replaced with 4000 ms and stored, so a setter given 0 or a
        // negative value yields the default.
        if (this.connectTimeout <= 0)
            this.connectTimeout = 4000;
        return this.connectTimeout;
    }

    public final void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public final int getReadTimeout() {
        // Same default rule as the connect timeout: 4000 ms for any value of 0 or less.
        if (this.readTimeout <= 0)
            this.readTimeout = 4000;
        return this.readTimeout;
    }

    public final void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    public final void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public final Object getLock() {
        return lock;
    }

    public final int getResultType() {
        return this.resultType;
    }

    public final int getNetworkType() {
        return this.networkType;
    }

    public final void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public final int getSendCount() {
        return this.sendCount;
    }

    public final void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public final int getLastError() {
        return this.lastError;
    }

    public final void setLastError(int lastError) {
        this.lastError = lastError;
    }

    public final AccessCode getSimInfo() {
        return this.simInfo;
    }

    public final AuthResult getAuthConfig() {
        return this.authConfig;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final List<String> getHostList() {
        // Created lazily so callers always get a non-null, mutable list.
        if (this.hostList == null)
            this.hostList = new ArrayList<String>();
        return this.hostList;
    }

    public final void setHostList(List<String> hostList) {
        this.hostList = hostList;
    }
}
