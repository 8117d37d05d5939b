/*
 * Common envelope for server replies: an error code and message, a logout value and an extra
 * string s, with getters, setters for all fields but s, and a debug toString.
 */
package com.privinia.core.module_comment_library.comment_dialog.bean;

public class BaseBean {
    public int error_code;
    public String error_msg;
    public int logout;
    public String s;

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

    /**
     * Success means error_code is exactly 0; an int field defaults to 0, so a reply that omits
     * error_code also counts as success.
     */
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
