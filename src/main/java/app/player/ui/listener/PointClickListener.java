/*
 * Click handler for one point view on a PointSeekBar. It forwards the view and its index to the
 * seek bar's point click listener when one is set, then reports the click to SensorsData
 * auto-tracking.
 */
package app.player.ui.listener;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.library.superplayer.ui.view.PointSeekBar;

public class PointClickListener implements View.OnClickListener {

    public final PointSeekBar seekBar;
    public final PointSeekBar.TCPointView pointView;
    public final int index;

    public PointClickListener(PointSeekBar seekBar, PointSeekBar.TCPointView pointView, int index) {
        this.seekBar = seekBar;
        this.pointView = pointView;
        this.index = index;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is looked up at click time, so one set or cleared after this handler was
        // attached still applies.
        if (null != PointSeekBar.getPointClickListener(seekBar)) {
            PointSeekBar.getPointClickListener(seekBar).onPointClick(pointView, index);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
