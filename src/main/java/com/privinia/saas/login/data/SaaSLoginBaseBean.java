/*
 * Shared envelope for the login responses, with each subclass fixing T. isSuccess compares
 * strings, so a null error_code counts as a failure, and so does "00".
 */
package com.privinia.saas.login.data;

/**
 * The login server's answer: error_code "0" and the data, or the error code and its message.
 */
public class SaaSLoginBaseBean<T> {
    public String error_code;
    public String error_msg;
    public T data;

    public boolean isSuccess() {
        return "0".equals(error_code);
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public T getData() {
        return data;
    }
}
