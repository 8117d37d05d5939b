/*
 * Common envelope of a response: an error code, message, logout flag and a field s, with isSuccess
 * true only when error_code is 0.
 */
package com.privinia.zzkit.bean;

public class BaseBean {

    public int    error_code;
    public String error_msg;
    public String s;
    public int    logout;

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public int getLogout() {
        return logout;
    }

    public String getS() {
        return s;
    }

    public boolean isSuccess() {
        return error_code == 0;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setLogout(int logout) {
        this.logout = logout;
    }

    /**
     * Prints all four fields, with the two strings in single quotes.
     */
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
