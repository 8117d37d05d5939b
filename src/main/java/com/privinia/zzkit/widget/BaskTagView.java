/*
 * Shows a product tag bubble with a title and an icon that is visible only when the bean's data
 * type is "2". It supplies the layout for the base class, adds its own child lookups after the
 * base ones, and fills in only the side that showLeftLayout makes visible.
 */
package com.privinia.zzkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.privinia.client.runner.R;

public class BaskTagView extends AbsBaskTagView {

    public TextView leftTitle;
    public ImageView leftIcon;

    public TextView rightTitle;
    public ImageView rightIcon;

    public BaskTagView(Context context) {
        super(context);
    }

    @Override public void updateContent() {
        // super runs first so the side visibility is set before the text is filled in.
        super.updateContent();

        if (showLeftLayout) {
            leftTitle.setText(tagBean.getProduct_title());
            leftIcon.setVisibility(tagBean.getData_type().equals("2") ? VISIBLE : GONE);
        }else {
            rightTitle.setText(tagBean.getProduct_title());
            rightIcon.setVisibility(tagBean.getData_type().equals("2") ? VISIBLE : GONE);
        }
    }

    public BaskTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaskTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public void bindViews() {
        // The base lookups must run first, because the base class also uses them for layout and
        // sizing.
        super.bindViews();

        leftTitle = findViewById(R.id.left_tv_tag);
        leftIcon = findViewById(R.id.left_iv_tag);
        rightTitle = findViewById(R.id.right_tv_tag);
        rightIcon = findViewById(R.id.right_iv_tag);
    }

    @Override public int getLayoutRes() {
        return R.layout.layout_bask_tagview;
    }
}
