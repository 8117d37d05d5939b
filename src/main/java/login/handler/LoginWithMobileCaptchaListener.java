/*
 * Connects the picture-captcha dialog to mobile login. The entered text becomes the first argument
 * of loginWithCaptcha, with empty strings for the other three.
 */
package login.handler;

import com.privinia.saas.login.apiserviceimp.LoginWithMobileManager;
import com.privinia.saas.login.zlogin.PictureCaptchaDialogFragment;

public class LoginWithMobileCaptchaListener implements PictureCaptchaDialogFragment.CaptchaListener {
    public final LoginWithMobileManager manager;

    public LoginWithMobileCaptchaListener(LoginWithMobileManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCaptcha(String captcha) {
        this.manager.loginWithCaptcha(captcha, "", "", "");
    }
}
