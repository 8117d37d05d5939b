package app.net;

import android.util.Log;

import java.io.File;

import l.T;

import o.J;
import o.b_2;
import o.d_2;

/**
 * Download callback: the body is written to the file off the calling thread and the result is
 * delivered through FileWriteSubscriber.
 */
public class FileDownloadCallback implements d_2<T> {

    public final File targetFile;
    public final ResponseCallback callback;

    /**
     * The client argument is not kept.
     */
    public FileDownloadCallback(NetworkClient client, File targetFile, ResponseCallback callback) {
        this.targetFile = targetFile;
        this.callback = callback;
    }

    @Override
    public void a(b_2<T> call, J<T> response) {
        try {
            if (response.a()) {
                T body;
                try {
                    body = response.b;
                    if (body != null) {
                        // The file write runs on one scheduler and the result is observed on
                        // another; the write result comes back later through the subscriber, not
                        // here.
                        h.b.e_2.a(body)
                                .a(h.b.h.b_2.b())
                                .a(new FileWriteFunction(this))
                                .a(h.b.a.a.b_2.a())
                                .a(new FileWriteSubscriber(this));
                    } else {
                        callback.onFailure(-11112, "下载的文件为空");
                    }
                } catch (Exception e) {
                    callback.onFailure(-11112, e.getMessage());
                    Log.d(NetworkClient.TAG, "错误信息===" + e.getMessage());
                }
            } else {
                // Status failures use -11112 here, unlike JsonResponseCallback, which passes the
                // HTTP code through.
                callback.onFailure(-11112, response.a.d);
                Log.d(NetworkClient.TAG, response.a.d);
            }
        } catch (Exception e) {
            Log.d(NetworkClient.TAG, "错误信息===" + e.getMessage());
        }
    }

    @Override
    public void a(b_2<T> call, Throwable t) {
        try {
            callback.onFailure(-11112, t.getMessage());
            Log.d(NetworkClient.TAG, "错误信息===" + t.getMessage());
        } catch (Exception e) {
            Log.d(NetworkClient.TAG, "错误信息===" + e.getMessage());
        }
    }

}
