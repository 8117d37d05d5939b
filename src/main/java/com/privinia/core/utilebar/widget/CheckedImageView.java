/*
 * An image view that can be checked: while checked, android's state_checked is added to its
 * drawable state so selector drawables can show it, and measuring always makes it square from the
 * smaller offered size.
 */
package com.privinia.core.utilebar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * UtilityBar中的CheckedImageView
 */
public class CheckedImageView extends AppCompatImageView implements Checkable {

    public boolean checked;
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public CheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved because mergeDrawableStates writes state_checked into the
        // array's free space; without it the array could be too short.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            ImageView.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only sizes are compared, not modes: width 300 with height 200 passes the height spec for
        // both, giving a square of at most 200.
        if(View.MeasureSpec.getSize(widthMeasureSpec)>View.MeasureSpec.getSize(heightMeasureSpec)){
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }else{
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        // Rebuilds the drawable state through onCreateDrawableState so the new flag shows at once.
        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
