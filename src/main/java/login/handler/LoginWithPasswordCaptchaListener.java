/*
 * Connects the picture-captcha dialog to password login. The entered text becomes the first
 * argument of loginWithCaptcha, with empty strings for the other three.
 */
package login.handler;

import com.privinia.saas.login.apiserviceimp.LoginWithPasswordManager;
import com.privinia.saas.login.zlogin.PictureCaptchaDialogFragment;

public class LoginWithPasswordCaptchaListener implements PictureCaptchaDialogFragment.CaptchaListener {
    public final LoginWithPasswordManager manager;

    public LoginWithPasswordCaptchaListener(LoginWithPasswordManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCaptcha(String captcha) {
        this.manager.loginWithCaptcha(captcha, "", "", "");
    }
}
