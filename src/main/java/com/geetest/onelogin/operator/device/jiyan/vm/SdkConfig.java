package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;

/**
 * 运营商一键登录的配置入口
 */
public final class SdkConfig {

    public static String sdkTag = "SECVERIFY";

    public static OperatorVerifier core;

    public static final int versionCode;

    static {
        // 版本号按每段两位十进制拼成整数, 如 3.0.7 -> 30007
        int code = 0;
        // Each version segment takes two decimal digits, so a segment of 100 or more would overlap
        // the segment before it.
        String[] verArr = "3.0.7".split("\\.");
        for (String seg : verArr) {
            // For "3.0.7", the code goes 3, then 300, then 30007.
            code = code * 100 + Integer.parseInt(seg);
        }
        versionCode = code;
        // The verifier is created during class loading, so requestCode and requestPreAuth always
        // find core set.
        initCore();
    }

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
        // The version string here must stay in step with the one parsed above.
        AppContext.init(context, appId, sdkToken, "YJYZ", "3.0.7", versionCode);
    }

    /**
     * 交由核心验证器执行预验证
     *
     * @param resultCallback 结果回调
     */
    public static void requestCode(ResultCallback<PreVerifyResult> resultCallback) {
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
}
