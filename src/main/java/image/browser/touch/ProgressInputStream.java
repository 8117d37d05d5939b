/*
 * Buffers an input stream and, after each array read, reports the running byte count and its
 * fraction of an expected total to an optional listener.
 */
package image.browser.touch;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends BufferedInputStream {

    public ProgressListener listener;
    public long totalBytes;
    public long bytesRead;

    public ProgressInputStream(InputStream in, int size, long totalBytes) {
        super(in, size);

        this.totalBytes = totalBytes;
        this.bytesRead = 0;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int count = super.read(buffer, offset, length);
        // End of stream returns -1, so only positive counts are added to the total.
        if (count > 0) {
            bytesRead += count;
        }
        if (listener != null) {
            // Float division, so with a totalBytes of 0 the result is NaN or Infinity and no
            // exception is thrown; the listener also hears the final -1 read.
            float progress = 1.0f * bytesRead / totalBytes;
            listener.onProgress(progress, bytesRead, totalBytes);
        }
        return count;
    }

    /**
     * Receives the read progress of the stream.
     */
    public interface ProgressListener {

        void onProgress(float progress, long bytesRead, long totalBytes);
    }
}
