/*
 * A FrameLayout that cuts its XML-declared children down to the first one when inflation finishes.
 */
package com.privinia.client.android.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LoadingLayout extends FrameLayout {

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // With no children there is nothing to trim.
        if (getChildCount() == 0) {
            return;
        }

        // 初始化时只保留第一个子View
        if (getChildCount() > 1) {
            // Removes from index 1 onward: with three children, removeViews(1, 2) drops the second
            // and third.
            removeViews(1, getChildCount() - 1);
        }

        getChildAt(0);
    }

    public void setGetViewCallback(GetViewCallback mCallback) {
    }

    public void setOnRetryCallback(RetryCallback retryCallback) {
    }

    public interface GetViewCallback {
    }

    public interface RetryCallback {
    }
}
