/*
 * Brings a PointSeekBar's views up to date. When its point views are flagged as changed, it
 * removes all child views, re-adds one per point in list order, refreshes the thumb and clears the
 * flag. Then, unless the user is dragging, it recalculates the progress distance and the thumb
 * position.
 */
package app.player.ui.listener;

import com.privinia.library.superplayer.ui.view.PointSeekBar;

public class PointSeekBarRefresher implements Runnable {

    public final PointSeekBar seekBar;

    public PointSeekBarRefresher(PointSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public void run() {
        if (PointSeekBar.isPointViewsChanged(seekBar)) {
            seekBar.removeAllViews();
            if (null != PointSeekBar.getPointList(seekBar)) {
                for (int i = 0; i < PointSeekBar.getPointList(seekBar).size(); ++i) {
                    PointSeekBar.PointItem point = PointSeekBar.getPointList(seekBar).get(i);
                    seekBar.addPoint(point, i);
                }
            }
            PointSeekBar.refreshThumb(seekBar);
            PointSeekBar.setPointViewsChanged(seekBar, false);
        }
        if (!PointSeekBar.isDragging(seekBar)) {
            PointSeekBar.updateProgressDistance(seekBar);
            PointSeekBar.updateThumbPosition(seekBar);
        }
    }
}
