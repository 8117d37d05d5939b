/*
 * Retrofit declarations for the login endpoints. Each one is a form-encoded POST returning an
 * RxJava Observable, and with Retrofit's RxJava adapter the request is made only when something
 * subscribes. Fields marked encoded = true, such as the session token, are sent exactly as given,
 * so they must already be form-encoded. Retrofit encodes every other field itself.
 */
package login.api;

import com.privinia.saas.login.data.OneLoginResponse;
import com.privinia.saas.login.data.QuickLoginBean;
import com.privinia.saas.login.data.SaaSLoginBaseBean;
import com.privinia.saas.login.data.ThirdPartyLoginResponse;
import com.privinia.saas.login.data.UserCheckBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * The session token goes in the form field token, even though the parameter is called cookie.
     */
    @FormUrlEncoded
    @POST("getcaptcha/switch")
    io.reactivex.Observable<UserCheckBean> loginConfig(@Field(encoded = true, value = "token") String cookie);

    @FormUrlEncoded
    @POST("bind/check_mobile")
    io.reactivex.Observable<SaaSLoginBaseBean> checkMobile(@Field("mobile_code") String mobileCode, @Field(encoded = true, value = "token") String cookie);

    /**
     * Despite its name, this posts to the quick-login endpoint with the phone number and the
     * mobile_code value. The mobile_code_check_type value is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("user_login/quick")
    io.reactivex.Observable<SaaSLoginBaseBean<QuickLoginBean>> getSmsCode(@Field("mobile") String phone, @Field("mobile_code") String code, @Field("mobile_code_check_type") String mobile_code_check_type);

    /**
     * The captcha field and the three geetest fields are declared on every request. Retrofit
     * leaves out any field whose value is null, so callers choose per field between an empty value
     * and no field at all.
     */
    @FormUrlEncoded
    @POST("user_login/normal")
    io.reactivex.Observable<SaaSLoginBaseBean<QuickLoginBean>> loginWithPassword(@Field("user_login") String account, @Field("user_pass") String password, @Field("captcha") String captcha, @Field("geetest_challenge") String geetest_challenge, @Field("geetest_validate") String geetest_validate, @Field("geetest_seccode") String geetestSecCode);

    /**
     * Sends the phone number with the same verification fields as password login, and the response
     * carries no typed data. The flag and type values are sent unchanged.
     */
    @FormUrlEncoded
    @POST("mobile/get_code")
    io.reactivex.Observable<SaaSLoginBaseBean> loginWithMobile(@Field("mobile") String phone, @Field("flag") String flag, @Field("type") String type, @Field("captcha") String captcha, @Field("geetest_challenge") String geetest_challenge, @Field("geetest_validate") String geetest_validate, @Field("geetest_seccode") String geetestSecCode);

    @FormUrlEncoded
    @POST("bind/send_mobile_code")
    io.reactivex.Observable<SaaSLoginBaseBean> sendBindMobileCode(@Field("mobile") String mobile, @Field(encoded = true, value = "token") String cookie);

    /**
     * Forwards the process id, token and auth code from a one-login result. The token goes under
     * onelogin_token and is not re-encoded.
     */
    @FormUrlEncoded
    @POST("onelogin/geetest")
    io.reactivex.Observable<OneLoginResponse> verifyOneLogin(@Field("process_id") String processId, @Field(encoded = true, value = "onelogin_token") String token, @Field("authcode") String authcode);

    /**
     * The code parameter is sent as third_id, and the access token is sent without further
     * encoding.
     */
    @FormUrlEncoded
    @POST("third/weixin")
    io.reactivex.Observable<ThirdPartyLoginResponse> weixinLogin(@Field("third_id") String code, @Field(encoded = true, value = "access_token") String accessToken, @Field("openid") String openId);
}
