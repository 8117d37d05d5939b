/*
 * One-shot pre-draw hook: it unregisters itself, passes the tag container's measured width to
 * updateContainerWidth, then lays out the stored tags.
 */
package app.pricehistory.view;

import android.view.ViewTreeObserver;

import com.privinia.zzkit.view.WorthTagView;

import java.util.List;

public class WorthTagPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final WorthTagView tagView;
    public final List tags;

    @Override
    public boolean onPreDraw() {
        WorthTagView.getTagContainer(tagView).getViewTreeObserver().removeOnPreDrawListener(this);
        WorthTagView.updateContainerWidth(tagView, WorthTagView.getTagContainer(tagView).getWidth());
        WorthTagView.layoutTags(tagView, tags);
        // Returning false cancels this frame, so the next draw shows the laid-out tags.
        return false;
    }

    public WorthTagPreDrawListener(WorthTagView worthTagView, List list) {
        this.tagView = worthTagView;
        this.tags = list;
    }
}
