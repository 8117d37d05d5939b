/*
 * Creates feed holders for product search rows, picking each holder by the row's cell type. Both
 * creation entry points fall back to an EmptyFeedHolder that carries the requested type id when
 * the base adapter returns no holder, so RecyclerView never gets null.
 */
package search.data.result;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.zzkit.holders.beans.FeedHolderBean;

import holders.EmptyFeedHolder;
import app.ui.holder.BaseHolderAdapter;

import holder.action.ActionViewHolder;

public class SearchWikiAdapter extends BaseHolderAdapter<FeedHolderBean> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionViewHolder<FeedHolderBean, String> holderObj = super.createHolder(parent, viewType);
        if (holderObj == null) {
            holderObj = new EmptyFeedHolder(parent);
            holderObj.setItemId(viewType);
        }
        return holderObj;
    }

    @Override
    public ActionViewHolder<FeedHolderBean, String> createHolder(ViewGroup parent, int viewType) {
        ActionViewHolder<FeedHolderBean, String> holderObj = super.createHolder(parent, viewType);
        if (holderObj == null) {
            holderObj = new EmptyFeedHolder(parent);
            holderObj.setItemId(viewType);
        }
        return holderObj;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        ActionViewHolder holderObj = (ActionViewHolder) holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The position must be inside the list and hold a row; otherwise type 0 is returned, the
        // same as for a row whose cell type is 0.
        if (position >= 0 && position < items.size() && items.get(position) != null) {
            return items.get(position).getCell_type();
        }
        return 0;
    }
}
