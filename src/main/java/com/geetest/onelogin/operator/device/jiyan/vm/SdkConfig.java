/*
 * Entry point and shared state for operator one-key login. The static side has init, which hands
 * the context, app id and token to AppContext along with the "YJYZ" tag, the "3.0.7" version name
 * and its packed versionCode. requestCode forwards to the OperatorVerifier's preVerify and
 * requestPreAuth to its verify, using one verifier created when the class loads. The lazily
 * created instance holds values copied from server config by ConfigManager, such as timeouts,
 * counts, the host list and the enabled flag, plus results stored by the cache and auth steps.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营商一键登录的配置入口
 */
public final class SdkConfig {

    public static String sdkTag = "SECVERIFY";

    /**
     * Created in the static block, so it is non-null before any static method of this class runs.
     */
    public static OperatorVerifier core;

    public static final int versionCode;

    static {
        // 版本号按每段两位十进制拼成整数, 如 3.0.7 -> 30007
        int code = 0;
        String[] verArr = "3.0.7".split("\\.");
        // Each segment must stay below 100 to keep its own two digits, and a non-numeric segment
        // would throw during class initialization.
        for (String seg : verArr) {
            code = code * 100 + Integer.parseInt(seg);
        }
        versionCode = code;
        initCore();
    }

    /**
     * synchronized with a null check, so repeated calls leave the first verifier in place.
     */
    public static synchronized void initCore() {
        if (core == null) {
            core = new OperatorVerifier();
        }
    }

    /**
     * 初始化SDK所需的上下文与参数
     *
     * @param context  上下文
     * @param appId    应用标识
     * @param sdkToken SDK令牌
     */
    public static void init(Context context, String appId, String sdkToken) {
        AppContext.init(context, appId, sdkToken, "YJYZ", "3.0.7", versionCode);
    }

    /**
     * 交由核心验证器执行预验证
     *
     * @param resultCallback 结果回调
     */
    public static void requestCode(ResultCallback<AuthResult> resultCallback) {
        core.preVerify(resultCallback);
    }

    /**
     * 交由核心验证器执行验证
     *
     * @param resultCallback 结果回调
     */
    public static void requestPreAuth(ResultCallback<OperatorAuthResult> resultCallback) {
        core.verify(resultCallback);
    }


    public static SdkConfig instance;

    /**
     * Stays false until ConfigManager copies a true "useWocucc" into it.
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

    public CacheData simInfo;

    public List<String> hostList;

    public int offset;

    public int retryCount;

    public Object lock = new Object();

    public Object cacheLock = new Object();

    public static SdkConfig getInstance() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    public final void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public final void setSimInfo(CacheData simInfo) {
        this.simInfo = simInfo;
    }

    public final void setAuthConfig(AuthResult authConfig) {
        this.authConfig = authConfig;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final int getConnectTimeout() {
        // Values of 0 or less, including the unset default, are replaced by 4000 and stored, so
        // for example a configured -1 reads back as 4000.
        if (this.connectTimeout <= 0)
            this.connectTimeout = 4000;
        return this.connectTimeout;
    }

    public final void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public final int getReadTimeout() {
        // Same rule as getConnectTimeout: 0 or less becomes 4000 and is stored.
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

    public final CacheData getSimInfo() {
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
        // A null list is replaced once by an empty one, so callers never get null; the returned
        // list is the stored object itself, not a copy.
        if (this.hostList == null)
            this.hostList = new ArrayList<String>();
        return this.hostList;
    }

    public final void setHostList(List<String> hostList) {
        this.hostList = hostList;
    }
}
