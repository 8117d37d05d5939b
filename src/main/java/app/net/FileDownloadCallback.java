/*
 * Receives the result of a streamed download call and hands a successful body to a background
 * write. The body goes through FileWriteFunction on an RxJava io thread, and FileWriteSubscriber
 * reports the outcome on the Android main thread. Each failure before that point is passed to the
 * callback with code -11112: an HTTP error, a null body, an exception or a transport error.
 */
package app.net;

import android.util.Log;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public class FileDownloadCallback implements Callback<ResponseBody> {

    /**
     * The file the body is written to; FileWriteFunction reads it, and FileWriteSubscriber reports
     * it on success.
     */
    public final File targetFile;
    public final ResponseCallback callback;

    public FileDownloadCallback(NetworkClient client, File targetFile, ResponseCallback callback) {
        this.targetFile = targetFile;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            if (response.isSuccessful()) {
                ResponseBody body;
                try {
                    body = response.body();
                    if (body != null) {
                        // observeOn(io) before flatMap moves the file write off the calling
                        // thread. The second observeOn brings the result back, so the callback
                        // runs on the main thread.
                        io.reactivex.Observable.just(body)
                                .observeOn(io.reactivex.schedulers.Schedulers.io())
                                .flatMap(new FileWriteFunction(this))
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new FileWriteSubscriber(this));
                    } else {
                        callback.onFailure(-11112, "下载的文件为空");
                    }
                } catch (Exception e) {
                    callback.onFailure(-11112, e.getMessage());
                    Log.d(NetworkClient.TAG, "错误信息===" + e.getMessage());
                }
            } else {
                callback.onFailure(-11112, response.message());
                Log.d(NetworkClient.TAG, response.message());
            }
        } catch (Exception e) {
            Log.d(NetworkClient.TAG, "错误信息===" + e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        try {
            callback.onFailure(-11112, t.getMessage());
            Log.d(NetworkClient.TAG, "错误信息===" + t.getMessage());
        } catch (Exception e) {
            Log.d(NetworkClient.TAG, "错误信息===" + e.getMessage());
        }
    }

}
