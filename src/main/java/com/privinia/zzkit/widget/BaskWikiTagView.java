/*
 * Shows a product tag bubble with a title and picture, plus a price line when the bean carries a
 * discount price. It supplies its own layout and looks up four extra children per side after the
 * base ones. updateContent fills only the side chosen by showLeftLayout and switches between two
 * text arrangements: without a price, a single centered title is shown; with a price, the top
 * title shows and the subtitle gets the formatted price. In both cases the product picture URL is
 * handed to an image request for that side's icon.
 */
package com.privinia.zzkit.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privinia.client.runner.R;

import image.request.ImageRequest;

public class BaskWikiTagView extends AbsBaskTagView {

    public TextView leftTitle;
    public TextView leftSubTitle;
    public ImageView leftIcon;
    public TextView leftCenterTitle;

    public TextView rightTitle;
    public TextView rightSubTitle;
    public ImageView rightIcon;
    public TextView rightCenterTitle;

    public BaskWikiTagView(Context context) {
        super(context);
    }

    @Override public void updateContent() {
        super.updateContent();

        if (showLeftLayout) {
            // With no discount price, the top title is hidden in favor of the centered one; the
            // subtitle is not touched in this case.
            if (TextUtils.isEmpty(tagBean.getPro_discount_price_custom())) {
                leftTitle.setVisibility(View.GONE);
                leftCenterTitle.setVisibility(View.VISIBLE);
                leftCenterTitle.setText(tagBean.getProduct_title());
            }else {
                leftTitle.setVisibility(View.VISIBLE);
                leftCenterTitle.setVisibility(View.GONE);
                leftTitle.setText(tagBean.getProduct_title());
                // %s takes the price string exactly as stored, without reformatting.
                leftSubTitle.setText(String.format("到手价:%s元", tagBean.getPro_discount_price_custom()));
            }
            // The picture URL goes into the builder's placeholder field before loading into the
            // icon.
            ImageRequest.ImageRequestBuilder request = new ImageRequest.ImageRequestBuilder(leftIcon);
            request.placeholder = tagBean.getProduct_pic_url();
            request.resizeSquare(2);
            request.into(leftIcon);
        }else {
            // Mirrors the left-side logic for the right bubble.
            if (TextUtils.isEmpty(tagBean.getPro_discount_price_custom())) {
                rightTitle.setVisibility(View.GONE);
                rightCenterTitle.setVisibility(View.VISIBLE);
                rightCenterTitle.setText(tagBean.getProduct_title());
            }else {
                rightTitle.setVisibility(View.VISIBLE);
                rightCenterTitle.setVisibility(View.GONE);
                rightTitle.setText(tagBean.getProduct_title());
                rightSubTitle.setText(String.format("到手价:%s元", tagBean.getPro_discount_price_custom()));
            }

            ImageRequest.ImageRequestBuilder request = new ImageRequest.ImageRequestBuilder(rightIcon);
            request.placeholder = tagBean.getProduct_pic_url();
            request.resizeSquare(2);
            request.into(rightIcon);
        }
    }

    public BaskWikiTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaskWikiTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override public void bindViews() {
        // The base lookups must run first, because the base class uses them for visibility and
        // resizing.
        super.bindViews();

        leftTitle = findViewById(R.id.left_tv_tag);
        leftSubTitle = findViewById(R.id.left_tv_sub_tag);
        leftIcon = findViewById(R.id.left_iv_tag);
        leftCenterTitle = findViewById(R.id.left_tv_tag_center);
        rightTitle = findViewById(R.id.right_tv_tag);
        rightSubTitle = findViewById(R.id.right_tv_sub_tag);
        rightIcon = findViewById(R.id.right_iv_tag);
        rightCenterTitle = findViewById(R.id.right_tv_tag_center);
    }

    @Override public int getLayoutRes() {
        return R.layout.layout_bask_wiki_tagview;
    }
}
