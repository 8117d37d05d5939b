/*
 * Retrofit form POSTs for password recovery. One requests a code for the phone and carries the
 * picture captcha and geetest fields. The other sets the new password using the phone and
 * mobile_code. Neither request sends a token.
 */
package login.api;

import com.privinia.saas.login.data.SaaSLoginBaseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PasswordApi {
    @FormUrlEncoded
    @POST("retrievepass/reset")
    io.reactivex.Observable<SaaSLoginBaseBean> resetPassword(@Field("mobile") String mobile, @Field("mobile_code") String mobileCode, @Field("password") String password);

    @FormUrlEncoded
    @POST("retrievepass/send_mobile_code")
    io.reactivex.Observable<SaaSLoginBaseBean> sendRetrievePasswordCode(@Field("mobile") String mobile, @Field("captcha") String captcha, @Field("geetest_challenge") String geetestChallenge, @Field("geetest_validate") String geetestValidate, @Field("geetest_seccode") String geetestSeccode);
}
