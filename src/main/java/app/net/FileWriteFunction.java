/*
 * Bridges the RxJava chain to NetworkClient.writeBodyToFile. It turns the downloaded body into a
 * one-item Observable of whether writing to the target file succeeded.
 */
package app.net;

public class FileWriteFunction implements io.reactivex.functions.Function {

    public final FileDownloadCallback downloader;

    public FileWriteFunction(FileDownloadCallback downloader) {
        this.downloader = downloader;
    }

    @Override
    public Object apply(Object response) {
        return io.reactivex.Observable.just(Boolean.valueOf(NetworkClient.writeBodyToFile((okhttp3.ResponseBody) response, downloader.targetFile)));
    }
}
