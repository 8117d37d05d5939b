/*
 * Lays out at most the first two article tags as inflated text views in one horizontal row,
 * keeping only those that fit the known container width. setTags resets the row and, while
 * containerWidth is still 0, hands the tags to a pre-draw listener instead of laying them out. The
 * static helpers reach containerWidth, tagContainer and addTagViews through an explicit view
 * argument. If no tag fits, the whole view is hidden.
 */
package com.privinia.zzkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privinia.client.runner.R;
import com.privinia.zzkit.holders.beans.ArticleTag;

import e.j.i.device.DensityUtils;
import app.pricehistory.view.WorthTagPreDrawListener;

import java.util.List;

public class WorthTagView extends LinearLayout {

    public int containerWidth;
    public int usedWidth = 0;
    /**
     * Field initializers run after the super constructor returns, so getContext() is already set
     * when this inflates.
     */
    public final LinearLayout tagContainer = (LinearLayout) LayoutInflater.from(getContext())
            .inflate(R.layout.worth_tag_view_layout, this, false);

    /**
     * Fills tagContainer from the current usedWidth, so the caller must clear both first, as
     * setTags does; always returns false.
     */
    public final boolean addTagViews(List<ArticleTag> tags) {
        if (tags != null) {
            tags.isEmpty();
        }
        for (int i = 0; i < tags.size(); i++) {
            if (i >= 2) {
                break;
            }
            ArticleTag tag = tags.get(i);
            TextView view = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_shequ_normal_tag, tagContainer, false);
            // A highlighted tag replaces the normal view with one from the worth-tag layout.
            if (tag.getIs_highlighted() == 1) {
                view = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_shequ_worth_tag, tagContainer, false);
            }
            view.setText(tag.getArticle_title());
            // Unspecified measure specs give the text's natural width, read through
            // getMeasuredWidth.
            view.measure(0, 0);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int itemWidth = lp.rightMargin;
            // only add the tag if it still fits into the remaining width
            boolean fits = containerWidth - usedWidth > view.getMeasuredWidth() + itemWidth;
            if (fits) {
                tagContainer.addView(view);
                usedWidth += view.getMeasuredWidth() + lp.rightMargin;
            }
        }
        if (tagContainer.getChildCount() == 0) {
            setVisibility(GONE);
        }
        return false;
    }

    public WorthTagView(Context context) {
        this(context, null);
    }

    public WorthTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Height is fixed at 18dp; padding adds 1dp above and 2dp below the tags.
        tagContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 18.0F)));
        tagContainer.setPadding(0, DensityUtils.dpToPx(getContext(), 1.0F), 0, DensityUtils.dpToPx(getContext(), 2.0F));
        addView(tagContainer);
    }

    public static int updateContainerWidth(WorthTagView view, int width) {
        view.containerWidth = width;
        return width;
    }

    public static LinearLayout getTagContainer(WorthTagView view) {
        return view.tagContainer;
    }

    public static boolean layoutTags(WorthTagView view, List list) {
        view.addTagViews(list);
        return false;
    }

    public void setTags(List<ArticleTag> tags) {
        // Resetting the width and removing old children lets repeated calls start from an empty
        // row.
        usedWidth = 0;
        tagContainer.removeAllViews();
        if (tags == null || tags.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A width of 0 means none has been set yet.
        if (containerWidth > 0) {
            addTagViews(tags);
        } else {
            tagContainer.getViewTreeObserver().addOnPreDrawListener(new WorthTagPreDrawListener(this, tags));
        }
    }
}
