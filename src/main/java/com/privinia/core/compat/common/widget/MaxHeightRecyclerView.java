package com.privinia.core.compat.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privinia.core.compat.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Zero or less means no limit; a positive value caps the height.
     */
    public int maxHeight = 0;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.recyclerview.R.attr.recyclerViewStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent and wrap_content, which are negative, so
        // those behave as no limit.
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
            // An AT_MOST spec lets the list stay shorter than maxHeight but never taller, even
            // when the parent would give an exact height.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }

        if (v == null) {
            c(widthSpec, heightSpec);
        } else {

            if (v.s()) {
                final int widthMode = View.MeasureSpec.getMode(widthSpec);
                final int heightMode = View.MeasureSpec.getMode(heightSpec);
                this.v.a(k, pa, widthSpec, heightSpec);
                // With both modes exact, the size is already known, so the two layout passes below
                // are skipped.
                boolean measureSpecModeIsExactly = widthMode == MeasureSpec.EXACTLY
                        && heightMode == MeasureSpec.EXACTLY;
                if (!measureSpecModeIsExactly && u != null) {
                    // first pass:真正的测量过程
                    if (pa.e_4 == 1) {
                        e();//处理adapter change
                    }
                    // set dimensions in 2nd step. Pre-layout should happen with old
                    // dimensions for consistency
                    this.v.b(widthSpec, heightSpec);
                    // now we can get the width and height from the children.
                    pa.j = true;

                    // second pass. do full layout with measured width.
                    // We will don't know our width until we get this pass
                    f();
                    this.v.d(widthSpec, heightSpec);
                    // A second pass at the measured size is run only when v.A() asks for one.
                    if (this.v.A()) {
                        this.v.b(MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                                        MeasureSpec.EXACTLY),
                                MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
                                        MeasureSpec.EXACTLY));
                        pa.j = true;
                        f();
                        this.v.d(widthSpec, heightSpec);
                    }
                }
            } else {
                // With A set, only the delegate measures and the adapter state is left as it is.
                if (A) {
                    this.v.a(k, pa, widthSpec, heightSpec);
                    return;
                }

                if (I) {
                    C();

                    t();
                    w();
                    u();

                    if (pa.l) {
                        pa.h = true;
                    } else {
                        m.b();
                        pa.h = false;
                    }
                    I = false;
                    c(false);
                } else if (pa.l) {
                    // Keeps the previous size, so no measure runs while pa.l is set.
                    setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
                    return;
                }
                if (u != null) {
                    pa.f = u.a();
                } else {
                    pa.f = 0;
                }
                C();
                this.v.a(k, pa, widthSpec, heightSpec);
                c(false);
                pa.h = false;
            }
        }
    }
}
