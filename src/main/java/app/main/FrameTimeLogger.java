/*
 * Frame callback that logs, for each frame it receives, the millisecond gap between the current
 * uptime and the frame timestamp.
 */
package app.main;

import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;

import com.privinia.client.bjxq.main.MainActivity;

public class FrameTimeLogger implements Choreographer.FrameCallback {

    public FrameTimeLogger(final MainActivity activity) {
    }

    @Override
    public void doFrame(final long frameTimeNanos) {
        // Nanoseconds become milliseconds by integer division by 1,000,000; a frame time of
        // 5,000,000,000 with an uptime of 5,016 logs "16".
        Log.i("MainActivity", new StringBuilder()
                .append(SystemClock.uptimeMillis() - frameTimeNanos / 1000000)
                .toString());
    }
}
