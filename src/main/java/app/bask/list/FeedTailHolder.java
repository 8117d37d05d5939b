/*
 * Tail row holder whose whole item view, when clicked, asks the adapter's presenter to open the
 * detail list and reports the click to Sensors Analytics.
 */
package app.bask.list;

import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class FeedTailHolder extends ActionViewHolder<FeedHolderBean, String> {

    public final BaskListAdapter adapter;

    public FeedTailHolder(final BaskListAdapter adapter, ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        this.adapter = adapter;
    }

    @Override
    public void onAction(ActionEvent event) {

    }

    @Override
    public void bindItem(FeedHolderBean feedHolderBean) {
        // The listener is set on each bind and reads adapter.presenter at click time, so a
        // presenter assigned after binding is still used; when there is none, only the tracking
        // call runs.
        itemView.setOnClickListener(v -> {
            if (null != adapter.presenter) {
                ((BaskListPresenterImpl) adapter.presenter).openDetail();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
