/*
 * Declares the Retrofit endpoints that NetworkClient calls. Each method takes a full or relative
 * URL per call through @Url and a per-call header map. Each returns the raw ResponseBody, so
 * JsonResponseCallback or FileDownloadCallback can parse it or save it.
 */
package app.net;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    @Streaming
    @GET
    Call<ResponseBody> getWithQuery(@HeaderMap Map<String, String> headerMap,
                        @Url String url,
                        @QueryMap Map<String, String> queryMap);

    @Multipart
    @POST
    Call<ResponseBody> uploadMultipart(@HeaderMap Map<String, String> headerMap,
                           @Url String url, @PartMap Map<String, RequestBody> formMap,
                           @Part List<MultipartBody.Part> multipartList);

    @POST
    Call<ResponseBody> postBody(@HeaderMap Map<String, String> headerMap,
                    @Body RequestBody requestBody, @Url String url);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> postForm(@HeaderMap Map<String, String> headerMap,
                    @Url String url, @FieldMap Map<String, String> formMap);

    @GET
    Call<ResponseBody> getSimple(@HeaderMap Map<String, String> headerMap,
                     @Url String url, @QueryMap Map<String, String> queryMap);

}
