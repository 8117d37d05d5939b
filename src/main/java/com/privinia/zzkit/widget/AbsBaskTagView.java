/*
 * Draws a draggable tag bubble over a parent container: a horizontal row with a text bubble on the
 * left or right of a pulsing dot, with layout and content supplied by subclasses. bind hides the
 * view, fills the content and posts settleAt, which clamps the position inside the parent's
 * margins, saves it into the bean as fractions and then shows the view. onTouchEvent drags it
 * through moveTo, which clamps it and narrows or widens the bubble against the side edges. A short
 * tap flips the side through switchSide. On release the tag is removed near the bottom, animated
 * back when past the bottom margin, or saved otherwise. showLeftLayout is shared by every step:
 * with the left bubble, the anchor x is translationX plus the left bubble width plus gapPx.
 */
package com.privinia.zzkit.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.runner.R;
import com.privinia.zzkit.bean.BaskTagBean;

import java.math.BigDecimal;

public abstract class AbsBaskTagView extends LinearLayout implements View.OnClickListener{

    /**
     * Bean that saveBeanPosition writes into; bind must set it before updateContent, because
     * subclasses read it there.
     */
    public BaskTagBean.RowsBean tagBean;

    /**
     * Raw screen coordinates of the previous handled move; moveTo receives the difference from
     * them.
     */
    public float lastY;
    public float lastX;

    /**
     * Raw coordinates at ACTION_DOWN; the distance from them is compared with touchSlop to tell a
     * tap from a drag.
     */
    public float downRawX, downRawY;
    /**
     * Once set, it stays true until the next down, so later small moves still drag.
     */
    public boolean moved;
    /**
     * Used on release to accept only taps shorter than 500 ms as side switches.
     */
    public long downTime;

    //删除点的高度阈值
    public int removeThreshold;
    //纵向最大平移量
    public int maxTranslationY = 0;
    //是否使用父布局的最大可用高度
    public boolean useParentHeight = true;

    /**
     * True when the text bubble sits to the left of the dot; it selects which bubble is measured
     * and resized, and adds the anchor offset.
     */
    public boolean showLeftLayout;

    /**
     * Rebuilt on each release that ends below the bottom margin; a running one is cancelled first.
     */
    public ValueAnimator settleAnimator;
    /**
     * Scales the dot; cancelBreathing sets it to null.
     */
    public ValueAnimator breathingAnimator;

    public View leftTagLayout;
    public FrameLayout breathingLayout;
    public View breathingView;
    public View rightTagLayout;
    public View leftHoldPlace;
    public View rightHoldPlace;

    //是否是视频动态
    public boolean videoTag;

    //标签气泡文字最大宽度
    public int maxTextWidth;
    //标签气泡文字最大宽度上限
    public int maxWidth;
    //标签气泡文字最小宽度
    public int minWidth;

    //指定的与边缘的最小距离
    public int edgeMargin;

    //文字和标签之间的间隙
    public int gapPx;

    public boolean dragging = false;
    public boolean edgeReached;

    /**
     * Returned by isDragEnabled; subclasses may override that check.
     */
    public boolean enabled = true;

    public AbsBaskTagView(Context context) {
        this(context, null);
    }

    public AbsBaskTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Anchor position at ACTION_DOWN, which the settle animation returns to.
     */
    public float startTranslationX, startTranslationY;
    /**
     * The -1 sentinel is replaced in the constructor by the system touch slop.
     */
    public int touchSlop = -1;

    /**
     * While a second pointer is down, moves are counted but do not reposition the tag.
     */
    public boolean multiTouch = false;

    public AbsBaskTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // inflate must run before bindViews, which looks up the inflated children. bindViews must
        // run before the animator is built, because its listener reads breathingView.
        setOrientation(HORIZONTAL);

        //子类设置布局layoutId
        inflate(context, getLayoutRes(), this);

        //子类实现绑定界面逻辑
        bindViews();

        //呼吸动画
        cancelBreathing();
        // Scale goes 0.33 → 1 → 0.33 over 2 s and repeats forever; REVERSE plays the same
        // symmetric path backwards.
        breathingAnimator = ValueAnimator.ofFloat(0.33f, 1, 0.33f);
        breathingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        breathingAnimator.setDuration(2000);
        breathingAnimator.setStartDelay(200);
        breathingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        breathingAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            breathingView.setScaleX(value);
            breathingView.setScaleY(value);
        });
        breathingAnimator.start();

        // A 100 dp band above maxTranslationY counts as the drop-to-remove zone.
        removeThreshold = dpToPx(getContext(), 100);
        gapPx = dpToPx(getContext(), 5);

        // Field initializers run after super, so touchSlop is -1 here and this always loads the
        // system slop.
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }

        edgeMargin = getResources().getDimensionPixelSize(R.dimen.bask_tag_container_margin);
        maxWidth = dpToPx(getContext(), 250);
        minWidth = dpToPx(getContext(), 180);

        // The width is read in a post, so maxTextWidth stays 0 until after the first layout pass.
        getMaxTextLayoutWidth();
    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; 5 dp at density 2.75 gives 13.75 +
     * 0.5 → 14.
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Arguments are deltas in (y, x) order, added to the current translation. Both the parent and
     * the grandparent must be Views because of the casts.
     */
    public final void moveTo(float dTransY, float dTransX) {
        float transX = getTranslationX() + dTransX;
        float transY = getTranslationY() + dTransY;

        int parentViewWidth = ((View) getParent()).getWidth();
        int parentViewHeight = ((View) getParent()).getHeight();

        // Computed lazily on the first move. For example, grandparent height 2000 and parent top
        // 200 give 1800; with useParentHeight and a tag 100 high, maxTranslationY is 1700. If the
        // parent already fills that space, removeThreshold becomes 0, so removal needs
        // translationY above maxTranslationY itself.
        if (maxTranslationY == 0) {
            int parentMaxHeight = ((View) getParent().getParent()).getHeight() - ((View) getParent()).getTop();
            if (parentMaxHeight == parentViewHeight) {
                removeThreshold = 0;
            }
            maxTranslationY = (useParentHeight ? parentMaxHeight : parentViewHeight) - getHeight();
        }

        //左右两侧与边缘保持指定间隙
        int oriMaxTransX = parentViewWidth - getWidth() - edgeMargin;

        // At the left margin the position is pinned; a left bubble shrinks by the (negative)
        // leftward delta instead of moving.
        if (transX <= edgeMargin) {
            if (!showLeftLayout) {
                transX = edgeMargin;
            } else {
                transX = edgeMargin;
                resizeBy(dTransX);
            }
        } else if (transX >= oriMaxTransX) {
            if (showLeftLayout) {

            } else {
                resizeBy(-dTransX);
                post(()-> setTranslationX(((View) getParent()).getWidth() - getWidth()));
            }
            transX = oriMaxTransX;
        } else {
            // Inside the bounds, a bubble narrowed earlier grows back as the drag moves away from
            // the edge, but never past maxTextWidth.
            int width = showLeftLayout ? leftTagLayout.getWidth() : rightTagLayout.getWidth();
            if (!showLeftLayout) {
                if (width < maxTextWidth) {

                    resizeBy(-dTransX);
                    post(()-> setTranslationX(((View) getParent()).getWidth() - getWidth()));
                }
            } else {
                //已贴近左边界
                float translationX = getTranslationX();
                if (translationX <= edgeMargin) {
                    if (width < maxTextWidth && width >= minWidth) {
                        transX = edgeMargin;
                        resizeBy(dTransX);
                    }
                }
            }
        }

        int transYOffset = 0;

        // Vertical range is edgeMargin to maxTranslationY − edgeMargin; the offset is 0, so only
        // the margin applies.
        if (transY <= edgeMargin) {
            transY = 0 + transYOffset + edgeMargin ;
        } else if (transY >= maxTranslationY - edgeMargin) {
            transY = maxTranslationY - transYOffset - edgeMargin;
        }
        setTranslationX(transX);
        setTranslationY(transY);

        //距底部小于移除阈值
        if (maxTranslationY - removeThreshold < transY) {
            //do nothing
            if (!edgeReached) {
            }
        } else if (edgeReached) {
            // Cleared once the tag is back above the remove zone.
            edgeReached = false;
        }
    }

    /**
     * 调整文字布局宽度
     * @param dWidth 宽度变化量
     */
    public final void resizeBy(float dWidth) {
        // Adds dWidth to the visible bubble's current width and clamps the result to
        // minWidth..maxTextWidth. A bubble already narrower than minWidth is left alone. For
        // example, width 400, dWidth −60, minWidth 360 gives 340, which is raised to 360.
        int width = showLeftLayout ? leftTagLayout.getWidth() : rightTagLayout.getWidth();
        LayoutParams layoutParams = (LayoutParams) (showLeftLayout ? leftTagLayout.getLayoutParams() : rightTagLayout.getLayoutParams());
        if (width < minWidth) {
        }else {
            layoutParams.width = (int) (width  + dWidth);
            if (layoutParams.width > minWidth) {
                if (layoutParams.width < maxTextWidth) {

                } else {
                    layoutParams.width = maxTextWidth;
                }
            } else {
                layoutParams.width = minWidth;
            }
            (showLeftLayout ? leftTagLayout : rightTagLayout).setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a click listener set, every event goes to the default handling, so such tags are
        // clickable but never draggable.
        if (tagClickListener != null) {
            //点击事件交给监听器处理时，不处理拖拽事件
            return super.onTouchEvent(event);
        }

        if (!isDragEnabled()) {
            return super.onTouchEvent(event);
        }

        // disX and disY measure from the previous down. They are stale during ACTION_DOWN but are
        // only used by later actions.
        float y = event.getRawY();
        float x = event.getRawX();
        float disX = Math.abs(x - downRawX);
        float disY = Math.abs(y - downRawY);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getRawX();
                y = event.getRawY();

                // Stops ancestors such as scrolling containers from intercepting the drag. It is
                // undone on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);

                dragging = false;
                multiTouch = false;
                lastX = x;
                lastY = y;
                startTranslationX = getTranslationX();
                // With a left bubble, the dot's x is recorded so the settle animation targets the
                // anchor, not the view's left edge.
                if (showLeftLayout) {
                    startTranslationX = getTranslationX() + leftTagLayout.getWidth() + gapPx;
                }
                startTranslationY = getTranslationY();
                downRawX  = event.getRawX();
                downRawY  = event.getRawY();
                moved = false;
                downTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                multiTouch = true;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                multiTouch = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Below the slop nothing moves; after crossing it once, every later move drags.
                if (moved || (disX >= touchSlop || disY >= touchSlop)) {//未超过滑动阈值时不视为拖动
                    moved = true;
                    if (!dragging) {
                        dragging = true;
                    }
                    if (!multiTouch) {
                        float dy = y - lastY;
                        float dx = x - lastX;
                        moveTo(dy, dx);
                        lastY = y;
                        lastX = x;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:

                dragging = false;
                multiTouch = false;

                getParent().requestDisallowInterceptTouchEvent(false);

                // A release within the slop and under 500 ms switches sides; a longer press does
                // nothing. Both leave before the release handling below.
                if (moved || (disX >= touchSlop || disY >= touchSlop)) {
                    //do nothing
                } else {
                    if (System.currentTimeMillis() - downTime > 500) {
                        //do nothing
                    } else {
                        switchSide();
                    }
                    break;
                }

                // The remove check uses maxTranslationY, which may extend into the grandparent.
                // The bounce-back check uses only the parent's own height.
                float ty = getTranslationY();
                int parentHeight = ((View) getParent()).getHeight();
                boolean pastBreaking = (maxTranslationY - removeThreshold)
                        < ty;
                if (pastBreaking) {
                    //删除布局
                        ViewParent parent = getParent();
                        if (parent != null && parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(this);
                        }

                } else if (parentHeight - getHeight() - edgeMargin < ty) {//超出底部
                    if (settleAnimator != null && settleAnimator.isRunning()) {
                        settleAnimator.cancel();
                    }
                    // The value runs 1 → 0 over 400 ms and interpolates from the release anchor to
                    // the down anchor. moveTo gets the gap between the target and the current
                    // position, so each frame lands on the target, still clamped. For example,
                    // startTranslationY 300, release 900 and value 0.5 give targetY 600.
                    settleAnimator = ValueAnimator.ofFloat(1, 0);
                    settleAnimator.setDuration(400);
                    float startX = getTranslationX();
                    if (showLeftLayout) {
                        startX = getTranslationX() + leftTagLayout.getWidth() + gapPx;
                    }
                    float finalStartX = startX;
                    float startY = getTranslationY();
                    settleAnimator.addUpdateListener(animation -> {
                        float value = (float) animation.getAnimatedValue();
                        //从松手位置逐步回到按下时的位置
                        float targetX = startTranslationX + (finalStartX - startTranslationX) * value;
                        float targetY = startTranslationY + (startY - startTranslationY) * value;
                        float currentX = showLeftLayout ? getTranslationX() + leftTagLayout.getWidth() + gapPx : getTranslationX();
                        moveTo(targetY - getTranslationY(), targetX - currentX);
                    });
                    settleAnimator.start();
                } else {//记录位置
                    // Anything released inside the normal area keeps its spot and is stored as
                    // fractions.
                    saveBeanPosition();
                }
                break;
        }

        return true;
    }

    /**
     * 移动到指定位置，并限制在边界内
     * @param x
     * @param y
     */
    public final void settleAt(float x, float y) {

        // x and y are anchor coordinates, so a left bubble's width and gap are subtracted to get
        // the view's left edge.
        if (showLeftLayout) {
            x -= leftTagLayout.getWidth() + gapPx;
        }

        int parentWidth = ((View) getParent()).getWidth();
        int parentHeight = ((View) getParent()).getHeight();
        // Resizing happens first, and the horizontal clamp is posted so it uses the width after
        // the resize is laid out.
        if (x <= edgeMargin) {
            resizeBy(showLeftLayout ? x - edgeMargin: 0);
        } else if (x >= parentWidth - getWidth() - edgeMargin) {
            float dif = x + getWidth() - parentWidth + edgeMargin;
            resizeBy(showLeftLayout ? 0 : -dif);
        }

        float finalX = x;
        post(()-> {
            float targetX = finalX;
            if (targetX <= edgeMargin) {
                targetX = edgeMargin;
            } else if (targetX >= parentWidth - getWidth() - edgeMargin) {
                targetX = parentWidth - getWidth() - edgeMargin;
            }

            setTranslationX(targetX);
        });


        // The vertical clamp uses the current height directly.
        if (y <= edgeMargin) {
            y = edgeMargin;
        } else if (y >= parentHeight - getHeight() - edgeMargin) {
            y = parentHeight - getHeight() - edgeMargin;
        }
        setTranslationY(y);

        // Queued after the horizontal post, so the saved fractions reflect the final position; the
        // view becomes visible only then.
        post(()-> {
            //更新bean的居中左右位置
            saveBeanPosition();
            setVisibility(View.VISIBLE);
        });
    }

    public void bind(BaskTagBean.RowsBean bean, float x, float y, boolean isVideoTag) {
        // The side and bean must be set before updateContent. The view stays invisible until
        // settleAt reveals it, which avoids showing it at the old spot. x and y are in pixels.
        showLeftLayout = bean.isShowLeftLayout();
        this.tagBean = bean;
        setVisibility(View.INVISIBLE);

        //视频标签模式
        this.setIsVideoTag(isVideoTag);
        //更新隐藏ui
        updateContent();
        //检测文字长度
        getMaxTextLayoutWidth();

        //恢复上次编辑位置
        post(() -> settleAt(x, y));
    }

    /**
     * Subclasses may override this check; drags also require no click listener.
     */
    public boolean isDragEnabled() {
        return enabled;
    }

    //保留两位小数
    public final float roundTwoDecimals(float d) {
        // HALF_UP is applied to the exact binary value of the float; 0.125f becomes 0.13. NaN or
        // infinity, such as from a parent of width 0, throws in the BigDecimal constructor and
        // yields 0.
        try {
            BigDecimal bg = new BigDecimal(d);
            return bg.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        } catch (Exception e) {
            return 0f;
        }
    }

    public final void saveBeanPosition() {
        // Direction 1 means left bubble and 0 means right. x is the anchor's fraction of the
        // parent width: tranX 200, left width 300, gap 10 and parent 1000 give 0.51.
        // TagContainerLayout.addTag multiplies these fractions back by its size.
        tagBean.setDirection(showLeftLayout ? 1 : 0);
        float tranX = getTranslationX();
        float tranY = getTranslationY();

        View parent = ((View) getParent());
        //百分比
        tagBean.setX(roundTwoDecimals(showLeftLayout ? ((tranX + leftTagLayout.getWidth() + gapPx) / parent.getWidth()) : (tranX / parent.getWidth())));
        tagBean.setY(roundTwoDecimals(tranY / parent.getHeight()));
    }

    public final void cancelBreathing() {
        // Sets the field to null only when it is started (running or waiting on its start delay),
        // so a stopped animator is kept.
        if (breathingAnimator != null && breathingAnimator.isStarted()) {
            breathingAnimator.cancel();
            breathingAnimator = null;
        }
    }

    public void bindViews() {
        // Subclasses override this and call super first. The ids must exist in the layout from
        // getLayoutRes.
        leftTagLayout = findViewById(R.id.left_tag_layout);

        breathingLayout = findViewById(R.id.fl_breathing);
        breathingView = findViewById(R.id.black_breathing_view);
        rightTagLayout = findViewById(R.id.right_tag_layout);

        leftHoldPlace = findViewById(R.id.left_hold_place);
        rightHoldPlace = findViewById(R.id.right_hold_place);
    }

    public void updateVisibility() {
        // Only the active side's bubble shows, and its placeholder shows only for non-video tags.
        rightTagLayout.setVisibility(showLeftLayout ? GONE : VISIBLE);
        rightHoldPlace.setVisibility(!videoTag && !showLeftLayout ? VISIBLE : GONE);

        leftTagLayout.setVisibility(showLeftLayout ? VISIBLE : GONE);
        leftHoldPlace.setVisibility(!videoTag && showLeftLayout ? VISIBLE : GONE);
    }

    public abstract int getLayoutRes();

    public void getMaxTextLayoutWidth() {
        // Posted so the visible bubble is measured after layout. The result is capped at maxWidth
        // and limits how far resizeBy can grow the bubble.
        post(() -> maxTextWidth = Math.min((showLeftLayout ? leftTagLayout.getWidth() : rightTagLayout.getWidth()), maxWidth));
    }

    public void updateContent() {
        updateVisibility();
    }

    /**
     * 交换新位置
     */
    public void switchSide() {
        showLeftLayout = !showLeftLayout;

        // Captured before the side changes. Flipping to the right moves the view's left edge to
        // the old anchor (tranX + reducePx). Flipping to the left passes tranX as the anchor, and
        // settleAt subtracts the new left width.
        final int reducePx = leftTagLayout.getWidth() + gapPx;

        // Hidden while the layout switches; settleAt makes it visible again after placing it.
        setVisibility(View.INVISIBLE);
        updateContent();
        post(()-> {
            float tranX = getTranslationX();
            float tranY = getTranslationY();

            //更新bean的居中左右位置
            settleAt(showLeftLayout ? tranX : tranX + reducePx, tranY);
        });
    }

    public OnTagClickListener tagClickListener;

    public void setOnRandomDragListener(OnRandomDragListener listener) {

    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        // Registering a listener also turns off dragging, because onTouchEvent then defers to the
        // default handling.
        this.tagClickListener = listener;
        setOnClickListener(this);
    }

    public interface OnRandomDragListener {

    }

    public interface OnTagClickListener {
        void onTagClick(BaskTagBean.RowsBean tagBean);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Passes the tag's bean to the listener, then reports the click to the analytics helper.
        if (tagClickListener != null) {
            tagClickListener.onTagClick(tagBean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override public void onDetachedFromWindow() {
        // Stops the infinite breathing animator once the view leaves the window.
        cancelBreathing();
        super.onDetachedFromWindow();
    }

    public void setIsVideoTag(boolean isShortVideoTag) {
        videoTag = isShortVideoTag;
        // Video tags drop the gap, both placeholders and the dot, and stop breathing. Passing
        // false does not restore any of them.
        if (isShortVideoTag) {
            gapPx = 0;
            leftHoldPlace.setVisibility(GONE);
            rightHoldPlace.setVisibility(GONE);
            breathingLayout.setVisibility(GONE);
            cancelBreathing();
        }
    }
}
