/*
 * Click listener for the price-history more-info arrow; it opens the more-info target of the
 * dialog it was built with, then reports the click to Sensors Data.
 */
package app.pricehistory.view;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.zzkit.bean.PriceHistoryBean;
import com.privinia.zzkit.bean.RouterParams;

import app.data.SaasRouter;

public class MoreInfoClickListener implements View.OnClickListener {
    public final PriceHistoryDialog dialog;
    public final PriceHistoryBean.MoreInfo moreInfo;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The redirect data goes to SaasRouter with fresh RouterParams and the dialog's current
        // activity, read at click time rather than when the listener was built.
        SaasRouter.withParams(new RouterParams())
                .routeData(moreInfo.getRedirect_data(), dialog.getActivity());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public MoreInfoClickListener(PriceHistoryDialog dialog, PriceHistoryBean.MoreInfo moreInfo2) {
        this.dialog = dialog;
        this.moreInfo = moreInfo2;
    }
}
