/*
 * Connects the picture-captcha dialog to password recovery. The entered text becomes the first
 * argument of sendVerifyCode, with empty strings for the other three.
 */
package login.handler;

import com.privinia.saas.login.apiserviceimp.RetrievePasswordManager;
import com.privinia.saas.login.zlogin.PictureCaptchaDialogFragment;

public class RetrievePasswordCaptchaListener implements PictureCaptchaDialogFragment.CaptchaListener {
    public final RetrievePasswordManager manager;

    public RetrievePasswordCaptchaListener(RetrievePasswordManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCaptcha(String captcha) {
        this.manager.sendVerifyCode(captcha, "", "", "");
    }
}
