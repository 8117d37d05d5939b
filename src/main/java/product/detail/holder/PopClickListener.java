/*
 * Handles a click on a price pop element: its redirect data is serialized to JSON and passed to
 * the holder's listener, and the click is recorded for analytics.
 */
package product.detail.holder;

import android.view.View;

import app.common.util.GsonUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.product_detail.bean.ProRealPriceBean;

public class PopClickListener implements View.OnClickListener {
    public final RealTimePriceViewHolder holder;
    public final ProRealPriceBean.PopBean popBean;

    public PopClickListener(RealTimePriceViewHolder holder, ProRealPriceBean.PopBean price_pop_bean) {
        this.holder = holder;
        popBean = price_pop_bean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read from the holder on each click; when it is null, only tracking runs.
        if (RealTimePriceViewHolder.getListener(holder) != null) {
            RealTimePriceViewHolder.getListener(holder).onRedirect(GsonUtils.toJson(popBean.getRedirect_data()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
