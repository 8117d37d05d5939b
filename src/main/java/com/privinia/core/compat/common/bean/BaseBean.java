/*
 * Common response envelope with an error code, an error message, a logout flag and a field named
 * s. isSuccess treats a code of 0 as success, and toString prints all four fields.
 */
package com.privinia.core.compat.common.bean;

import androidx.annotation.Keep;

@Keep
public class BaseBean {

    /**
     * 错误码
     */
    public int error_code;

    public String error_msg;

    public int logout;

    public String s;

    /**
     * 请求是否成功的标志，{@link #error_code}为0表示成功
     */
    public boolean isSuccess(){
        // Any non-zero code, including a negative one, counts as failure. An unset int defaults to
        // 0, so a response with no error_code reads as success.
        return error_code == 0;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public int getLogout() {
        return logout;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }

    /**
     * s has a getter but no setter here.
     */
    public String getS() {
        return s;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                ", s='" + s + '\'' +
                ", logout=" + logout +
                '}';
    }
}
