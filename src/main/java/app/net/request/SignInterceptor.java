/*
 * Rewrites every request before it is sent. Parameters already on the request are collected,
 * together with AppInfo's common parameters, into a map sorted by name. Common parameters the
 * request lacks are appended, and a sign computed over the whole map with the constructor's app
 * key is added last, replacing any earlier sign. Form posts are handled in the body and keep their
 * method. Every other request, including one with a non-form body, gets the parameters in its
 * query, and that body is neither changed nor signed.
 */
package app.net.request;

import android.text.TextUtils;

import app.client.net.AppInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the common parameters of AppInfo on every request (form fields of a form post, otherwise
 * the query), signs all parameters with the app key, and sets the app's user agent.
 */
public class SignInterceptor implements Interceptor {
    private final String appKey;

    public SignInterceptor(String appKey) {
        this.appKey = appKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The common parameters are copied into a new map, so the loops below iterate over a
        // snapshot.
        Map<String, String> common = new HashMap<>(AppInfo.getParams());
        // Sorted by name, which is the order the signature is computed in.
        TreeMap<String, String> signParams = new TreeMap<>();
        Request.Builder builder = request.newBuilder();
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            FormBody.Builder formBuilder = new FormBody.Builder();
            // Existing fields are copied as encoded, so fields the caller sent unescaped stay so.
            for (int i = 0; i < form.size(); i++) {
                if (!"sign".equals(form.name(i))) {
                    // The signature is taken over the decoded value, while the body keeps the
                    // encoded form.
                    signParams.put(form.name(i), form.value(i));
                    formBuilder.addEncoded(form.encodedName(i), form.encodedValue(i));
                }
            }
            // A parameter the caller set itself is not overwritten by the common one.
            for (Map.Entry<String, String> entry : common.entrySet()) {
                if (!signParams.containsKey(entry.getKey())) {
                    signParams.put(entry.getKey(), entry.getValue());
                    formBuilder.add(entry.getKey(), entry.getValue());
                }
            }
            formBuilder.add("sign", sign(signParams));
            builder.method(request.method(), formBuilder.build());
        } else {
            HttpUrl url = request.url();
            // Any sign already in the URL is removed here, because the loop below only skips it in
            // the map.
            HttpUrl.Builder urlBuilder = url.newBuilder().removeAllQueryParameters("sign");
            for (String name : url.queryParameterNames()) {
                if (!"sign".equals(name)) {
                    // When a name is repeated in the query, only its first value is signed.
                    signParams.put(name, url.queryParameter(name));
                }
            }
            for (Map.Entry<String, String> entry : common.entrySet()) {
                if (!signParams.containsKey(entry.getKey())) {
                    signParams.put(entry.getKey(), entry.getValue());
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            urlBuilder.addQueryParameter("sign", sign(signParams));
            builder.url(urlBuilder.build());
        }
        if (!TextUtils.isEmpty(AppInfo.userAgent)) {
            // header replaces any User-Agent already on the request; when the app has no value,
            // the original one is kept.
            builder.header("User-Agent", AppInfo.userAgent);
        }
        return chain.proceed(builder.build());
    }

    /**
     * Upper-case MD5 hex of "a=1&b=2&key=APP_KEY": the sorted parameters with empty values left
     * out, then the app key.
     */
    private String sign(TreeMap<String, String> signParams) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : signParams.entrySet()) {
            // Null and empty values are both skipped, so a parameter sent as c= changes the
            // request but not the sign.
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
            }
        }
        builder.append("key=").append(appKey);
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xFF stops negative bytes from printing sign-extended; each of the
                // 16 digest bytes gives two digits, 32 in all.
                hex.append(String.format("%02X", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
