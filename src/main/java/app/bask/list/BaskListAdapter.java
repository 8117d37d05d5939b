/*
 * Feeds the bask list's RecyclerView, where position 0 holds a supplied head view and every other
 * row comes from a FeedHolderBean whose cell type picks the holder. Types -1, -2 and -3 map to the
 * head, a section title and a tail link, and any other type goes to the base adapter.
 * setItemsWithHead inserts a placeholder bean at index 0 so that list indices line up with adapter
 * positions. After binding, each feed row gets padding and a background from the pixel spacings
 * computed in the constructor, and highlightIndex shapes the rows around one position.
 * FeedTailHolder reads the presenter field when its row is clicked.
 */
package app.bask.list;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.client.android.community.R;
import com.privinia.client.android.community.bask.BaskListHeadView;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import e.j.i.device.DensityUtils;
import app.ui.holder.BaseHolderAdapter;

import holder.action.ActionEvent;
import holder.action.ActionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BaskListAdapter extends BaseHolderAdapter<FeedHolderBean> {

    /**
     * Adapter position of the row drawn with the rounded-bottom background; the default of -1
     * turns highlighting off, and the row two positions further down gets a reduced top padding.
     */
    public int highlightIndex = -1;

    public BaskListHeadView headView;

    public BaskListPresenter presenter;

    /**
     * Pixel sizes set once in the constructor by DensityUtils.dpToPx, using the head view's
     * context and the amounts 12, 26, 10, 22 and 18.
     */
    public final int sideMargin;

    public final int itemSpacing;

    public final int smallSpacing;

    public final int largeSpacing;

    public final int bottomSpacing;

    /**
     * Holder for position 0 that places the shared head view inside the container layout; it binds
     * nothing per item.
     */
    private static class BaskHeadHolder extends ActionViewHolder<FeedHolderBean, String> {

        public BaskHeadHolder(
                ViewGroup parent, View head) {
            super(parent, R.layout.bask_head_container);

            FrameLayout layout = (FrameLayout) itemView.findViewById(R.id.container);
            // Every head holder reuses the same head view instance, so the view is detached from
            // any earlier parent before it is added; Android throws if a view that already has a
            // parent is added again.
            layout.removeAllViews();
            if (head.getParent() instanceof ViewGroup) {
                ((ViewGroup) head.getParent()).removeView(head);
            }
            layout.addView(head);
        }

        @Override
        public void onAction(ActionEvent event) {

        }

        @Override
        public void bindItem(FeedHolderBean item) {

        }
    }

    public BaskListAdapter(BaskListHeadView head) {
        headView = head;

        sideMargin = DensityUtils.dpToPx(headView.getContext(), 12);
        itemSpacing = DensityUtils.dpToPx(headView.getContext(), 26);
        smallSpacing = DensityUtils.dpToPx(headView.getContext(), 10);
        largeSpacing = DensityUtils.dpToPx(headView.getContext(), 22);
        bottomSpacing = DensityUtils.dpToPx(headView.getContext(), 18);
    }

    @Override
    public ActionViewHolder<FeedHolderBean, String> createHolder(ViewGroup parent, int viewType) {
        // Negative view types are the synthetic rows: -1 is the head, -2 is the title the
        // presenter inserts, and -3 is the tail link. Positive cell types go to the base adapter's
        // holders.
        if (viewType == -1) {
            return new BaskHeadHolder(parent, headView);
        } else if (viewType == -2) {
            return new FeedTitleHolder(this, parent, R.layout.bask_list_title_item);
        } else if (viewType == -3) {
            return new FeedTailHolder(this, parent, R.layout.bask_list_tail_item);
        }

        return super.createHolder(parent, viewType);
    }

    /**
     * Binds the item first and then styles the row; a binding error is printed and swallowed, so
     * the padding is still applied.
     */
    @Override
    public void bindHolder(ActionViewHolder holder, final int position) {
        try {
            holder.bindData(items.get(position));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // The head row keeps its own layout and is never padded.
        if (position == 0) {
            return;
        }

        final int type = getItemViewType(position);
        // Title and tail rows keep the padding set by their own layouts.
        if (type == -3 || type == -2) {
            return;
        }

        final int count = getItemCount() - 1;
        int topMargin;

        // The first feed row uses largeSpacing, rows of cell type 28002 use three times
        // smallSpacing, and all other rows use itemSpacing. Example: with highlightIndex 4,
        // position 4 gets the rounded background plus bottomSpacing, position 6 gets a top padding
        // of twice smallSpacing, and position 5 is styled as a plain row.
        if (position == 1) {
            topMargin = largeSpacing;
        } else {
            if (type == 28002) {
                topMargin = smallSpacing * 3;
            } else {
                topMargin = itemSpacing;
            }
        }

        // the highlighted row gets the rounded bottom, the row two below it a reduced top padding
        if (highlightIndex > -1 && position == highlightIndex) {
            holder.itemView.setBackgroundResource(R.drawable.bg_circle_8_half_bottom);
            holder.itemView.setPadding(sideMargin, topMargin, sideMargin, bottomSpacing);
        } else if (highlightIndex > -1 && position == highlightIndex + 2) {
            holder.itemView.setPadding(sideMargin, smallSpacing * 2, sideMargin, 0);
            // Holders are recycled, so the white background is set again here; otherwise a view
            // could keep the rounded drawable from an earlier highlighted position.
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.itemView.setPadding(sideMargin, topMargin, sideMargin, 0);
        }
    }

    /**
     * Position 0 always reports -1. Other positions return the bean's cell type, and an index
     * outside the list or a null bean yields 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return -1;
        } else if (position >= 0 && position < items.size() && items.get(position) != null) {
            return items.get(position).getCell_type();
        }

        return 0;
    }

    /**
     * Changes the caller's list. A blank bean goes in at index 0 for the head, so three feed rows
     * become four items with the head at 0; a null list becomes a list holding only that
     * placeholder.
     */
    public void setItemsWithHead(List<FeedHolderBean> items) {
        if (items == null) {
            items = new ArrayList<>();
        }

        // position 0 is reserved for the head view
        items.add(0, new FeedHolderBean());
        super.setItems(items);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        final ActionViewHolder holder = (ActionViewHolder) viewHolder;
        if (getItemViewType(holder.getAdapterPosition()) == -3) {
        }
    }

    /**
     * Repeats bindHolder's binding and styling, but checks the synthetic types before the head
     * position; because position 0 reports -1, both orders style the rows the same way.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ActionViewHolder holder = (ActionViewHolder) viewHolder;
        try {
            holder.bindData(items.get(position));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        final int type = getItemViewType(position);
        if (type == -3 || type == -2) {
            return;
        }

        if (position == 0) {
            return;
        }

        final int count = getItemCount() - 1;
        int topMargin;

        if (position == 1) {
            topMargin = largeSpacing;
        } else {
            if (type == 28002) {
                topMargin = smallSpacing * 3;
            } else {
                topMargin = itemSpacing;
            }
        }

        if (highlightIndex > -1 && position == highlightIndex) {
            holder.itemView.setBackgroundResource(R.drawable.bg_circle_8_half_bottom);
            holder.itemView.setPadding(sideMargin, topMargin, sideMargin, bottomSpacing);
        } else if (highlightIndex > -1 && position == highlightIndex + 2) {
            holder.itemView.setPadding(sideMargin, smallSpacing * 2, sideMargin, 0);
            holder.itemView.setBackgroundColor(Color.WHITE);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.itemView.setPadding(sideMargin, topMargin, sideMargin, 0);
        }
    }

    /**
     * Mirrors createHolder for RecyclerView's own entry point; unknown types go to the base
     * adapter's createHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            return new BaskHeadHolder(parent, headView);
        } else if (viewType == -2) {
            return new FeedTitleHolder(this, parent, R.layout.bask_list_title_item);
        } else if (viewType == -3) {
            return new FeedTailHolder(this, parent, R.layout.bask_list_tail_item);
        }
        return super.createHolder(parent, viewType);
    }
}
