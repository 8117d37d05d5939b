/*
 * Runs once after the video view's next layout pass and pins the tag overlay to all four edges of
 * the video view. It then refreshes the tags and calls showTagsBriefly.
 */
package app.bask.imagebrowser;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privinia.zzkit.base.R;

public class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final BaskImgVideoFragment holder;

    public VideoLayoutListener(BaskImgVideoFragment holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so later layout passes, including the one its own
        // changes trigger, do not run it again.
        BaskImgVideoFragment.getVideoView(holder).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Constrain the tag layout to the video view's bounds
        ConstraintLayout.LayoutParams tagParam = (ConstraintLayout.LayoutParams) BaskImgVideoFragment.getTagLayout(holder).getLayoutParams();
        tagParam.topToTop = R.id.video_view;
        tagParam.bottomToBottom = R.id.video_view;
        tagParam.startToStart = R.id.video_view;
        tagParam.endToEnd = R.id.video_view;
        tagParam.validate();
        BaskImgVideoFragment.refreshTags(holder);
        BaskImgVideoFragment.showTagsBriefly(holder);
    }
}
