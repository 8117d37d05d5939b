/*
 * Sends requests through NetworkClient.RequestBuilder and an ApiClient service to the server that
 * BackendServer starts, whose echo endpoint returns what it received. answer bridges the app's
 * callback to a CompletableFuture with a 20-second limit, and it only passes when error_code is 0.
 * Two GETs are sent in a row so that the second one carries the cookie handed out with the first.
 * A client copied from NetworkClient.okHttpClient gets one extra interceptor that rewrites a
 * parameter after signing, and the server must refuse that request.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.privinia.zzkit.bean.BaseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.client.kit.http.ApiClient;
import host.Screen;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.http.GET;
import retrofit2.http.Query;
import stub.server.BackendServer;

/**
 * Requests through the app's NetworkClient and ApiClient reach the back-end stand-in signed, with
 * the common parameters and the cookie it handed out; the stand-in refuses a wrong signature.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {

    /**
     * The relative path is resolved against ApiClient's base URL, which takes the request through
     * the same interceptors.
     */
    interface Echo {
        @GET("stub/echo")
        retrofit2.Call<BaseBean> echo(@Query("keyword") String keyword);
    }

    @Before
    public void start() {
        new Screen();
        BackendServer.start();
    }

    @Test
    public void requestsArriveSignedWithCommonParamsAndCookie() throws Exception {
        NetworkClient.RequestBuilder get = new NetworkClient.RequestBuilder();
        get.url = "stub/echo";
        get.formFields.put("keyword", "耳机 pro");
        // The first request only obtains the visitor cookie; the second is read, and its visit
        // count must be exactly one higher.
        JsonObject first = answer(get, false).getAsJsonObject("data");
        JsonObject second = answer(get, false).getAsJsonObject("data");
        JsonObject params = second.getAsJsonObject("params");
        assertEquals("union-api.shop.example", second.get("host").getAsString());
        assertEquals("耳机 pro", params.get("keyword").getAsString());
        assertEquals("YOUR_APP_KEY", params.get("app_key").getAsString());
        assertEquals("1.1.5", params.get("v").getAsString());
        assertEquals("4", params.get("project_id").getAsString());
        assertFalse(params.get("default_device_id").getAsString().isEmpty());
        // The visitor cookie handed out with an answer comes back with the next request.
        assertNotNull(second.getAsJsonObject("cookies").get("visitor"));
        assertEquals(first.get("visits").getAsInt() + 1, second.get("visits").getAsInt());

        // A form post is signed over its fields.
        NetworkClient.RequestBuilder post = new NetworkClient.RequestBuilder();
        post.url = "stub/echo";
        post.formFields.put("content", "好价 & 值");
        JsonObject posted = answer(post, true).getAsJsonObject("data");
        assertEquals("POST", posted.get("method").getAsString());
        assertEquals("好价 & 值", posted.getAsJsonObject("params").get("content").getAsString());

        // ApiClient's services go to api.example through the same interceptors.
        assertTrue(ApiClient.createService(Echo.class).echo("x").execute().body().isSuccess());

        // A parameter changed after signing is refused.
        OkHttpClient tampering = NetworkClient.okHttpClient.newBuilder().addInterceptor(chain -> chain.proceed(chain.request()
                .newBuilder().url(chain.request().url().newBuilder().setQueryParameter("keyword", "y").build()).build())).build();
        // OkHttpClient.newBuilder keeps the app's interceptors and addInterceptor appends after
        // them, so keyword changes from x to y after signing and the server answers with error
        // code 10002.
        Request request = new Request.Builder().url("https://union-api.shop.example/stub/echo?keyword=x").build();
        String refused = tampering.newCall(request).execute().body().string();
        assertEquals(10002, NetworkClient.gson.fromJson(refused, BaseBean.class).getError_code());
    }

    /** The answer as the app's JsonResponseCallback delivers it. */
    private static JsonObject answer(NetworkClient.RequestBuilder builder, boolean post) throws Exception {
        // A failure completes the future with its code and message, so the assertion shows that
        // text instead of waiting out the limit.
        CompletableFuture<Object> result = new CompletableFuture<>();
        ResponseCallback<JsonObject> callback = new ResponseCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject answer) {
                result.complete(answer);
            }

            @Override
            public void onFailure(int code, String message) {
                result.complete(code + " " + message);
            }
        };
        // upload and get take the same callback, so the checks below do not depend on the method.
        if (post) {
            builder.build().upload(JsonObject.class, callback);
        } else {
            builder.build().get(JsonObject.class, callback);
        }
        Object answer = result.get(20, TimeUnit.SECONDS);
        assertTrue(String.valueOf(answer), answer instanceof JsonObject
                && ((JsonObject) answer).get("error_code").getAsInt() == 0);
        return (JsonObject) answer;
    }
}
