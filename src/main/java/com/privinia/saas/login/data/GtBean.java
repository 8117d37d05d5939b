/*
 * Wraps the challenge data in the shared server envelope. isSuccess and the error fields come from
 * SaaSLoginBaseBean, while getData yields the success flag, challenge, gt id and new_captcha flag,
 * all as strings.
 */
package com.privinia.saas.login.data;

/**
 * A Geetest challenge (getcaptcha/geetestv3), handed to the captcha as its api1 JSON.
 */
public class GtBean extends SaaSLoginBaseBean<GtBean.Data> {
    public static class Data {
        public String success;
        public String challenge;
        public String gt;
        public String new_captcha;

        public String getSuccess() {
            return success;
        }

        public String getChallenge() {
            return challenge;
        }

        public String getGt() {
            return gt;
        }

        public String getNew_captcha() {
            return new_captcha;
        }
    }
}
