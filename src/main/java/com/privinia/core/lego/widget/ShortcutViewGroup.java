/*
 * Lays out shortcut items in a wrapping flex row, one ShortcutView per ShortcutItem, and sends
 * each tap to a single item listener. setData rebuilds every child from a list, sizing each item
 * from the measured width, or from the screen width before layout, and forcing a new row every
 * itemsPerRow items. setOnItemClickListener rebinds the click handlers of children already
 * present, so the listener can be set before or after the data.
 */
package com.privinia.core.lego.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.privinia.core.lego.R;

import java.util.List;

public class ShortcutViewGroup extends FlexboxLayout {

    /**
     * Read when each child is bound; while it is null, children get no click handler.
     */
    public OnItemClickListener onItemClickListener;

    /**
     * Number of items per row before a forced line break, read from the XML attribute in the
     * constructor.
     */
    public int itemsPerRow;

    public interface OnItemClickListener {
        void onItemClick(ShortcutView view);
    }

    public ShortcutViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setFlexDirection(FlexDirection.ROW); // 设置主轴方向
        setFlexWrap(FlexWrap.WRAP); // 设置是否换行
        setAlignContent(AlignContent.CENTER); // 设置对齐方式

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShortcutViewGroup, 0, 0);
        // Defaults to 4 when the attribute is absent.
        itemsPerRow = typedArray.getInt(R.styleable.ShortcutViewGroup_itemsPerRow, 4);  // 默认一行4个
        typedArray.recycle();
    }

    public void setData(List<ShortcutView.ShortcutItem> list) {
        if (list == null) {
            return;
        }

        // Top margin of 10dp per item, converted to pixels; at density 2.0 this is 20px.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        // Old children are removed first so that repeated calls replace the items rather than
        // append to them.
        this.removeAllViews();

        int width = getMeasuredWidth();
        int mengerWidth = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Before the first layout pass the measured width is 0, so the screen width less 24dp is
        // used instead; on a 1080px screen at density 3.0 that gives 1080 - 72 = 1008px.
        int containerWidth = width > 0 ? width : getResources().getDisplayMetrics().widthPixels - mengerWidth;
        // 宽度固定按一行4个计算
        int itemWidth = (containerWidth - getPaddingStart() - getPaddingEnd()) / 4;

        for (int i = 0; i < list.size(); i++) {
            ShortcutView.ShortcutItem item = list.get(i);
            ShortcutView shortcutItem = new ShortcutView(getContext(), null);

            LayoutParams layoutParams = new LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = gap;
            // With itemsPerRow 4, indices 4, 8 and 12 start new rows; index 0 is excluded because
            // it already begins the first row.
            layoutParams.setWrapBefore(i > 0 && i % itemsPerRow == 0);  // 每行第一个元素换行

            shortcutItem.setData(item);
            shortcutItem.setTag(item.tag);
            // The listener is captured at bind time; a later setOnItemClickListener call replaces
            // these handlers.
            shortcutItem.setOnClickListener(onItemClickListener != null ? (View v) -> {
                onItemClickListener.onItemClick(shortcutItem);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            } : null);

            addView(shortcutItem, layoutParams);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Only ShortcutView children are touched; passing null clears their click handlers.
        for (int i = 0; i < this.getChildCount(); i++) {
            View childView = this.getChildAt(i);
            if (childView instanceof ShortcutView) {
                ShortcutView shortcutView = (ShortcutView) childView;
                shortcutView.setOnClickListener(this.onItemClickListener != null ? (View v) -> {
                    this.onItemClickListener.onItemClick(shortcutView);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } : null);
            }
        }
    }

}
