/*
 * Seek bar listener for a VodMoreView. It forwards only user-made progress changes to
 * VodMoreView.onSecondaryProgressChanged and reports the end of each touch to SensorsData as a
 * click.
 */
package app.player.ui.listener;

import android.widget.SeekBar;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.library.superplayer.ui.view.VodMoreView;

public class VodMoreSecondaryListener implements SeekBar.OnSeekBarChangeListener  {

    public final VodMoreView vodMoreView;

    public VodMoreSecondaryListener(VodMoreView vodMoreView) {
        this.vodMoreView = vodMoreView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is ignored, so it does not feed
        // back into the view.
        if (fromUser) {
            VodMoreView.onSecondaryProgressChanged(vodMoreView, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

}
