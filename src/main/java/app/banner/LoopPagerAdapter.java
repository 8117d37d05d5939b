/*
 * Wraps a RecyclerView adapter as a ViewPager adapter, reusing view holders and optionally padding
 * the pages so the banner can loop. In looping mode with more than one item, an extra page at each
 * end shows the last and the first item, and the page listener jumps off these copies when
 * scrolling stops. Destroyed holders are cached by view type and rebound later. A
 * PagerDataObserver turns every change in the wrapped adapter into notifyDataSetChanged, and
 * POSITION_NONE makes that rebuild all pages.
 */
package app.banner;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.privinia.core.banner.R;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView.Adapter作为{@link ViewPager}的适配器。
 * 支持view复用，支持无限滚动。
 */
public class LoopPagerAdapter<T extends RecyclerView.ViewHolder> extends PagerAdapter {


    // 额外的条目数量
    public int extraCount;
    // Map<viewType, views>
    public Map<Integer, List<T>> viewCache;
    // 当前选中的view
    public T currentView;
    // 宽度
    public float pageWidth;
    // 适配器
    public RecyclerView.Adapter<T> adapter;

    /**
     * @param isInfinite 是否需要用于无限播放，当需要无限播放时，在数据的头部和尾部加入额外的view，用于装载最后一个和第一个数据
     */
    public LoopPagerAdapter(final RecyclerView.Adapter<T> adapter, float pageWidth, boolean isInfinite) {
        this.viewCache = new HashMap<>();
        this.currentView = null;
        if (adapter == null) {
            throw new RuntimeException("mAdapter must be not null.");
        }
        this.pageWidth = pageWidth;
        this.adapter = adapter;
        // Two padding pages when looping: one before the first item and one after the last.
        extraCount = isInfinite ? 2 : 0;

        PagerDataObserver pagerDataObserver = new PagerDataObserver(this);
        adapter.registerAdapterDataObserver(pagerDataObserver);
    }

    // 实例化ViewHolder
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        boolean isInfinite = extraCount == 2;

        int realPosition = getRealCount();
        // Maps a pager position to a data position; with 3 items looping, page 0 binds item 2,
        // pages 1 to 3 bind items 0 to 2, and page 4 binds item 0.
        if (!isInfinite) {
            realPosition =  position;
        } else if (position == 0) {
            realPosition = getRealCount() - 1;
        } else if (position == getRealCount() + 1) {
            realPosition = 0;
        } else {
            realPosition =  position - 1;
        }

        int viewType = adapter.getItemViewType(realPosition);

        List<T> viewList = viewCache.get(viewType);

        // A cached holder of the same view type is reused before a new one is created.
        T v = null;
        if (viewList != null && !viewList.isEmpty()) {
            v = viewList.remove(0);
        }

        // 如果缓存中没有，则进行创建
        if (v == null) {
            v = adapter.createViewHolder(container, viewType);
        }

        // 将position计入hash，便于删除刷新
        long itemId = adapter.getItemId(realPosition) + String.valueOf(position).hashCode();
        v.itemView.setTag(R.id.BannerAdapter_Object_id, itemId);
        container.addView(v.itemView);


        adapter.onBindViewHolder(v, realPosition);
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A null view or a holder without a view counts as tag 0.
        long viewId = view != null? (long) view.getTag(R.id.BannerAdapter_Object_id): 0L;
        View objectView = ((T) object).itemView;
        long objectId = objectView != null? (long) objectView.getTag(R.id.BannerAdapter_Object_id): 0L;
        return viewId == objectId;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItem((View) container, position, object);
        // Runs only when the primary page changes while the pager is attached; the holder then
        // gets onViewAttachedToWindow, matched by onViewDetachedFromWindow in destroyItem.
        if (currentView != object && container.isAttachedToWindow()) {
            currentView = (T) object;
            if (position <= getRealCount()) {
                adapter.onViewAttachedToWindow(currentView);
            }
        }
    }

    public int getRealCount() {
       return adapter.getItemCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        T holder = (T) object;

        adapter.onViewDetachedFromWindow(holder);

        container.removeView(holder.itemView);

        // createViewHolder records the view type on the holder, so it goes back into the same list
        // that instantiateItem reads from.
        int viewType = holder.getItemViewType();
        List<T> viewList = viewCache.get(viewType);
        if (viewList == null) {
            viewList = new LinkedList<>();
            viewCache.put(viewType, viewList);
        }
        viewList.add(holder);
    }

    @Override
    public int getCount() {
        // A list of 0 or 1 item gets no padding pages, so a single item shows on one page only.
        return this.getRealCount() > 1? this.getRealCount() + extraCount: this.getRealCount();
    }

    // 该方法用于强制刷新全部界面
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        return pageWidth;
    }
}
