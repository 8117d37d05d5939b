/*
 * Carries only the single type string. RetrievePasswordManager treats every captcha type other
 * than "text" as Geetest.
 */
package com.privinia.saas.login.data;

/**
 * The login config (getcaptcha/switch): type names the captcha the server asks for, "text" (the
 * picture captcha) or "geetest".
 */
public class UserCheckBean extends SaaSLoginBaseBean<UserCheckBean.Data> {
    public static class Data {
        public String type;

        public String getType() {
            return type;
        }
    }
}
