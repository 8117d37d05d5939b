/*
 * Inflates its row layout into itself, finds the title and subtitle text views, and sets the title
 * once from the styled attribute at construction. After that, the subtitle is read and written
 * only through the two accessors.
 */
package com.privinia.client.android.module_user.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privinia.client.android.module_user.R;

/**
 * One row of the settings pages: its title (the title attribute) and a subtitle on the right that
 * the page sets, such as the cache size or the bind state.
 */
public class SettingItemView extends LinearLayout {
    public final TextView titleView;
    public final TextView subTitleView;

    /**
     * Only the attribute-set constructor exists, so the view is built from XML or with attributes
     * passed in.
     */
    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // true attaches the inflated children to this row, which the findViewById calls below
        // depend on.
        LayoutInflater.from(context).inflate(R.layout.view_layout_setting_item, this, true);
        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.tv_sub_title);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        // A missing title attribute gives null, which the text view shows as empty.
        titleView.setText(a.getString(R.styleable.SettingItemView_title));
        // The attribute array must be recycled once read.
        a.recycle();
    }

    /**
     * Never null: the text view's text turns into a string, which is empty when unset.
     */
    public String getSubTitle() {
        return subTitleView.getText().toString();
    }

    public void setSubTitle(String subTitle) {
        subTitleView.setText(subTitle);
    }
}
