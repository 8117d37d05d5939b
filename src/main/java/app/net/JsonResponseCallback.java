/*
 * Turns the raw response of a normal request into the caller's result type. A successful body is
 * read fully into a string, then passed on as null, as the string itself or as a Gson-parsed
 * object, depending on the requested class. HTTP errors pass on their status code and message, and
 * read or parse failures pass on code 3840. Every log line starts with the request URL taken from
 * the client's RequestBuilder.
 */
package app.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class JsonResponseCallback implements Callback<ResponseBody> {

    public final NetworkClient client;

    /**
     * Compared by simple name only, against Void and String; any other class is parsed with
     * NetworkClient.gson.
     */
    public final Class responseType;
    public final ResponseCallback callback;

    public JsonResponseCallback(NetworkClient client, Class responseType, ResponseCallback callback) {
        this.client = client;
        this.responseType = responseType;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        try {
            // A failure on a cancelled call is dropped, so cancelling a request does not reach the
            // callback here.
            if (!call.isCanceled()) {
                this.callback.onFailure(-11112, t.getMessage());
                Log.d(NetworkClient.TAG, NetworkClient.getRequestBuilder(this.client).url + " return:\n" + t.getMessage());
            }
        } catch (Exception e) {
            Log.e(NetworkClient.TAG, NetworkClient.getRequestBuilder(this.client).url + " return:\n" + e.getMessage());
        }
    }

    @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                if (response.isSuccessful()) {
                    String message;
                    String result;
                    ResponseBody body;
                    try {
                        body = response.body();
                        if (body != null) {
                            // body.bytes() reads the whole body into memory, and new String
                            // decodes it with the platform default charset.
                            result = new String(body.bytes());

                            Object data = result;
                            // Example: Void.class gives onSuccess(null) without parsing, and
                            // String.class gives the raw text. A bean class is parsed by Gson,
                            // which throws JsonSyntaxException on malformed JSON and ends in the
                            // 3840 branch below.
                            if (TextUtils.equals(this.responseType.getSimpleName(), Void.class.getSimpleName())) {
                                this.callback.onSuccess(null);
                            } else {
                                if (TextUtils.equals(this.responseType.getSimpleName(), String.class.getSimpleName())) {
                                    this.callback.onSuccess(data);
                                } else {
                                    data = NetworkClient.gson.fromJson(result, this.responseType);
                                    this.callback.onSuccess(data);
                                }
                            }

                            // 不要忘记关闭ResponseBody流
                            body.close();
                        } else {
                            this.callback.onFailure(-11112, "返回数据为空");
                        }
                    } catch (UnsupportedEncodingException e) {
                        // These failures happen after a successful HTTP exchange, so they report
                        // 3840 instead of the status code.
                        message = "解析失败:UnsupportedEncodingException:" + e.getMessage();
                        this.callback.onFailure(3840, message);
                        Log.e(NetworkClient.TAG, NetworkClient.getRequestBuilder(this.client).url + " return:\n" + message);
                    } catch (JsonSyntaxException e) {
                        message = "解析失败:JsonSyntaxException:" + e.getMessage();
                        this.callback.onFailure(3840, message);
                        Log.e(NetworkClient.TAG, NetworkClient.getRequestBuilder(this.client).url + " return:\n" + message);
                    } catch (Exception e) {
                        // This branch also catches any exception thrown by the callback's own
                        // onSuccess and turns it into an onFailure.
                        message = "Request错误未定义:" + e.getMessage();
                        this.callback.onFailure(3840, message);
                        Log.e(NetworkClient.TAG, NetworkClient.getRequestBuilder(this.client).url + " return:\n" + e.getMessage());
                    }
                } else {
                    // Non-2xx responses pass on the HTTP status itself, which keeps them apart
                    // from -11112 transport failures and 3840 parse failures.
                    this.callback.onFailure(response.code(), response.message());
                    Log.d(NetworkClient.TAG, NetworkClient.getRequestBuilder(this.client).url + " return:\n" + response.message());
                }
            } catch (Exception e) {
                Log.e(NetworkClient.TAG, NetworkClient.getRequestBuilder(this.client).url + " return:\n" + e.getMessage());
            }
        }
    }
