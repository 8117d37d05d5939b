/*
 * Couples a content view with a refresh layout's gestures. It finds which scrollable child lies
 * under a touch, decides whether a pull-down or pull-up may start, shifts views by a pull offset,
 * and turns an animator's values into scrolling of the target. contentView, anchorView and
 * scrollTarget start as the same view, dispatchTouch may update scrollTarget, and the boundary
 * checks go through SimpleBoundaryDecider with the anchor. beginScroll must run before the
 * animator because it seeds lastValue; onAnimationUpdate then scrolls by each value's difference
 * from the previous one.
 */
package app.scroll.linkage;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import app.scroll.listener.ScrollLinkageListener;
import app.scroll.target.ScrollTarget;

public class ScrollLinkage implements ScrollLinkageListener, ScrollTarget, ValueAnimator.AnimatorUpdateListener {

    public View nestedView;

    public View stickyView;

    public int lastValue = 0;

    public boolean enableDown = true;

    public boolean enableUp = true;

    public SimpleBoundaryDecider gestureHelper = new SimpleBoundaryDecider();

    public View scrollTarget;

    public View contentView;

    public View anchorView;

    public ScrollLinkage(View view) {
        scrollTarget = anchorView = contentView = view;
    }

    /**
     * Returns itself as the animator listener only when the target can still scroll in the fling's
     * direction: a negative velocity needs canScrollVertically(1) and a positive one needs
     * canScrollVertically(-1). The velocity becomes the base for the first delta, and null means
     * there is nothing to animate.
     */
    public ValueAnimator.AnimatorUpdateListener beginScroll(int velocityY) {
        if (scrollTarget != null && velocityY != 0
                && ((velocityY < 0 && scrollTarget.canScrollVertically(1)) || (velocityY > 0 && scrollTarget.canScrollVertically(-1)))) {
            lastValue = velocityY;
            return this;
        }

        return null;
    }

    /**
     * Takes the first child containing the point, searching from the topmost child down. A
     * scrollable child that is not a ViewPager is returned directly; otherwise the search descends
     * into that child. Whatever the descent returns, possibly defaultTarget, is the final answer,
     * so siblings beneath the hit child are never tried. A non-group target or a null point
     * returns defaultTarget.
     */
    public View findScrollTarget(View target, PointF point, View defaultTarget) {
        if (!(target instanceof ViewGroup) || null == point) {
            return defaultTarget;
        }

        ViewGroup group = (ViewGroup) target;
        final int count = group.getChildCount();
        PointF relative = new PointF();

        //最上层的View，放在列表的最后
        for (int i = count; i > 0; i--) {
            View child = group.getChildAt(i - 1);

            if (SmartUtil.isTransformedTouchPointInView(group, child, point.x, point.y, relative)) {
                if (!(child instanceof ViewPager) && SmartUtil.isScrollableView(child)) {
                    return child;
                }

                // relative holds the offset SmartUtil computed for the child, and the point is
                // shifted into the child's coordinates for the recursive call. Undoing the shift
                // afterward leaves the caller's point unchanged.
                point.offset(relative.x, relative.y);
                //递归查找目标
                child = findScrollTarget(child, point, defaultTarget);
                point.offset(-relative.x, -relative.y);
                return child;
            }
        }

        return defaultTarget;
    }

    /**
     * A positive offset moves the view with topId and a negative offset moves the view with
     * bottomId. When one of them moved, contentView stays at 0; otherwise contentView itself
     * moves. Each of those views snaps back to 0 when the offset turns the other way, and an id of
     * -1 skips that lookup. nestedView follows only positive offsets and stickyView only negative
     * ones. Example: offset 40 with the top view found puts the top view at 40, content at 0,
     * nested at 40 and sticky at 0.
     */
    public void translateViews(int offset, int topId, int bottomId) {
        boolean correct = false;

        if (topId != -1) {
            View view = contentView.findViewById(topId);

            if (null != view) {
                if (offset > 0) {
                    correct = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() > 0) {
                    view.setTranslationY(0);
                }
            }
        }

        if (bottomId != -1) {
            View view = contentView.findViewById(bottomId);

            if (null != view) {
                if (offset < 0) {
                    correct = true;
                    view.setTranslationY(offset);
                } else if (view.getTranslationY() < 0) {
                    view.setTranslationY(0);
                }
            }
        }

        if (!correct) {
            contentView.setTranslationY(offset);
        } else {
            contentView.setTranslationY(0);
        }

        if (null != nestedView) {
            nestedView.setTranslationY(Math.max(0, offset));
        }

        if (null != stickyView) {
            stickyView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * The point is made relative to anchorView's left and top. The target is searched again only
     * when it already differs from the anchor, so while scrollTarget is the anchor no search
     * happens.
     */
    public void dispatchTouch(MotionEvent ev) {
        PointF point = new PointF(ev.getX(), ev.getY());
        point.offset(-anchorView.getLeft(), -anchorView.getTop());

        if (scrollTarget != anchorView) {
            scrollTarget = findScrollTarget(anchorView, point, scrollTarget);
        }

        // The decider gets the touch point only while an inner target other than the anchor is
        // active, and null otherwise.
        gestureHelper.mActionEvent = scrollTarget == anchorView ? null : point;
    }

    public void setGestureHelper(SimpleBoundaryDecider helper) {
        if (helper instanceof SimpleBoundaryDecider) {
            gestureHelper = helper;
        } else {
            gestureHelper.boundary = helper;
        }
    }

    /**
     * Pull-up and pull-down each need their enable flag and a passing check by the decider against
     * anchorView.
     */
    public boolean canHandleUp() {
        return enableUp && gestureHelper.canLoadMore(anchorView);
    }

    public boolean canHandleDown() {
        return enableDown && gestureHelper.canRefresh(anchorView);
    }

    /**
     * Scrolls by the change since the last value, scaled by the target's vertical scale; for
     * example, lastValue 100 then value 130 at scale 1 scrolls 30 px. An AbsListView needs
     * SmartUtil.scrollListBy instead of scrollBy. Errors are printed, and lastValue still advances
     * so the next step does not apply the same delta again.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();

        try {
            float velocityY = (value - lastValue) * scrollTarget.getScaleY();
            if (scrollTarget instanceof AbsListView) {
                SmartUtil.scrollListBy((AbsListView) scrollTarget, (int) velocityY);
            } else {
                scrollTarget.scrollBy(0, (int) velocityY);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        lastValue = value;
    }
}
