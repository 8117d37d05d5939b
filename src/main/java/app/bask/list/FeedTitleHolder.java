/*
 * Static section title row that inflates the given layout and binds nothing, so everything it
 * shows comes from that layout.
 */
package app.bask.list;

import android.view.ViewGroup;

import com.privinia.zzkit.holders.beans.FeedHolderBean;

import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

public class FeedTitleHolder extends ActionViewHolder<FeedHolderBean, String> {

    public FeedTitleHolder(BaskListAdapter adapter, ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onAction(ActionEvent event) {

    }

    @Override
    public void bindItem(FeedHolderBean feedHolderBean) {
    }
}
