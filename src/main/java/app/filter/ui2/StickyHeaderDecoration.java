/*
 * Draws section titles for a BrandIndexAdapter list as an item decoration. getItemOffsets opens a
 * gap above the first row of each section and reserves divider height below rows. onDrawOver
 * paints each header into that gap, pins the topmost header to the top edge and draws dividers
 * between neighbouring rows of the same section. getHeaderViewHolder builds each header once per
 * section id, measures it against the RecyclerView and keeps it in viewHolderCache, so offsets and
 * drawing use the same header views. The adapter passed in is cast to BrandIndexAdapter in every
 * method, and divider must be set before the list lays out.
 */
package app.filter.ui2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.LongSparseArray;

import e.j.i.device.DensityUtils;

/**
 * 粘性头部分组装饰器
 * 实现RecyclerView中分组标题的悬浮效果
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Typed as the marker interface but used only through BrandIndexAdapter casts; any other
     * implementation fails with ClassCastException on first layout.
     */
    public final SectionIndexer sectionAdapter;
    /**
     * Keyed by section id. Entries are never removed, so a header keeps the text it was bound with
     * on first use.
     */
    public final LongSparseArray<RecyclerView.ViewHolder> viewHolderCache;  // 缓存已绑定的ViewHolder
    /**
     * Scratch rect that getDecoratedBoundsWithMargins refills for each child during the divider
     * pass.
     */
    public final Rect headerBounds = new Rect();
    /**
     * Must be non-null before layout, because getItemOffsets and onDrawOver both read
     * getIntrinsicHeight without a check.
     */
    public Drawable divider;

    /**
     * Starts with room for 10 cached headers; LongSparseArray grows past that as needed.
     */
    public StickyHeaderDecoration(SectionIndexer<?> sectionAdapter) {
        this.sectionAdapter = sectionAdapter;
        this.viewHolderCache = new LongSparseArray<>(10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        int headerHeight = 0;
        boolean isLastItem = false;
        // A row starts a section when it has a valid section id and is either position 0 or has a
        // different id from the previous row. For keys A, A, B, only positions 0 and 2 get a top
        // gap.
        final boolean isHeader = position != RecyclerView.NO_POSITION && isHeaderPosition(position) &&
                (position == 0 || ((BrandIndexAdapter) sectionAdapter).getSectionId(position) != ((BrandIndexAdapter) sectionAdapter).getSectionId(position - 1));
        if (isHeader) {
            RecyclerView.ViewHolder holder = getHeaderViewHolder(parent, position);
            // The gap equals the cached header's laid-out height, so it matches what onDrawOver
            // paints.
            headerHeight = holder.itemView.getHeight();
        }
        // isLastItem ends up true for every position except the last adapter position, so every
        // row but the final one reserves divider height at its bottom.
        if (position != itemCount - 1) {
            isLastItem = true;
        }
        outRect.set(0, headerHeight, 0, isLastItem ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Starts at -1, so the first visible child with a valid section always draws a header,
        // even when it sits mid-section.
        long previousHeaderId = RecyclerView.NO_POSITION;
        int horizontalPadding = DensityUtils.dipToPx(parent.getContext(), 35.0F);
        // Dividers are inset 35dp on the left, plus the left padding when the list clips to its
        // padding.
        final int dividerLeft = parent.getClipToPadding() ? parent.getPaddingLeft() + horizontalPadding : horizontalPadding;
        final int dividerRight = parent.getClipToPadding() ? parent.getWidth() - parent.getPaddingRight() : parent.getWidth();

        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            final View child = parent.getChildAt(layoutPos);
            final int adapterPos = parent.getChildAdapterPosition(child);

            if (adapterPos != RecyclerView.NO_POSITION && isHeaderPosition(adapterPos)) {
                long headerId = ((BrandIndexAdapter) sectionAdapter).getSectionId(adapterPos);
                // Consecutive visible rows of the same section draw their header only once.
                if (headerId != previousHeaderId) {
                    previousHeaderId = headerId;
                    final RecyclerView.ViewHolder headerHolder = getHeaderViewHolder(parent, adapterPos);
                    final View headerView = headerHolder.itemView;

                    canvas.save();
                    final int left = child.getLeft();
                    int top = 0;

                    final int headerHeight = headerView.getHeight();
                    // By default the header sits in the gap directly above its row.
                    top = (int) child.getY() - headerHeight;
                    if (layoutPos == 0) {
                        final int count = parent.getChildCount();
                        final long currentId = ((BrandIndexAdapter) sectionAdapter).getSectionId(adapterPos);
                        // 首个标题默认吸顶，下一组标题顶上来时随之上移
                        top = Math.max(0, top);

                        // The first visible header is clamped to 0 so it sticks, then the next
                        // section pushes it up. With both headers 40px tall and the next section's
                        // row at y 60, next = 60 - 80 = -20, so the pinned header is drawn at -20.
                        // At y 100, next is 20 and the header stays at 0.
                        for (int i = 1; i < count; i++) {
                            int adapterPosHere = parent.getChildAdapterPosition(parent.getChildAt(i));
                            if (adapterPosHere == RecyclerView.NO_POSITION) {
                                continue;
                            }

                            final long nextId = ((BrandIndexAdapter) sectionAdapter).getSectionId(adapterPosHere);
                            // Only the first visible row of a different section matters, hence the
                            // break.
                            if (nextId != currentId) {
                                final RecyclerView.ViewHolder nextHolder = getHeaderViewHolder(parent, adapterPosHere);
                                final int next = (int) parent.getChildAt(i).getY() - (nextHolder.itemView.getHeight() + headerHeight);
                                if (next < 0) {
                                    top = next;
                                }
                                break;
                            }
                        }
                    }
                    // The header was laid out at 0,0, so translating the canvas places it at the
                    // child's left edge and the computed top.
                    canvas.translate(left, top);
                    headerView.setTranslationX(left);
                    headerView.setTranslationY(top);
                    headerView.draw(canvas);
                    canvas.restore();
                }
            }

            // 同组相邻项之间绘制分割线
            canvas.save();
            // No divider is drawn after the last visible child or between sections. At the list
            // end, getSectionId(adapterPos + 1) returns -1, so no divider follows the final row.
            if (layoutPos != childCount - 1 && ((BrandIndexAdapter) sectionAdapter).getSectionId(adapterPos + 1) == ((BrandIndexAdapter) sectionAdapter).getSectionId(adapterPos)) {
                parent.getDecoratedBoundsWithMargins(child, headerBounds);
                canvas.clipRect(dividerLeft, parent.getPaddingTop(), dividerRight, parent.getHeight() - parent.getPaddingBottom());
                // The divider fills the bottom strip reserved in getItemOffsets and follows the
                // child's translationY during animations.
                final int bottom = Math.round(child.getTranslationY()) + headerBounds.bottom;
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(dividerLeft, top, dividerRight, bottom);
                divider.draw(canvas);
            }
            canvas.restore();
        }
    }

    /**
     * Headers are created only on a cache miss. The position is passed as createHeader's viewType,
     * which createHeader does not read.
     */
    public final RecyclerView.ViewHolder getHeaderViewHolder(RecyclerView parent, int adapterPos) {
        final long key = ((BrandIndexAdapter) sectionAdapter).getSectionId(adapterPos);
        RecyclerView.ViewHolder holder = viewHolderCache.get(key);
        if (holder == null) {
            holder = ((BrandIndexAdapter) sectionAdapter).createHeader(parent, adapterPos);
            final View header = holder.itemView;

            ((BrandIndexAdapter) sectionAdapter).bindHeader(holder, adapterPos);
            // Width is forced to the list width minus horizontal padding; height is unconstrained,
            // so a wrap_content header takes its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);
            header.measure(childWidth, childHeight);
            // Laid out at the origin so getHeight is valid in getItemOffsets and drawing is
            // positioned only by the canvas translation.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

            viewHolderCache.put(key, holder);
        }
        return holder;
    }

    public boolean isHeaderPosition(int pos) {
        // False for positions past the end of items, where getSectionId returns -1.
        return ((BrandIndexAdapter) sectionAdapter).getSectionId(pos) != RecyclerView.NO_POSITION;
    }
}
