/*
 * Holds the shared Retrofit setup and performs one request per instance. init must run first,
 * because it stores the base URL and OkHttpClient in static fields. getApiService then lazily
 * builds one ApiService that all instances share. A RequestBuilder collects the settings, and
 * build wraps them in a client. get or upload then pick an ApiService method from what was filled
 * in and enqueue the call with JsonResponseCallback or FileDownloadCallback.
 */
package app.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import okhttp3.OkHttpClient;

import app.net.adapter.IntegerDeserializer;
import app.net.adapter.LongDeserializer;
import app.net.adapter.SafeTypeAdapterFactory;

public class NetworkClient {

    public static final String TAG = "h";
    /**
     * Static and shared by every instance; only init sets it, always with a trailing slash.
     */
    public static String baseUrl;
    /**
     * Shared client whose timeouts setTimeout rewrites in place. A timeout set for one request
     * therefore stays in effect for later requests until another positive timeout replaces it.
     */
    public static OkHttpClient okHttpClient;
    /**
     * Cached after the first getApiService call; init does not clear it, so a later base URL
     * change does not reach it.
     */
    public static ApiService apiService;
    public final RequestBuilder requestBuilder;
    public retrofit2.Call<okhttp3.ResponseBody> currentCall;

    /**
     * Shared by JsonResponseCallback and by the Gson converter in createService. Integer and Long,
     * boxed and primitive, use custom deserializers, and SafeTypeAdapterFactory is registered for
     * other types.
     */
    public static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerDeserializer())
            .registerTypeAdapter(int.class, new IntegerDeserializer())
            .registerTypeAdapter(Long.class, new LongDeserializer())
            .registerTypeAdapter(long.class, new LongDeserializer())
            .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
            .create();

    public NetworkClient(RequestBuilder requestBuilder, EmptyDownloadSubscriber emptyDownloadSubscriber) {
        this.requestBuilder = requestBuilder;
    }

    /**
     * Copies the body stream to targetFile, replacing any existing content. It returns true once
     * the stream ends and is flushed, and false on any IOException while copying or closing. Other
     * throwables are rethrown after both streams are closed. The logged total is contentLength,
     * which is -1 when the length is unknown.
     */
    public static boolean writeBodyToFile(okhttp3.ResponseBody responseBody, File targetFile) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        boolean success;
        try {
            byte[] fileReader = new byte[4096];
            long fileSize = responseBody.contentLength();
            long fileSizeDownloaded = 0L;
            inputStream = responseBody.byteStream();
            outputStream = new FileOutputStream(targetFile);

            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    success = true;
                    outputStream.flush();
                    break;
                }

                outputStream.write(fileReader, 0, read);
                // Example: a 10000-byte body read in full buffers arrives as 4096, 4096 and 1808
                // bytes, logging 4096, 8192 and 10000 of 10000.
                fileSizeDownloaded += (long) read;
                Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
            }
        } catch (IOException e) {
            // The streams are still closed below after an IOException.
            success = false;
        } catch (Throwable e) {
            // If closing fails on this path, the method returns false instead of rethrowing.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException closeError) {
                return false;
            }
            throw e;
        }

        // A failure while closing the streams also counts as a failed write
        try {
            if (inputStream != null) {
                inputStream.close();
            }

            if (outputStream != null) {
                outputStream.close();
            }

        } catch (IOException e) {
            return false;
        }

        return success;
    }

    /**
     * Sends a POST chosen by what the builder holds. Any file paths give a multipart upload.
     * Otherwise non-empty queryParams become a text/plain body, and otherwise formFields are sent
     * as a URL-encoded form. JsonResponseCallback parses the response, and with a null callback
     * the call is built but not enqueued.
     */
    public <T> void upload(Class<T> responseType, ResponseCallback<T> callback) {
            ApiService api = getApiService();
            if (api != null) {
                setTimeout(requestBuilder.timeout);
                if (requestBuilder.filePaths != null && requestBuilder.filePaths.size() > 0) {

                    try {
                        List<MultipartBody.Part> multipartList = new ArrayList<>();
                        for (String filePath : requestBuilder.filePaths) {
                            // Empty paths are skipped. Every other path becomes a part named file
                            // that carries the file's own name, with each formField added as a
                            // separate text/plain part.
                            if (!TextUtils.isEmpty(filePath)) {
                                File multipartFile = new File(filePath);
                                RequestBody partBody = RequestBody.create(MultipartBody.FORM,
                                        multipartFile);
                                multipartList.add(MultipartBody.Part.createFormData("file", multipartFile.getName(), partBody));
                            }
                        }

                        Map<String, RequestBody> formData = new HashMap<>();
                        Iterator<Map.Entry<String, String>> iterator = requestBuilder.formFields.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            String key = entry.getKey();
                            String content = entry.getValue();
                            formData.put(key, RequestBody.create(MediaType.parse("text/plain"), content));
                        }

                        currentCall = api.uploadMultipart(requestBuilder.headers, requestBuilder.url, formData, multipartList);

                    } catch (Exception e) {
                        Log.e(TAG, "file upload fail");
                    }
                } else {
                    // queryParams are sent in the POST body as one encoded string, not appended to
                    // the URL.
                    if (requestBuilder.queryParams != null && requestBuilder.queryParams.size() != 0) {

                        Map<String, String> headerMap = requestBuilder.headers;
                        Map<String, String> formMap = requestBuilder.queryParams;

                        String query;
                        try {
                            StringBuilder stringBuilder = new StringBuilder();
                            if (formMap != null && formMap.size() > 0) {
                                Iterator<Map.Entry<String, String>> iterator = formMap.entrySet().iterator();

                                while (iterator.hasNext()) {
                                    Map.Entry<String, String> entry = iterator.next();
                                    Object key = entry.getKey();
                                    Object value = entry.getValue();
                                    // Example: {a=1,b=2} gives "a=1&b=2&", and the trailing '&' is
                                    // cut off below. Keys and values are URL-encoded, and map
                                    // order decides the order.
                                    stringBuilder.append(java.net.URLEncoder.encode(String.valueOf(key), "UTF-8")).append("=").append(java.net.URLEncoder.encode(String.valueOf(value), "UTF-8")).append("&");
                                }
                            }

                            // The outer size check ensures at least one entry, so a trailing '&'
                            // is always there to cut.
                            query = stringBuilder.substring(0, stringBuilder.length() - 1);
                        } catch (Exception e) {
                            Log.e(TAG, e.getMessage());
                            // If encoding fails, the request still goes out, with an empty body.
                            query = "";
                        }
                        currentCall = api.postBody(headerMap,
                                RequestBody.create(MediaType.parse("text/plain"), query),
                                requestBuilder.url);
                    } else {
                        currentCall = api.postForm(requestBuilder.headers, requestBuilder.url, requestBuilder.formFields);
                    }
                }

                if (currentCall != null && callback != null) {
                    currentCall.enqueue(new JsonResponseCallback(this, responseType, callback));
                }

            }
    }

    /**
     * Builds a Retrofit service for any interface from the given base URL and the shared
     * okHttpClient, and adds an RxJava 2 call adapter. Converters are tried in the order added, so
     * the scalars converter is asked before Gson.
     */
    public static <T> T createService(Class<T> service, String baseUrl) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(okHttpClient);

        ScalarsConverterFactory converterFactory = ScalarsConverterFactory.create();
        retrofitBuilder.addConverterFactory(converterFactory);

        // Gson
        retrofit2.converter.gson.GsonConverterFactory gsonConverterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(gsonConverterFactory);
        retrofitBuilder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());

        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(service);
    }

    /**
     * Sends a GET with formFields as query parameters. Without a downloadFile,
     * JsonResponseCallback parses the body. With one, the streaming endpoint is used, and
     * FileDownloadCallback writes the body to that file and reports the File on success.
     */
    public <T> void get(Class<T> responseType, ResponseCallback<T> callback) {
        ApiService api = getApiService();
        if (api != null) {
            setTimeout(requestBuilder.timeout);
            if (requestBuilder.downloadFile == null) {
                currentCall = api.getSimple(requestBuilder.headers, requestBuilder.url, requestBuilder.formFields);
                if (currentCall != null && callback != null) {
                    currentCall.enqueue(new JsonResponseCallback(this, responseType, callback));
                }
            } else {
                currentCall = api.getWithQuery(requestBuilder.headers, requestBuilder.url, requestBuilder.formFields);
                File targetFile = requestBuilder.downloadFile;
                if (currentCall != null) {
                    currentCall.enqueue(new FileDownloadCallback(this, targetFile, callback));
                }
            }
        }
    }

    /**
     * Lazily creates the shared ApiService with no converters added, so its methods use the raw
     * ResponseBody and RequestBody types. It returns null if building fails, for example before
     * init, and get and upload then do nothing.
     */
    public final ApiService getApiService() {
        if (apiService == null) {
            try {
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                retrofitBuilder.baseUrl(baseUrl);
                retrofitBuilder.client(okHttpClient);

                apiService = retrofitBuilder.build().create(ApiService.class);
            } catch (Exception e) {
                Log.e(TAG, "创建网络请求失败：" + e.getMessage());
            }
        }
        return apiService;
    }

    /**
     * Must run before any request. A null or empty URL or a null client throws
     * NullPointerException. baseUrl is stored before the client check, so a rejected client still
     * leaves the new URL in place. A missing trailing slash is appended, so a base ending in api
     * becomes api/.
     */
    public static void init(String baseUrl, OkHttpClient client) {
        if (TextUtils.isEmpty(baseUrl)) {
            throw new NullPointerException("baseUrl == null");
        }

        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        NetworkClient.baseUrl = baseUrl;


        if (client == null) {
            throw new NullPointerException("OkHttpClient == null");
        }
        NetworkClient.okHttpClient = client;
    }

    public static RequestBuilder getRequestBuilder(NetworkClient client) {
        return client.requestBuilder;
    }

    /**
     * Writes one value into the shared client's connectTimeout, readTimeout and writeTimeout
     * fields by reflection. A value of 0 or less, or a client that init has not set, changes
     * nothing. A missing field or denied access is only logged, and fields set before the failure
     * keep their new value.
     */
    public final void setTimeout(int timeout) {
        if (okHttpClient != null && timeout > 0) {
            try {
                Class<? extends OkHttpClient> clazz = okHttpClient.getClass();

                Field connectTimeout = clazz.getDeclaredField("connectTimeout");
                connectTimeout.setAccessible(true);
                connectTimeout.setInt(okHttpClient, timeout);

                Field readTimeout = clazz.getDeclaredField("readTimeout");
                readTimeout.setAccessible(true);
                readTimeout.setInt(okHttpClient, timeout);

                Field writeTimeout = clazz.getDeclaredField("writeTimeout");
                writeTimeout.setAccessible(true);
                writeTimeout.setInt(okHttpClient, timeout);

            } catch (NoSuchFieldException e) {
                Log.e(TAG, "修改超时时间失败：" + e.getMessage());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "修改超时时间失败：" + e.getMessage());
            } catch (Exception e) {
                Log.e(TAG, "修改超时时间失败：" + e.getMessage());
            }
        }
    }

    /**
     * Per-request settings. The maps and list start empty and are final, so callers fill them in
     * place; url, downloadFile and timeout are plain fields.
     */
    public final static class RequestBuilder {
        public final Map<String, String> formFields;
        public final List<String> filePaths;
        public final Map<String, String> headers;
        public final Map<String, String> queryParams;
        public String url;
        public File downloadFile;
        /**
         * Positive values are applied before each get or upload; the default 0 keeps the current
         * timeouts.
         */
        public int timeout;

        public RequestBuilder() {
            formFields = new HashMap<>();
            filePaths = new ArrayList<>();
            headers = new HashMap<>();
            queryParams = new HashMap<>();
        }

        public NetworkClient build() {
            return new NetworkClient(this, null);
        }

        /**
         * Replaces formFields with formMap's entries and turns null values into empty strings; a
         * null formMap keeps the current fields. Example: {a=1, b=null} becomes {a=1, b=}.
         */
        public RequestBuilder setFormFields(Map<String, String> formMap) {
            if (formMap == null) {
                return this;
            }

            formFields.clear();
            formFields.putAll(formMap);

            Iterator<String> iterator = formFields.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = formFields.get(key);
                if (value == null) {
                    // Putting to an existing key does not change the key set, so HashMap allows
                    // this during iteration.
                    formFields.put(key, "");
                }
            }

            return this;
        }
    }
}
