// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * The SDK's own error codes, with the message and description a report carries.
 */
public enum ErrorCode {
    C_RESPONSE_DATA_ABNORMAL(6119003, "response data abnormal"),
    C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR(6119121, "obtain operator config failed"),
    C_NO_SIM(6119122, "no sim card"),
    C_CELLULAR_DISABLED(6119123, "cellular data disabled"),
    C_UNSUPPORTED_OPERATOR(6119125, "unsupported operator"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR(6119126, "obtain operator access code failed"),
    C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR(6119160, "obtain operator token failed");

    private final int code;
    private final String description;

    ErrorCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return "[" + code + "]" + description;
    }
}
