/*
 * Assembles one Retrofit builder at class load with a string converter, a Gson converter, an
 * RxJava2 call adapter and an OkHttp client. The client has long timeouts, LoginChecker's TLS
 * settings, cookie, signing and logging interceptors, and the common-params event listener
 * factory. createService writes the version entry into AppInfo's shared params, points that shared
 * builder at the API base URL and creates a service proxy from it.
 */
package app.client.kit.http;

import android.util.Log;

import app.client.net.AppInfo;
import app.net.request.CookieInterceptor;
import app.net.request.SignInterceptor;
import app.login.listener.LoginChecker;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.OkHttpClient;

public class ApiClient {
    /**
     * Set up once in the static block; createService reconfigures and builds this same instance on
     * every call.
     */
    public static final Retrofit.Builder retrofitBuilder;

    /**
     * Sends each line of HTTP traffic, headers and bodies included, to Logcat under the "Retrofit"
     * tag.
     */
    public static okhttp3.logging.HttpLoggingInterceptor createLoggingInterceptor() {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor(message -> Log.d("Retrofit", message));
        logging.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    /**
     * Builds a separate client matching the static one, except that signing runs before logging
     * here.
     */
    public static OkHttpClient createOkHttpClient() {
        AppInfo.params.put("v", "1.1.5");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(100L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(100L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(100L, TimeUnit.SECONDS);
        clientBuilder.sslSocketFactory(LoginChecker.getSocketFactory(), LoginChecker.getTrustManager());
        clientBuilder.addInterceptor(new CookieInterceptor());
        clientBuilder.addInterceptor(new SignInterceptor("YOUR_APP_KEY"));
        clientBuilder.addInterceptor(createLoggingInterceptor());
        clientBuilder.eventListenerFactory(CommonParamsInterceptor.factory);
        return clientBuilder.build();
    }

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        // Scalars goes first because Retrofit asks converters in registration order, and Gson,
        // added later, would otherwise claim String and primitive types too.
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverterFactory);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(100L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(100L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(100L, TimeUnit.SECONDS);
        clientBuilder.sslSocketFactory(LoginChecker.getSocketFactory(), LoginChecker.getTrustManager());
        clientBuilder.addInterceptor(new CookieInterceptor());
        // Interceptors run in the order added, so here logging sees each request before
        // SignInterceptor handles it.
        clientBuilder.addInterceptor(createLoggingInterceptor());
        clientBuilder.addInterceptor(new SignInterceptor("YOUR_APP_KEY"));
        clientBuilder.eventListenerFactory(CommonParamsInterceptor.factory);
        builder.client(clientBuilder.build());
        retrofitBuilder = builder;
    }

    public static <T> T createService(Class<T> service) {
        AppInfo.params.put("v", "1.1.5");
        Retrofit.Builder builder = retrofitBuilder;
        // Every service created shares this base URL and the client configured above.
        builder.baseUrl("https://api.example/");
        Retrofit retrofit = builder.build();
        return retrofit.create(service);
    }
}
