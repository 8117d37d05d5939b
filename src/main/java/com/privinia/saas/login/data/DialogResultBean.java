/*
 * Holds the three Geetest answer values that onDialogResult passes to sendVerifyCode as challenge,
 * validate and seccode.
 */
package com.privinia.saas.login.data;

/**
 * The Geetest captcha's answer, which the login requests carry.
 */
public class DialogResultBean {
    public String geetest_challenge;
    public String geetest_validate;
    public String geetest_seccode;

    public String getGeetest_challenge() {
        return geetest_challenge;
    }

    public String getGeetest_validate() {
        return geetest_validate;
    }

    public String getGeetest_seccode() {
        return geetest_seccode;
    }
}
