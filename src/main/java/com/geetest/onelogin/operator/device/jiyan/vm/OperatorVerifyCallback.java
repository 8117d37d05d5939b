/*
 * Receives the operator's pre-verify answer for OperatorVerifier. On error it rewrites the SDK
 * error into a code specific to the failure and the operator, passes it back through
 * OperatorVerifier.dispatchError, and lets the session record the original error. On success it
 * either stores the auth result and reports success, or, for cache types 2 and 4, first sends
 * content to the cache service through a RetryCallback.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.app.AppContext;

import android.text.TextUtils;

public final class OperatorVerifyCallback implements ResponseCallback {
    public final OperatorVerifier verifier;
    public final ResultCallback callback;
    public final VerifySession tracker;

    public OperatorVerifyCallback(OperatorVerifier operatorVerifier, ResultCallback resultCallback, VerifySession authStateTracker) {
        this.verifier = operatorVerifier;
        this.callback = resultCallback;
        this.tracker = authStateTracker;
    }

    @Override
    public final void onError(SdkError sdkError) {
        ReportManager.getInstance(AppContext.getContext()).flush();
        OperatorVerifier operatorVerifier = this.verifier;
        ResultCallback resultCallback = this.callback;

        // The stored operator token picks the access-code error variant; when that token is empty,
        // the SIM operator from CarrierUtils is used instead.
        String token = SdkConfig.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            token = CarrierUtils.getOperator();
        }

        SdkError sdkError2;
        // Each branch keeps the original cause when present, or else appends the original message
        // to the new text. An error with neither, or a null input, becomes null and is still
        // dispatched.
        if (sdkError != null) {
            // Access-code errors are split by operator token: "CUCC" becomes 6119128, and a token
            // matching no branch yields null.
            if (sdkError.getCode() == ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR.getCode()) {
                if (TextUtils.equals(token, "")) {
                    if (sdkError.getCause() != null) {
                        sdkError2 = new SdkError(6119127, CarrierUtils.getText("", ""), sdkError.getCause());
                    } else if (sdkError.getMessage() != null) {
                        sdkError2 = new SdkError(6119127, CarrierUtils.getText("", "") + sdkError.getMessage());
                    } else {
                        sdkError2 = null;
                    }
                } else if (TextUtils.equals(token, "CUCC")) {
                    if (sdkError.getCause() != null) {
                        sdkError2 = new SdkError(6119128, CarrierUtils.getText("cucc_pre_err", "cucc pre err"),
                                sdkError.getCause());
                    } else if (sdkError.getMessage() != null) {
                        sdkError2 = new SdkError(6119128,
                                CarrierUtils.getText("cucc_pre_err", "cucc pre err") + sdkError.getMessage());
                    } else {
                        sdkError2 = null;
                    }
                } else if (TextUtils.equals(token, "")) {
                    if (sdkError.getCause() != null) {
                        sdkError2 = new SdkError(6119129, CarrierUtils.getText("", ""), sdkError.getCause());
                    } else if (sdkError.getMessage() != null) {
                        sdkError2 = new SdkError(6119129, CarrierUtils.getText("", "") + sdkError.getMessage());
                    } else {
                        sdkError2 = null;
                    }
                } else {
                    sdkError2 = null;
                }
            } else if (sdkError.getCode() == ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getCode()) {
                if (sdkError.getCause() != null) {
                    sdkError2 = new SdkError(6119121,
                            CarrierUtils.getText("", "") + " "
                                    + ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getDescription(),
                            sdkError.getCause());
                } else if (sdkError.getMessage() != null) {
                    sdkError2 = new SdkError(6119121,
                            CarrierUtils.getText("", "") + " "
                                    + ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getDescription()
                                    + sdkError.getMessage());
                } else {
                    sdkError2 = null;
                }
            } else if (sdkError.getCode() == ErrorCode.C_NO_SIM.getCode()) {
                if (sdkError.getCause() != null) {
                    sdkError2 = new SdkError(6119122,
                            CarrierUtils.getText("", "") + " " + ErrorCode.C_NO_SIM.getDescription(),
                            sdkError.getCause());
                } else if (sdkError.getMessage() != null) {
                    sdkError2 = new SdkError(6119122,
                            CarrierUtils.getText("", "") + " " + ErrorCode.C_NO_SIM.getDescription()
                                    + sdkError.getMessage());
                } else {
                    sdkError2 = null;
                }
            } else if (sdkError.getCode() == ErrorCode.C_UNSUPPORTED_OPERATOR.getCode()) {
                if (sdkError.getCause() != null) {
                    sdkError2 = new SdkError(6119125,
                            CarrierUtils.getText("", "") + " " + ErrorCode.C_UNSUPPORTED_OPERATOR.getDescription(),
                            sdkError.getCause());
                } else if (sdkError.getMessage() != null) {
                    sdkError2 = new SdkError(6119125,
                            CarrierUtils.getText("", "") + " " + ErrorCode.C_UNSUPPORTED_OPERATOR.getDescription()
                                    + sdkError.getMessage());
                } else {
                    sdkError2 = null;
                }
            } else if (sdkError.getCause() != null) {
                sdkError2 = new SdkError(6119125, CarrierUtils.getText("", ""), sdkError.getCause());
            } else if (sdkError.getMessage() != null) {
                sdkError2 = new SdkError(6119125, CarrierUtils.getText("", "") + sdkError.getMessage());
            } else {
                sdkError2 = null;
            }
        } else {
            sdkError2 = null;
        }

        OperatorVerifier.dispatchError(operatorVerifier, resultCallback, sdkError2);
        // The session records the incoming error, not the rewritten one.
        VerifySession tracker = this.tracker;
        if (tracker != null) {
            tracker.recordException(sdkError).reportElapsed();
        }

    }

    @Override
    public final void onSuccess(Object obj) {
        AuthResult authResult = (AuthResult) obj;

        int cacheType = CacheConfig.getInstance().getCacheType();
        if (cacheType != -1 && cacheType != 0 && cacheType != 1 && cacheType != 3) {
            if (cacheType == 2 || cacheType == 4) {
                // The result's app secret is the content sent; if it is empty, the locally stored
                // cache is read instead.
                String cacheContent = authResult != null ? authResult.getAppSecret() : null;
                if (TextUtils.isEmpty(cacheContent)) {
                    CacheConfig cacheConfig = CacheConfig.getInstance();
                    cacheContent = cacheConfig.readCache();
                }

                CacheConfig cacheConfig = CacheConfig.getInstance();
                RetryCallback retryCallback = new RetryCallback(this, authResult);
                cacheConfig.requestCache(cacheContent, retryCallback);
            }
        } else {
            SdkConfig.getInstance().setAuthConfig(authResult);
            OperatorVerifier.notifySuccess(this.verifier, this.callback, authResult);
            VerifySession tracker = this.tracker;
            if (tracker != null) {
                tracker.reportElapsed();
            }
        }

    }
}
