/*
 * Builds the detail-page toolbar by inflating a layout into itself and wiring the back, share and
 * more icons to one click handler. Each tap is forwarded to a fragment reached through the
 * callback. Until setCallback is called, taps do nothing but are still tracked. setViewAlpha fades
 * the background and title together, and hideActions/showActions toggle only the two action icons.
 */
package com.privinia.core.detail_haojia.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_haojia.R;

import java.util.ArrayList;
import java.util.List;

public class ToolBarHelper extends FrameLayout implements View.OnClickListener {
    public ToolBarCallback callback;
    public ImageView ivMore;
    public ImageView ivShare;
    public ImageView ivBack;
    public View viewBackground;
    public TextView tabLayout;
    public ToolBarHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> mList = new ArrayList<>();
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.detail_haojia_tool_bar, this, true);
        ivBack = findViewById(R.id.iv_back);
        ivShare = findViewById(R.id.iv_share);
        ivMore = findViewById(R.id.iv_more);
        viewBackground = findViewById(R.id.view_background);
        ivBack.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivShare.setOnClickListener(this);

        // The title is shown in this TextView, whatever its id suggests; setTitle and setViewAlpha
        // both act on it.
        tabLayout = findViewById(R.id.tab_layout);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Dispatches on the tapped view's id; only the three icons registered in the constructor
        // can reach here.
        int id = v.getId();
        if (id == R.id.iv_back) {
            // With no callback set, a back tap neither closes the video nor finishes the activity.
            if (callback != null) {
                // The cast assumes every callback set here is an app.detail.haojia.ToolBarCallback; any other
                // ToolBarCallback throws ClassCastException on the first tap.
                app.detail.haojia.ToolBarCallback toolBarCallback = (app.detail.haojia.ToolBarCallback) callback;
                // 有叠加的子视图时先关闭子视图，否则关闭页面
                if (toolBarCallback.fragment.videoFrameLayout.getChildCount() > 0) {
                    toolBarCallback.fragment.closeVideoByUser();
                } else if (toolBarCallback.fragment.getActivity() != null) {
                    toolBarCallback.fragment.getActivity().finish();
                }
            }
        } else if (id == R.id.iv_more) {
            if (callback != null) {
                ((app.detail.haojia.ToolBarCallback) callback).fragment.showReportDialog();
            }
        } else if (id == R.id.iv_share) {
            if (callback != null) {
                ((app.detail.haojia.ToolBarCallback) callback).fragment.shareArticle("更多");
            }
        }
        // Runs for every tap, including those ignored because callback is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void hideActions() {
        // GONE rather than INVISIBLE, so the hidden icons also give up their layout space.
        ivMore.setVisibility(GONE);
        ivShare.setVisibility(GONE);
    }

    public void showActions() {
        ivMore.setVisibility(VISIBLE);
        ivShare.setVisibility(VISIBLE);
    }

    public void setCallback(ToolBarCallback callback) {
        this.callback = callback;
    }

    public void setTitle(String text) {
        tabLayout.setText(text);
    }

    /**
     * Takes 0 (transparent) to 1 (opaque); for example 0.5 makes both the background and the title
     * half see-through, while the icons stay fully opaque.
     */
    public void setViewAlpha(float alpha) {
        viewBackground.setAlpha(alpha);
        tabLayout.setAlpha(alpha);
    }

    public void setViewClickAble(boolean b) {

    }

    /**
     * Has no methods; onClick casts whatever is set to a concrete implementation to reach its
     * fragment.
     */
    public interface ToolBarCallback{
    }
}
