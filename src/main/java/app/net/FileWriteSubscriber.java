/*
 * Final step of the download chain. It turns the Boolean from FileWriteFunction into onSuccess
 * with the target file, or onFailure with code -11112, and it also reports any stream error.
 */
package app.net;

import io.reactivex.Observer;

public class FileWriteSubscriber implements Observer {

    public final FileDownloadCallback downloader;

    public FileWriteSubscriber(FileDownloadCallback downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object t) {
        // The cast relies on each item being the Boolean emitted by FileWriteFunction.
        if ((Boolean) t) {
            downloader.callback.onSuccess(downloader.targetFile);
        } else {
            downloader.callback.onFailure(-11112, "写入文件失败");
        }
    }

    @Override
    public void onError(Throwable e) {
        downloader.callback.onFailure(-11112, e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
