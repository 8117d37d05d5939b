package app.net;

/**
 * Step that writes the body to the target file and emits whether the write succeeded.
 */
public class FileWriteFunction implements h.b.d.d_2 {

    public final FileDownloadCallback downloader;

    public FileWriteFunction(FileDownloadCallback downloader) {
        this.downloader = downloader;
    }

    @Override
    public Object apply(Object response) {
        return h.b.e_2.a(Boolean.valueOf(NetworkClient.writeBodyToFile((l.T) response, downloader.targetFile)));
    }
}
