/*
 * A composite view that inflates its own layout and forwards taps on the post icon to a listener
 * set by the owner. The view passed on is the icon itself, not this layout, and with no listener
 * set a tap does nothing.
 */
package com.privinia.client.android.community.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privinia.client.android.community.R;

public class PostButton extends RelativeLayout implements View.OnClickListener {

    public View.OnClickListener postClickListener;

    /**
     * The only constructor takes an AttributeSet, the signature the layout inflater uses.
     */
    public PostButton(
            @NonNull Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_post_button_layout, this);
        findViewById(R.id.ivPost).setOnClickListener(this);
        ImageView ivTip = findViewById(R.id.ivTip);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears pending callbacks and messages tagged with this view on its handler so none runs
        // after detach.
        getHandler().removeCallbacksAndMessages(this);
    }

    @Override
    public void onClick(View v) {
        if (postClickListener != null) {
            postClickListener.onClick(v);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setPostOnClickListener(View.OnClickListener postOnClickListener) {
        this.postClickListener = postOnClickListener;
    }
}
