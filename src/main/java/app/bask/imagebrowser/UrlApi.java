/*
 * Retrofit declaration of a form-encoded POST that sends one url field and returns the server's
 * lookup result.
 */
package app.bask.imagebrowser;

import com.privinia.zzkit.bean.QRGetInfoBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public interface UrlApi {
    @FormUrlEncoded
    @retrofit2.http.POST("https://app-api.example/urls")
    Call<QRGetInfoBean> getQrInfo(@Field("url") String url);
}
