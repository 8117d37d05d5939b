/*
 * Backs the home feed RecyclerView with a list of ViewHolderBean items. setItems replaces the
 * list, carries over the filter bar bean already on screen, and ends it with either the extra
 * items or a refresh footer. getItemViewType turns each bean's zz_type into an int view type:
 * named types become 1 to 4, numeric types go through resolveCellType, and anything unparsable
 * becomes 0. Holders come from the base adapter, fall back to EmptyCellHolder, and receive the
 * filter and page-status listeners. findFilterIndex keeps the filter bar's position in
 * selectedIndex, and setItems clears that value.
 */
package app.data.tokens;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.privinia.core.zzpage.PageStatusLayout;
import com.privinia.zzkit.holders.FilterViewHolder;
import com.privinia.zzkit.holders.Holder22001;
import com.privinia.zzkit.holders.Holder22002;
import com.privinia.zzkit.holders.Holder22003;
import com.privinia.zzkit.holders.Holder22010;
import com.privinia.zzkit.holders.Holder22011;
import com.privinia.zzkit.holders.Holder22012;
import com.privinia.zzkit.holders.Holder22013;
import com.privinia.zzkit.holders.Holder22022;
import com.privinia.zzkit.holders.RefreshHolder;
import com.privinia.zzkit.holders.ViewHolderBean;
import com.privinia.zzkit.holders.beans.HolderBeanWrapper;

import app.ui.holder.BaseHolderAdapter;
import holder.action.ActionViewHolder;
import holders.EmptyCellHolder;
import holders.FilterListener;
import holders.PageStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the home feed cells.
 */
public class FeedAdapter extends BaseHolderAdapter<ViewHolderBean> {
    /**
     * Given to each holder that implements PageStatusListener at the moment it is created.
     */
    public PageStatusLayout.OnButtonClickListener statusListener;
    /**
     * Given to each holder that implements FilterListener at the moment it is created.
     */
    public FilterViewHolder.OnFilterSelectedListener filterListener;
    /**
     * Position of the filter bar in items, or -1 when not known; only findFilterIndex sets it to a
     * position, and setItems resets it.
     */
    public int selectedIndex = -1;

    /**
     * Example: items [banner, filter, card] with empty infos gives banner, filter, card,
     * RefreshBean; with infos [a, b] it gives banner, filter, card, a, b.
     */
    public void setItems(List<ViewHolderBean> items, List<ViewHolderBean> infos) {
        if (items == null) {
            items = new ArrayList<>();
        }
        //keep the filter bar that is already in the list
        for (int i = 0; i < items.size(); i++) {
            ViewHolderBean bean = items.get(i);
            // While no filter position is known, nothing is carried over and every incoming item
            // is kept as given.
            if (selectedIndex == -1) {
                continue;
            }
            if (bean instanceof FilterViewHolder.FilterComponent) {
                try {
                    // Puts the bean currently shown as the filter bar in place of the incoming
                    // one, writing into the caller's list. This must run before this.items is
                    // cleared below; if the lookup fails, the incoming bean stays.
                    items.set(i, this.items.get(findFilterIndex()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        this.items.clear();
        this.items.addAll(items);
        //append the extra items, or a refresh footer
        if (infos != null && !infos.isEmpty()) {
            this.items.addAll(infos);
        } else if (!items.isEmpty()) {
            this.items.add(new RefreshHolder.RefreshBean());
        }
        // The known position pointed into the old list, so it is dropped and looked up again in
        // the new one; if none was known, it stays -1 until the next findFilterIndex call.
        if (selectedIndex != -1) {
            selectedIndex = -1;
            findFilterIndex();
        }
        notifyDataSetChanged();
    }

    @Override
    public ActionViewHolder<ViewHolderBean, String> createHolder(ViewGroup parent, int viewType) {
        // The base adapter may return null here; instanceof is false for null, so the listener
        // step is skipped and the fallback below runs.
        ActionViewHolder<ViewHolderBean, String> holder = super.createHolder(parent, viewType);

        if (holder instanceof FilterListener) {
            ((FilterListener) holder).onFilterSelected(filterListener);
        }

        // Types the base adapter does not handle get an EmptyCellHolder, with the view type passed
        // to setItemId.
        if (holder == null) {
            holder = new EmptyCellHolder(parent);
            holder.setItemId(viewType);
        }
        if (holder instanceof PageStatusListener) {
            ((PageStatusListener) holder).onPageStatusChanged(statusListener);
        }
        return holder;
    }

    public int findFilterIndex() {
        // The index is cached after the first match; setItems recomputes it when the list is
        // replaced.
        if (selectedIndex != -1) {
            return selectedIndex;
        }
        // Recomputes each item's type with the getItemViewType mapping and stops at the first one
        // that gives 3. With no match it returns -1 and leaves the cache empty, so the next call
        // scans again.
        for (int i = 0; i < items.size(); i++) {
            String type = items.get(i).zz_type;
            int viewType;
            try {
                switch (type) {
                    case "banner":
                        viewType = 0;
                        break;
                    case "small_banner":
                        viewType = 1;
                        break;
                    case "list_flow_tab":
                        viewType = 2;
                        break;
                    case "REFRESH":
                        viewType = 3;
                        break;
                    default:
                        viewType = -1;
                        break;
                }
                // Same shift as getItemViewType: list_flow_tab ends up as 3.
                switch (viewType) {
                    case 0:
                        viewType = 1;
                        break;
                    case 1:
                        viewType = 2;
                        break;
                    case 2:
                        viewType = 3;
                        break;
                    case 3:
                        viewType = 4;
                        break;
                    default:
                        // Numeric types resolve to their content's cell type, so a numeric item
                        // whose cell type is 3 also counts as the filter bar. A non-numeric
                        // unknown type throws in parseInt and is treated as 0.
                        viewType = resolveCellType(Integer.parseInt(type), i);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewType = 0;
            }

            if (viewType == 3) {
                selectedIndex = i;
                return i;
            }
        }
        return -1;
    }

    /**
     * Resolves the view type of a numeric {@code zz_type}: the known holder
     * types use the cell type of their content, any other type is returned
     * unchanged.
     */
    public final int resolveCellType(int zzType, int position) {
        // Each known zz_type is cast to its own wrapper class; a bean of another class throws and
        // the catch returns zzType. Example: "22001" with a Wrapper22001 of cell type 5 gives 5,
        // while "30000" gives 30000.
        try {
            switch (zzType) {
                case 22001:
                    return ((Holder22001.Wrapper22001) items.get(position)).zz_content.getCell_type();
                case 22002:
                    return ((Holder22002.Wrapper22002) items.get(position)).zz_content.getCell_type();
                case 22003:
                    return ((Holder22003.Wrapper22003) items.get(position)).zz_content.getCell_type();
                case 22011:
                    return ((Holder22011.Wrapper22011) items.get(position)).zz_content.getCell_type();
                case 22012:
                    return ((Holder22012.Wrapper22012) items.get(position)).zz_content.getCell_type();
                case 22010:
                    return ((Holder22010.Wrapper22010) items.get(position)).zz_content.getCell_type();
                case 22013:
                    return ((Holder22013.Wrapper22013) items.get(position)).zz_content.getCell_type();
                case 22022:
                    return ((Holder22022.Wrapper22022) items.get(position)).zz_content.getCell_type();
                // 25015 reads its cell type through the generic HolderBeanWrapper rather than a
                // numbered wrapper.
                case 25015:
                    return ((HolderBeanWrapper) items.get(position)).zz_content.getCell_type();
                default:
                    return zzType;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return zzType;
        }
    }

    public FilterViewHolder.FilterComponent getFilterComponent() {
        try {
            // Returns null when there is no filter bar (index -1 makes get throw) or the item at
            // that position is not a FilterComponent.
            return (FilterViewHolder.FilterComponent) items.get(findFilterIndex());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same steps as createHolder: base holder, filter listener, EmptyCellHolder fallback,
        // page-status listener.
        ActionViewHolder<ViewHolderBean, String> holder = super.createHolder(parent, viewType);

        if (holder instanceof FilterListener) {
            ((FilterListener) holder).onFilterSelected(filterListener);
        }

        if (holder == null) {
            holder = new EmptyCellHolder(parent);
            holder.setItemId(viewType);
        }
        if (holder instanceof PageStatusListener) {
            ((PageStatusListener) holder).onPageStatusChanged(statusListener);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        String type = items.get(position).zz_type;
        // A null zz_type makes the string switch throw, and the catch turns that into 0.
        int viewType = -1;
        try {
            switch (type) {
                case "banner":
                    viewType = 0;
                    break;
                case "small_banner":
                    viewType = 1;
                    break;
                case "list_flow_tab":
                    viewType = 2;
                    break;
                case "REFRESH":
                    viewType = 3;
                    break;
                default:
                    //无法处理的cell返回原类型
                    return resolveCellType(Integer.parseInt(type), position);
            }
            // Named types end up as banner 1, small_banner 2, list_flow_tab 3 and REFRESH 4, the
            // numbers ItemSpacingDecoration tests.
            switch (viewType) {
                case 0:
                    viewType = 1;
                    break;
                case 1:
                    viewType = 2;
                    break;
                case 2:
                    viewType = 3;
                    break;
                case 3:
                    viewType = 4;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Non-numeric unknown types fail in parseInt and become view type 0.
            return 0;
        }
        return viewType;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Every holder built by createHolder or onCreateViewHolder is an ActionViewHolder,
        // EmptyCellHolder included.
        ActionViewHolder<?, ?> actionViewHolder = (ActionViewHolder<?, ?>) holder;
        // Holders with a cell type of at most 4 span all columns of a staggered grid; layout
        // params of other layout managers are left alone.
        if (actionViewHolder.getCellType() <= 4) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams lps = (StaggeredGridLayoutManager.LayoutParams) lp;
                lps.setFullSpan(true);
            }
        }
    }

    /**
     * The listeners are read when each holder is created, so assigning new ones later only reaches
     * holders created afterwards.
     */
    public FeedAdapter(FilterViewHolder.OnFilterSelectedListener filterListener, PageStatusLayout.OnButtonClickListener statusListener) {
        this.filterListener = filterListener;
        this.statusListener = statusListener;
    }
}
