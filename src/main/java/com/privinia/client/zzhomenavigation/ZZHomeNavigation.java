/*
 * A tab bar view: it inflates a layout holding a LinearLayout container, and for each
 * NavigationItem given to setItemData it inflates a tab, caches the tab's child views in a
 * TabHolder, styles them from the size and color fields, and binds title and icons. itemDataList
 * and tabHolders run in parallel by index, and curSelected decides which tab is drawn in its
 * selected look. A selection change, whether from setCurSelected or from a tap handled in onClick,
 * first rebinds the old tab and then the new one. Every style setter re-applies all styles to the
 * existing tabs, so setItemData must run before tabs or a selection can exist.
 */
package com.privinia.client.zzhomenavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.zzhomenavgation.R$id;
import com.privinia.client.zzhomenavgation.R$layout;
import com.privinia.client.runner.R;

import app.widget.ItemActionListener;
import app.widget.NavigationView;
import app.widget.model.NavigationItem;
import app.widget.model.TabHolder;
import e.j.i.device.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ZZHomeNavigation extends RelativeLayout implements NavigationView, View.OnClickListener {
    /**
     * Starts at 0, so the first tab renders as selected when data is first set; bindItem compares
     * each index against this value.
     */
    public int curSelected;
    /**
     * Optional; while it is null, a tap on a different tab does not change the selection (see
     * onClick).
     */
    public ItemActionListener itemActionListener;
    public LinearLayout itemContainer;
    /**
     * Parallel to tabHolders by index; setItemData replaces it with the caller's list, and
     * updateItem writes into that list.
     */
    public List<NavigationItem> itemDataList = new ArrayList<>();
    /**
     * Sizes below are in pixels and colors are color ints; the constructor sets defaults from dp,
     * which XML attributes or the setters can override.
     */
    public int itemIconHeight;
    public int itemIconPadding;
    public int itemIconWidth;
    public int itemTextSize;
    public int hintPointColor;
    public int hintPointSize;
    public int msgPointColor;
    public int msgPointExtraPadding;
    public int msgPointHeight;
    public int msgPointTextColor;
    public int msgPointTextSize;
    /**
     * Empty until setItemData runs, so style refreshes before then do nothing.
     */
    public TabHolder[] tabHolders = new TabHolder[0];

    public ZZHomeNavigation(Context context) {
        this(context, null, 0);
    }

    public ZZHomeNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZHomeNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults come first, converted from dp so they scale with screen density; they act as
        // fallbacks when the XML leaves an attribute unset.
        this.itemTextSize = DensityUtils.dpToPx(context, 8);
        this.itemIconHeight = DensityUtils.dpToPx(context, 20);
        this.itemIconWidth = DensityUtils.dpToPx(context, 20);
        this.itemIconPadding = DensityUtils.dpToPx(context, 2);
        this.hintPointSize = DensityUtils.dpToPx(context, 6);
        this.msgPointTextSize = DensityUtils.dpToPx(context, 10);
        this.msgPointHeight = DensityUtils.dpToPx(context, 12);
        this.msgPointExtraPadding = DensityUtils.dpToPx(context, 4);
        this.hintPointColor = -65536;
        this.msgPointColor = -65536;
        this.msgPointTextColor = -1;
        // Each attribute read below falls back to the value just set when neither attrs nor the
        // default style supplies it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZZHomeNavigation, defStyleAttr, 0);
        this.itemTextSize = ta.getDimensionPixelSize(R.styleable.ZZHomeNavigation_itemTextSize, this.itemTextSize);
        this.itemIconHeight = ta.getDimensionPixelSize(R.styleable.ZZHomeNavigation_itemIconHeight, this.itemIconHeight);
        this.itemIconWidth = ta.getDimensionPixelSize(R.styleable.ZZHomeNavigation_itemIconWidth, this.itemIconWidth);
        this.itemIconPadding = ta.getDimensionPixelSize(R.styleable.ZZHomeNavigation_itemIconPadding, this.itemIconPadding);
        this.hintPointSize = ta.getDimensionPixelSize(R.styleable.ZZHomeNavigation_hintPointSize, this.hintPointSize);
        this.msgPointTextSize = ta.getDimensionPixelSize(R.styleable.ZZHomeNavigation_msgPointTextSize, this.msgPointTextSize);
        this.msgPointHeight = ta.getDimensionPixelSize(R.styleable.ZZHomeNavigation_msgPointHeight, this.msgPointHeight);
        this.msgPointExtraPadding = ta.getDimensionPixelSize(R.styleable.ZZHomeNavigation_msgPointExtraPadding, this.msgPointExtraPadding);
        this.hintPointColor = ta.getColor(R.styleable.ZZHomeNavigation_hintPointColor, this.hintPointColor);
        this.msgPointColor = ta.getColor(R.styleable.ZZHomeNavigation_msgPointColor, this.msgPointColor);
        this.msgPointTextColor = ta.getColor(R.styleable.ZZHomeNavigation_msgPointTextColor, this.msgPointTextColor);
        // The TypedArray must be recycled once every value has been read.
        ta.recycle();
        inflate(context, R$layout.layout_zzhome_nav, this);
        // Must follow the inflate call, because the container exists only after the layout is
        // attached to this view.
        this.itemContainer = (LinearLayout) findViewById(R$id.ll_zzhome_nav);
    }

    /**
     * Rebuilds every tab from scratch: the old tab views are removed, and the list itself is kept
     * rather than copied, so its size fixes the length of tabHolders.
     */
    public void setItemData(List<NavigationItem> itemDataList) {
        int i;
        this.itemContainer.removeAllViews();
        this.itemDataList = itemDataList;
        this.tabHolders = new TabHolder[this.itemDataList.size()];
        // The first pass creates and styles each tab and stores its position as a view tag, which
        // onClick reads back.
        for (i = 0; i < this.itemDataList.size(); i++) {
            NavigationItem item = this.itemDataList.get(i);
            View iv = LayoutInflater.from(getContext()).inflate(R$layout.layout_zzhome_nav_tab, this.itemContainer, false);
            TabHolder tabHolder = new TabHolder();
            tabHolder.contentView = iv.findViewById(R$id.ll_zzhome_tab_content);
            tabHolder.bigIconView = (ImageView) iv.findViewById(R$id.iv_zzhome_tab_big);
            tabHolder.iconView = (ImageView) iv.findViewById(R$id.iv_zzhome_tab);
            tabHolder.titleView = (TextView) iv.findViewById(R$id.tv_zzhome_tab);
            tabHolder.redPointView = iv.findViewById(R$id.v_zzhome_red_point);
            tabHolder.msgPointView = (TextView) iv.findViewById(R$id.tv_zzhome_msg_point);
            applyTabStyle(tabHolder);
            tabHolder.contentView.setTag(R$id.zzhome_nav_index, Integer.valueOf(i));
            tabHolder.contentView.setOnClickListener(this);
            this.tabHolders[i] = tabHolder;
            this.itemContainer.addView(iv, getLp());
        }
        // The second pass binds content only after every holder exists; each tab is drawn selected
        // or not by comparing its index with curSelected, which setItemData leaves unchanged.
        for (i = 0; i < this.itemDataList.size(); i++) {
            NavigationItem item = this.itemDataList.get(i);
            TabHolder[] tabHolderArr = this.tabHolders;
            bindItem(i, (tabHolderArr == null || i < 0 || i >= tabHolderArr.length) ? null : tabHolderArr[i], item);
        }
    }

    private LinearLayout.LayoutParams getLp() {
        // Width 0 with weight 1 and WRAP_CONTENT height makes the tabs share a horizontal
        // container's width equally, e.g. 4 tabs in 360 px get 90 px each.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2);
        lp.weight = 1.0f;
        return lp;
    }

    /**
     * Changes the selection from code without notifying itemActionListener; the new index must lie
     * within itemDataList, because it is fetched without a range check.
     */
    public void setCurSelected(int curSelected) {
        int oldSelected = this.curSelected;
        if (curSelected != oldSelected) {
            // Stored before rebinding, because bindItem picks the selected look by comparing with
            // curSelected; e.g. going from 0 to 2 redraws tab 0 as normal, then tab 2 as selected.
            this.curSelected = curSelected;
            if (oldSelected >= 0 && oldSelected < this.itemDataList.size()) {
                updateItem(oldSelected, this.itemDataList.get(oldSelected));
            }
            updateItem(this.curSelected, this.itemDataList.get(this.curSelected));
        }
    }

    /**
     * An index outside the list is silently ignored; otherwise the item replaces the stored entry
     * and its tab is rebound.
     */
    public void updateItem(int index, NavigationItem item) {
        if (index >= 0) {
            if (index < this.itemDataList.size()) {
                this.itemDataList.set(index, item);
                TabHolder[] tabHolderArr = this.tabHolders;
                bindItem(index, (tabHolderArr == null || index < 0 || index >= tabHolderArr.length) ? null : tabHolderArr[index], item);
            }
        }
    }

    /**
     * Does nothing for a null holder; bigIcon is loaded whenever present, even on an unselected
     * tab, so it is ready when the selection moves here.
     */
    public final void bindItem(int index, TabHolder holder, NavigationItem item) {
        if (holder != null) {
            holder.titleView.setText(item.title);
            if (item.bigIcon != null) {
                holder.bigIconView.setImageDrawable(item.bigIcon);
            }
            ImageView imageView;
            Drawable drawable;
            if (index == this.curSelected) {
                // A selected tab with a big icon shows only the big icon
                if (item.bigIcon != null) {
                    holder.bigIconView.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the layout space of the title and small
                    // icon, and the return skips setting the small icon's drawable.
                    holder.titleView.setVisibility(View.INVISIBLE);
                    holder.iconView.setVisibility(View.INVISIBLE);
                    return;
                }
                holder.bigIconView.setVisibility(View.GONE);
                holder.iconView.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setTextColor(item.selectedTextColor);
                imageView = holder.iconView;
                drawable = item.selectedIcon;
            } else {
                // An unselected tab always hides the big icon with GONE and shows its normal icon
                // and normal text color.
                holder.bigIconView.setVisibility(View.GONE);
                holder.iconView.setVisibility(View.VISIBLE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.titleView.setTextColor(item.normalTextColor);
                imageView = holder.iconView;
                drawable = item.normalIcon;
            }
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Each style setter stores a pixel size or a color int and restyles every existing tab at
     * once; tabs built later read the field in setItemData.
     */
    public void setHintPointSize(int hintPointSize) {
        this.hintPointSize = hintPointSize;
        refreshTabStyles();
    }

    public void setHintPointColor(int hintPointColor) {
        this.hintPointColor = hintPointColor;
        refreshTabStyles();
    }

    public void setItemIconHeight(int itemIconHeight) {
        this.itemIconHeight = itemIconHeight;
        refreshTabStyles();
    }

    public void setItemIconWidth(int itemIconWidth) {
        this.itemIconWidth = itemIconWidth;
        refreshTabStyles();
    }

    public void setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
        refreshTabStyles();
    }

    public void setItemIconPadding(int itemIconPadding) {
        this.itemIconPadding = itemIconPadding;
        refreshTabStyles();
    }

    public void setMsgPointColor(int msgPointColor) {
        this.msgPointColor = msgPointColor;
        refreshTabStyles();
    }

    public void setMsgPointTextColor(int msgPointTextColor) {
        this.msgPointTextColor = msgPointTextColor;
        refreshTabStyles();
    }

    public void setMsgPointTextSize(int msgPointTextSize) {
        this.msgPointTextSize = msgPointTextSize;
        refreshTabStyles();
    }

    public void setMsgPointHeight(int msgPointHeight) {
        this.msgPointHeight = msgPointHeight;
        refreshTabStyles();
    }

    public void setMsgPointExtraPadding(int msgPointExtraPadding) {
        this.msgPointExtraPadding = msgPointExtraPadding;
        refreshTabStyles();
    }

    public void setItemActionListener(ItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * Re-applies the current style fields to each tab; before setItemData the holder array is
     * empty, so nothing happens.
     */
    public final void refreshTabStyles() {
        if (this.tabHolders != null) {
            if (this.tabHolders.length != 0) {
                TabHolder[] tabHolderArr = this.tabHolders;
                int length = tabHolderArr.length;
                int i = 0;
                while (i < length) {
                    applyTabStyle(tabHolderArr[i]);
                    i++;
                }
            }
        }
    }

    /**
     * Applies the size and color fields to one tab's views, leaving content and visibility to
     * bindItem.
     */
    public final void applyTabStyle(TabHolder holder) {
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.itemTextSize);
        ViewGroup.LayoutParams iconParam = holder.iconView.getLayoutParams();
        // Icon size and the gap below it are applied only when the icon's layout params support
        // margins.
        if (iconParam instanceof MarginLayoutParams) {
            MarginLayoutParams MarginLayoutParams = (MarginLayoutParams) iconParam;
            MarginLayoutParams.width = this.itemIconWidth;
            MarginLayoutParams.height = this.itemIconHeight;
            MarginLayoutParams.bottomMargin = this.itemIconPadding;
            holder.iconView.setLayoutParams(MarginLayoutParams);
        }
        iconParam = holder.redPointView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = iconParam;
        layoutParams.height = this.hintPointSize;
        layoutParams.width = this.hintPointSize;
        holder.redPointView.setLayoutParams(iconParam);
        // The red point is a square of side hintPointSize, shifted left by half that size; e.g. a
        // 12 px point moves 6 px left.
        holder.redPointView.setTranslationX(((float) this.hintPointSize) / -2.0f);
        // Only a GradientDrawable background is recolored; any other background keeps its own
        // color.
        if (holder.redPointView.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) holder.redPointView.getBackground()).setColor(this.hintPointColor);
        }
        iconParam = holder.msgPointView.getLayoutParams();
        iconParam.height = this.msgPointHeight;
        holder.msgPointView.setLayoutParams(iconParam);
        // The shift uses half of msgPointTextSize, e.g. 20 px text moves the badge 10 px left.
        holder.msgPointView.setTranslationX(((float) this.msgPointTextSize) / -2.0f);
        holder.msgPointView.setTextColor(this.msgPointTextColor);
        holder.msgPointView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.msgPointTextSize);
        holder.msgPointView.setPadding(this.msgPointExtraPadding, 0, this.msgPointExtraPadding, 0);
        // A minimum width equal to the height keeps the badge at least as wide as it is tall for
        // short text, while the extra padding widens it for longer text.
        holder.msgPointView.setMinWidth(this.msgPointHeight);
        if (holder.msgPointView.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) holder.msgPointView.getBackground()).setColor(this.msgPointColor);
        }
        iconParam = holder.bigIconView.getLayoutParams();
        // The big icon's height adds the icon height, the gap and the title text size, e.g. 40 + 4
        // + 16 = 60 px.
        iconParam.height = (this.itemIconHeight + this.itemTextSize) + this.itemIconPadding;
        holder.bigIconView.setLayoutParams(iconParam);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The index tag is set in setItemData; a view without an Integer tag is only tracked.
        Object tag = v.getTag(R$id.zzhome_nav_index);
        if (tag instanceof Integer) {
            int index = ((Integer) tag).intValue();
            if (index != this.curSelected) {
                // Without a listener, a tap on a different tab changes nothing.
                if (this.itemActionListener != null) {
                    // The listener may veto the selection change
                    if (this.itemActionListener.interceptItemSelect(v, index)) {
                        // Tracked here because the return skips the tracking call at the end, so
                        // each click is tracked once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Uses the same rebinding order as setCurSelected, then reports the new
                    // selection through the listener.
                    int oldSelected = this.curSelected;
                    this.curSelected = index;
                    if (oldSelected >= 0 && oldSelected < this.itemDataList.size()) {
                        updateItem(oldSelected, this.itemDataList.get(oldSelected));
                    }
                    updateItem(this.curSelected, this.itemDataList.get(this.curSelected));
                    this.itemActionListener.onItemSelected(v, this.curSelected);
                }
            } else if (this.itemActionListener != null) {
                // Tapping the tab that is already selected reports a reselection and leaves the
                // state unchanged.
                this.itemActionListener.onItemReselected(v, this.curSelected);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
