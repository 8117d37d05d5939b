/*
 * Retrofit form POST that sends an already-encoded token and emits the returned GtBean
 * configuration.
 */
package login.api;

import com.privinia.saas.login.data.GtBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GeetestApi {
    @FormUrlEncoded
    @POST("getcaptcha/geetestv3")
    io.reactivex.Observable<GtBean> getGtConfig(@Field(value = "token", encoded = true) String token);
}
