/*
 * Handles a click on a real-time price row. It picks a reference-price note from its own bean and
 * passes it to the holder's listener, along with the holder's current row and adapter position.
 * Errors are swallowed, and the click is always tracked.
 */
package product.detail.holder;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.product_detail.bean.ProRealPriceBean;

import java.util.ArrayList;
import java.util.List;

public class RowClickListener implements View.OnClickListener {
    public final RealTimePriceViewHolder holder;
    public final ProRealPriceBean.RowsBean rowBean;

    public RowClickListener(RealTimePriceViewHolder holder, ProRealPriceBean.RowsBean rowsBean) {
        this.holder = holder;
        this.rowBean = rowsBean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            if (RealTimePriceViewHolder.getListener(holder) != null) {
                List<ProRealPriceBean.RowsBean> data = new ArrayList<>();
                data.add(rowBean);
                // "1".equals tolerates a null flag. Example: with is_gfw "1" and note "x", "x" is
                // passed; with is_gfw "1" and an empty note, or with is_gfw "0", "" is passed.
                if ("1".equals(rowBean.getIs_gfw()) && !TextUtils.isEmpty(rowBean.getGfw_note())) {
                    // The row comes from the holder at click time, while the note comes from the
                    // bean given to this listener.
                    RealTimePriceViewHolder.getListener(holder).onRowAction(RealTimePriceViewHolder.getRowBean(holder), rowBean.getGfw_note(), holder.getAdapterPosition());
                } else {
                    RealTimePriceViewHolder.getListener(holder).onRowAction(RealTimePriceViewHolder.getRowBean(holder), "", holder.getAdapterPosition());
                }
            }
        } catch (Exception e) {
            // Exceptions are logged only, so the tracking call below still runs.
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
