// Stand-in for the Geetest GT3 captcha SDK (com.geetest.sdk, not served; a human-verification
// service): the listener the app extends to hear the captcha's steps.
package com.geetest.sdk;

public abstract class GT3Listener {
    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    /** The user's answer as JSON: geetest_challenge, geetest_validate, geetest_seccode. */
    public abstract void onDialogResult(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    /** The user started the verification; the app fetches the challenge (api1) now. */
    public abstract void onButtonClick();

    public void onReceiveCaptchaCode(int code) {
    }

    public void onDialogReady(String dialogState) {
    }

    public void onStatistics(String result) {
    }
}
