package app.client.kit.http;

import android.util.Log;

import app.client.net.AppInfo;
import app.net.request.CookieInterceptor;
import app.net.request.SignInterceptor;
import app.login.listener.LoginChecker;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import o.L;
import o.P;
import o.a.a.h_2;
import o.b.a.a_2;
import o.b.b.k_2;

import okhttp3.OkHttpClient;

/**
 * Holds one shared Retrofit builder configured once in the static block.
 */
public class ApiClient {
    public static final L.a_2 retrofitBuilder;

    /**
     * The logging interceptor logs full request and response bodies under the tag "Retrofit".
     */
    public static l.b.a_2 createLoggingInterceptor() {
        l.b.a_2 logging = new l.b.a_2(message -> Log.d("Retrofit", message));
        logging.c = l.b.a_2.a_3.BODY;
        return logging;
    }

    /**
     * Builds a client with 100 second timeouts and the same interceptors as the shared builder,
     * adding the logging interceptor after the sign interceptor.
     */
    public static OkHttpClient createOkHttpClient() {
        AppInfo.params.put("v", "1.1.5");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.a(100L, TimeUnit.SECONDS);
        clientBuilder.b(100L, TimeUnit.SECONDS);
        clientBuilder.c(100L, TimeUnit.SECONDS);
        clientBuilder.a(LoginChecker.getSocketFactory(), LoginChecker.getTrustManager());
        clientBuilder.a(new CookieInterceptor());
        clientBuilder.a(new SignInterceptor("YOUR_APP_KEY"));
        clientBuilder.a(createLoggingInterceptor());
        clientBuilder.a(CommonParamsInterceptor.factory);
        return new OkHttpClient(clientBuilder);
    }

    static {
        L.a_2 builder = new L.a_2();
        k_2 converterFactory = new k_2();
        P.a(converterFactory, "factory == null");
        builder.d.add(converterFactory);
        h_2 callAdapterFactory = new h_2(null, false);
        P.a(callAdapterFactory, "factory == null");
        builder.e_4.add(callAdapterFactory);
        Gson gson = new Gson();
        a_2 gsonConverterFactory = new a_2(gson);
        P.a(gsonConverterFactory, "factory == null");
        builder.d.add(gsonConverterFactory);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.a(100L, TimeUnit.SECONDS);
        clientBuilder.b(100L, TimeUnit.SECONDS);
        clientBuilder.c(100L, TimeUnit.SECONDS);
        clientBuilder.a(LoginChecker.getSocketFactory(), LoginChecker.getTrustManager());
        clientBuilder.a(new CookieInterceptor());
        clientBuilder.a(createLoggingInterceptor());
        clientBuilder.a(new SignInterceptor("YOUR_APP_KEY"));
        clientBuilder.a(CommonParamsInterceptor.factory);
        builder.a(new OkHttpClient(clientBuilder));
        retrofitBuilder = builder;
    }

    /**
     * Sets the base URL on the shared builder each call, so every service uses the same base URL.
     */
    public static <T> T createService(Class<T> service) {
        AppInfo.params.put("v", "1.1.5");
        L.a_2 builder = retrofitBuilder;
        builder.a("https://api.example/");
        L retrofit = builder.a();
        return retrofit.a(service);
    }
}
