package com.fendalor.xiaowo.account.shield.http;

/**
 * Codes other than 0 are passed straight through as the error code.
 */
public interface HttpCallback {
    /**
     * @param responseCode  0=成功，其他=错误码
     * @param responseBody  响应内容或错误信息
     */
    void onResponse(int responseCode, String responseBody);
}
