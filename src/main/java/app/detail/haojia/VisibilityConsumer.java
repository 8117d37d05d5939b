/*
 * An RxJava consumer that hides the skeleton while it is still visible. The emitted Boolean is
 * ignored, so any emission triggers the check.
 */
package app.detail.haojia;

import android.view.View;

import io.reactivex.functions.Consumer;

/**
 * 骨架屏可见时隐藏骨架屏
 */
public class VisibilityConsumer implements Consumer<Boolean> {
    public final HaojiaDetailFragment fragment;

    public VisibilityConsumer(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean s2) {
        if (HaojiaDetailFragment.getSkeletonView(fragment).getVisibility() == View.VISIBLE) {
            HaojiaDetailFragment.hideSkeleton(fragment, true);
        }
    }

}
