package login.api;

import com.privinia.saas.login.data.SaaSLoginBaseBean;

import o.c.c_2;
import o.c.e_2;
import o.c.o_2;

/**
 * Password recovery: send a code, then reset with that code.
 */
public interface PasswordApi {
    @e_2
    @o_2("retrievepass/reset")
    h.b.e_2<SaaSLoginBaseBean> resetPassword(@c_2("mobile") String mobile, @c_2("mobile_code") String mobileCode, @c_2("password") String password);

    /**
     * Captcha fields follow the same empty-string convention as the login requests.
     */
    @e_2
    @o_2("retrievepass/send_mobile_code")
    h.b.e_2<SaaSLoginBaseBean> sendRetrievePasswordCode(@c_2("mobile") String mobile, @c_2("captcha") String captcha, @c_2("geetest_challenge") String geetestChallenge, @c_2("geetest_validate") String geetestValidate, @c_2("geetest_seccode") String geetestSeccode);
}
