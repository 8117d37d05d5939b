package login.api;

import com.privinia.saas.login.data.OneLoginResponse;
import com.privinia.saas.login.data.QuickLoginBean;
import com.privinia.saas.login.data.SaaSLoginBaseBean;
import com.privinia.saas.login.data.ThirdPartyLoginResponse;
import com.privinia.saas.login.data.UserCheckBean;

import o.c.c_2;
import o.c.e_2;
import o.c.o_2;

public interface LoginApi {
    /**
     * The token is marked encoded, so it is sent as given and must not be encoded again by the
     * caller.
     */
    @e_2
    @o_2("getcaptcha/switch")
    h.b.e_2<UserCheckBean> getCaptchaSwitch(@c_2(encoded = true, value = "token") String cookie);

    /**
     * Sends the entered mobile code together with the session token, which goes out unescaped.
     */
    @e_2
    @o_2("bind/check_mobile")
    h.b.e_2<SaaSLoginBaseBean> checkMobile(@c_2("mobile_code") String mobileCode, @c_2(encoded = true, value = "token") String cookie);

    /**
     * All three fields are posted as form fields and escaped normally.
     */
    @e_2
    @o_2("user_login/quick")
    h.b.e_2<QuickLoginBean> quickLogin(@c_2("mobile") String phone, @c_2("mobile_code") String code, @c_2("mobile_code_check_type") String mobile_code_check_type);

    /**
     * For a picture captcha the three geetest fields can be empty strings, as the captcha
     * listeners pass them.
     */
    @e_2
    @o_2("user_login/normal")
    h.b.e_2<QuickLoginBean> normalLogin(@c_2("user_login") String account, @c_2("user_pass") String password, @c_2("captcha") String captcha, @c_2("geetest_challenge") String geetest_challenge, @c_2("geetest_validate") String geetest_validate, @c_2("geetest_seccode") String geetestSecCode);

    /**
     * The same captcha fields are sent here; either the captcha text or the geetest triple is
     * filled, the other left empty.
     */
    @e_2
    @o_2("mobile/get_code")
    h.b.e_2<SaaSLoginBaseBean> getMobileCode(@c_2("mobile") String phone, @c_2("flag") String flag, @c_2("type") String type, @c_2("captcha") String captcha, @c_2("geetest_challenge") String geetest_challenge, @c_2("geetest_validate") String geetest_validate, @c_2("geetest_seccode") String geetestSecCode);

    @e_2
    @o_2("bind/send_mobile_code")
    h.b.e_2<SaaSLoginBaseBean> sendBindMobileCode(@c_2("mobile") String mobile, @c_2(encoded = true, value = "token") String cookie);

    /**
     * The onelogin token is sent unescaped, while the process id and auth code are escaped as
     * usual.
     */
    @e_2
    @o_2("onelogin/geetest")
    h.b.e_2<OneLoginResponse> verifyOneLogin(@c_2("process_id") String processId, @c_2(encoded = true, value = "onelogin_token") String token, @c_2("authcode") String authcode);

    /**
     * The access token is posted as given, without further encoding.
     */
    @e_2
    @o_2("third/weixin")
    h.b.e_2<ThirdPartyLoginResponse> weixinLogin(@c_2("third_id") String code, @c_2(encoded = true, value = "access_token") String accessToken, @c_2("openid") String openId);
}
