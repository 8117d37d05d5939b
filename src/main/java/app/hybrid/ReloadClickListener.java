/*
 * Reload button handler for a HybridActivity that reloads its WebView and reports the click to the
 * tracker.
 */
package app.hybrid;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.zzhybrid.HybridActivity;

public class ReloadClickListener implements View.OnClickListener {
    public final HybridActivity activity;

    public ReloadClickListener(HybridActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The button is made non-clickable before the reload starts, so further taps on it are
        // ignored while this load runs.
        HybridActivity.getReloadButton(activity).setClickable(false);
        HybridActivity.getWebView(activity).reload();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
