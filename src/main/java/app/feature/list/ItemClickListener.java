/*
 * Click listener for secondary list rows. It publishes an empty FeatureAction through the owning
 * ListFragment, then reports the click to the Sensors Data auto-track helper.
 */
package app.feature.list;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.feature.FeatureAction;

public class ItemClickListener implements View.OnClickListener {

    public final ListFragment.SecondaryViewHolder holder;
    private final ListFragment listFragment;

    public ItemClickListener(ListFragment.SecondaryViewHolder holder, ListFragment listFragment) {
        this.holder = holder;
        this.listFragment = listFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Publishing runs before tracking, so the action goes out even if tracking fails.
        ListFragment.triggerAction(listFragment, new FeatureAction(""));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
