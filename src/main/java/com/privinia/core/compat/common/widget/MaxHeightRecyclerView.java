/*
 * A RecyclerView whose height can be capped by an optional appMaxHeight attribute. onMeasure
 * rewrites the height spec before the normal RecyclerView measuring runs.
 */
package com.privinia.core.compat.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.compat.R;

public class MaxHeightRecyclerView extends RecyclerView {
    public int maxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        // This constructor reads no attributes, so maxHeight stays 0 and there is no cap unless
        // the field is set later.
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.recyclerview.R.attr.recyclerViewStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative
        // values, so the > 0 check below treats them as no cap.
        maxHeight = ta.getLayoutDimension(R.styleable.MaxHeightRecyclerView_appMaxHeight, maxHeight);
        ta.recycle();
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        maxHeight = ta.getLayoutDimension(R.styleable.MaxHeightRecyclerView_appMaxHeight, maxHeight);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int limit = maxHeight;
            // A parent that gives a size, exact or as a limit, lowers the cap to that size. For
            // example, a cap of 600 under a parent limit of 400 gives 400. An unspecified parent
            // leaves the cap at 600.
            if (MeasureSpec.getMode(heightSpec) != MeasureSpec.UNSPECIFIED) {
                limit = Math.min(limit, MeasureSpec.getSize(heightSpec));
            }
            // The height always becomes an upper bound, so shorter content stays short. An exact
            // parent height of 800 with a cap of 600 becomes "at most 600".
            heightSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
