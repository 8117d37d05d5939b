package com.privinia.core.zzalert.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.lib.core.alert.listener.OnClickOutsideListener;

public class PartShadowContainer extends FrameLayout {
    public float downX;
    public float downY;
    public boolean enabled = true;
    public OnClickOutsideListener onClickOutsideListener;

    public PartShadowContainer(Context context) {
        super(context);
    }

    public PartShadowContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public PartShadowContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setOnClickOutsideListener(OnClickOutsideListener onClickOutsideListener) {
        this.onClickOutsideListener = onClickOutsideListener;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Expects at least one child; child 0 is the content, and touches are tracked only when
        // the raw point lies outside this rect.
        View contentView = getChildAt(0);
        int[] location = new int[2];
        contentView.getLocationInWindow(location);
        Rect rect = new Rect(location[0], location[1], location[0] + contentView.getMeasuredWidth(), location[1] + contentView.getMeasuredHeight());
        if (!rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
            int action = motionEvent.getAction();
            // MotionEvent action 0 is ACTION_DOWN and 1 is ACTION_UP; other actions change
            // nothing.
            if (action != 0) {
                if (action == 1) {
                    double dxSquared = Math.pow((double) (motionEvent.getX() - this.downX), 2.0d);
                    // A tap is an up within touch slop of the down point, e.g. dx 3 and dy 4 give
                    // a distance of 5 px.
                    if (((float) Math.sqrt(Math.pow((double) (motionEvent.getY() - this.downY), 2.0d) + dxSquared)) < ((float) ViewConfiguration.get(getContext()).getScaledTouchSlop()) && this.enabled) {
                        if (onClickOutsideListener != null) {
                            onClickOutsideListener.onClickOutside();
                        }
                    }
                    // Reset so the next gesture starts from a fresh down.
                    this.downX = 0.0f;
                    this.downY = 0.0f;
                }
            } else {
                this.downX = motionEvent.getX();
                this.downY = motionEvent.getY();
            }
        }
        // Every touch is consumed, inside the content or not, so nothing reaches views behind this
        // container.
        return true;
    }
}
