/*
 * Runnable that only refreshes the thumb of the PointSeekBar it was created with.
 */
package app.player.ui.listener;

import com.privinia.library.superplayer.ui.view.PointSeekBar;

public class PointSeekBarRunnable implements Runnable {

    public final PointSeekBar seekBar;

    public PointSeekBarRunnable(PointSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        PointSeekBar.refreshThumb(seekBar);
    }
}
