/*
 * Hides the fragment's skeleton view once an animation ends.
 */
package app.detail.haojia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final HaojiaDetailFragment fragment;

    public AnimationEndListener(HaojiaDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        HaojiaDetailFragment.getSkeletonView(fragment).setVisibility(View.GONE);
        // Resetting alpha to 1 makes the skeleton fully opaque the next time it is made visible.
        HaojiaDetailFragment.getSkeletonView(fragment).setAlpha(1f);
    }
}
