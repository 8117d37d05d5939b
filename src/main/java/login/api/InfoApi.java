/*
 * Retrofit form POST that sends an already-encoded token and emits the raw response body as a
 * String.
 */
package login.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InfoApi {
    @FormUrlEncoded
    @POST("info/index")
    io.reactivex.Observable<String> getInfo(@Field(value = "token", encoded = true) String token);
}
