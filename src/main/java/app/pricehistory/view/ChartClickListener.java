/*
 * Click listener set on the price chart; a click only reports the view to the Sensors Data
 * auto-track helper.
 */
package app.pricehistory.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChartClickListener implements View.OnClickListener {
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public ChartClickListener(PriceHistoryDialog dialog) {
    }
}
