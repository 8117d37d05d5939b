/*
 * Draws a two-dot loading indicator in a square area. An endlessly repeating ValueAnimator feeds a
 * 0–1 fraction to applyProgress, which sets forward, interpolatedValue and scaleFactor, and onDraw
 * reads those fields to swap the dots back and forth while animating. Otherwise percent drives a
 * still picture: one dot up to minPercent, then two dots spreading apart up to 100. onMeasure
 * fixes both sides to headerHeight, and onSizeChanged derives the centre used for drawing.
 */
package com.privinia.client.android.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * 加载View
 */
public class LoadingView extends View {

    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public static final Interpolator accelerateInterpolator = new AccelerateDecelerateInterpolator();
    public boolean percentMode;//环形进度加载

    /**
     * Set by startAnimation and cleared only by stopAnimation; detaching cancels the animator but
     * keeps this flag, so onAttachedToWindow can resume.
     */
    public boolean animating;//加载动画状态

    //核心计算参数
    public int centerY;//中心Y
    public float halfSpacing;//半径
    public float interpolatedValue;//趋势插损值
    public float scaleFactor = 0;//加载比例

    public int minPercent = 60;//环形进度最小百分比
    public int width;//环形头部区域View宽度
    public int minSize;//环形头部区域View最小尺寸
    public int percent;//环形进度百分比
    public boolean forward = true;//是否正向移动

    public int defaultRadius;
    public int circleRadius;
    public int defaultSpacing;
    public int circleSpacing;

    public Paint highlightPaint;
    public Paint normalPaint;
    public int headerHeight;//环形头部区域View高度

    public int firstPhaseDuration = 450;
    public int secondPhaseDuration = 100;
    /**
     * 450 * 2 + 100 * 2 = 1100 ms per cycle, and applyProgress splits the cycle by the ratios of
     * these values.
     */
    public int totalDuration = firstPhaseDuration * 2 + secondPhaseDuration * 2;
    public ValueAnimator animator;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerHeight = getResources().getDimensionPixelSize(R.dimen.loading_header_height);
        setWillNotDraw(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        percentMode = typedArray.getBoolean(R.styleable.LoadingView_percentMode, false);
        defaultRadius = getResources().getDimensionPixelSize(R.dimen.loading_circle_radius);
        circleRadius = typedArray.getDimensionPixelSize(R.styleable.LoadingView_circleRadius, defaultRadius);
        defaultSpacing = getResources().getDimensionPixelSize(R.dimen.loading_circle_spacing);
        circleSpacing = typedArray.getDimensionPixelSize(R.styleable.LoadingView_circleSpacing, defaultSpacing);
        minSize = defaultRadius * 2 + defaultSpacing;
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(Color.parseColor("#e62828"));
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(Color.parseColor("#ff5a3c"));
        animator = ValueAnimator.ofFloat(0f, 1);
        animator.setDuration(totalDuration);
        animator.setInterpolator(linearInterpolator);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            applyProgress((Float) animation.getAnimatedValue());
            invalidate();
        });
        // Custom values can't go below the defaults, and a radius whose four-fold reaches
        // headerHeight reverts to the default. Spacing is then cut so one diameter plus spacing
        // fits: with a header of 40 and a radius of 8, spacing 30 becomes 40 - 16 = 24.
        if (circleRadius < defaultRadius) {
            circleRadius = defaultRadius;
        }
        if (circleSpacing < defaultSpacing) {
            circleSpacing = defaultSpacing;
        }
        if (circleRadius * 4 >= headerHeight) {
            circleRadius = defaultRadius;
        }
        if (circleSpacing + circleRadius * 2 >= headerHeight) {
            circleSpacing = headerHeight - circleRadius * 2;
        }
        typedArray.recycle();
    }

    /**
     * 设置动画数值
     * 左右两边缓慢，中间加速
     *
     * @param value 加载数值 0~1
     */
    public void applyProgress(float value) {
        // With the default durations the bounds are about 0.409, 0.5 and 0.909. Fractions in
        // [0.409, 0.5) and above 0.909 hit neither branch, so the fields keep their last values
        // and the dots pause for about 100 ms twice per cycle.
        float percent1 = firstPhaseDuration * 1f / totalDuration;
        float percent2 = (firstPhaseDuration + secondPhaseDuration) * 1f / totalDuration;
        float percent3 = (totalDuration - secondPhaseDuration) * 1f / totalDuration;
        if (value >= 0 && value < percent1) {
            forward = true;
            // Rescales the first phase to 0–1 for the ease-in-out curve, so the dots move slowly
            // at the ends and fastest mid-way.
            interpolatedValue = accelerateInterpolator.getInterpolation(value / percent1);
            // scaleFactor peaks at 1 when interpolatedValue is 0.5 and is 0 at both ends; 0.25 and
            // 0.75 both give 0.5.
            if (interpolatedValue <= 0.5) {
                scaleFactor = interpolatedValue / 0.5f;
            } else {
                scaleFactor = (1 - interpolatedValue) / 0.5f;
            }
        } else if (value >= percent2 && value <= percent3) {
            forward = false;
            // The return phase runs the curve backwards, taking interpolatedValue from 1 down to
            // 0.
            interpolatedValue = 1 - accelerateInterpolator.getInterpolation((value - percent2) / (percent3 - percent2));
            if (interpolatedValue <= 0.5) {
                scaleFactor = interpolatedValue / 0.5f;
            } else {
                scaleFactor = (1 - interpolatedValue) / 0.5f;
            }
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * 开始动画
     */
    public void startAnimation() {
        if (animating) {
            return;
        }
        animating = true;
        animator.cancel();
        animator.start();
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        animating = false;
        // Makes the idle branch of onDraw show the two dots fully apart once animation stops.
        percent = 100;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animating && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (animating) {
                // The (100 - minPercent) factors cancel, leaving half of circleSpacing under
                // integer division.
                int spacing = (circleSpacing / 2) * (100 - minPercent) / (100 - minPercent);
                if (forward) {//右滑
                    // With width 100 and circleSpacing 20, spacing is 10. At interpolatedValue 0
                    // the normal dot sits at 60 and the highlight at 40, and at 1 they have traded
                    // places; at scaleFactor 1 the radii are 0.9 and 1.6 times circleRadius.
                    canvas.drawCircle(width / 2 + spacing - interpolatedValue * circleSpacing, centerY, circleRadius - circleRadius * 0.1f * scaleFactor, normalPaint);
                    canvas.drawCircle(width / 2 - spacing + interpolatedValue * circleSpacing, centerY, circleRadius + circleRadius * 0.6f * scaleFactor, highlightPaint);
                } else {//左滑
                    // Going back, the paints swap roles, so the highlight dot shrinks and the
                    // normal one grows.
                    canvas.drawCircle(width / 2 - spacing + interpolatedValue * circleSpacing, centerY, circleRadius - circleRadius * 0.1f * scaleFactor, highlightPaint);
                    canvas.drawCircle(width / 2 + spacing - interpolatedValue * circleSpacing, centerY, circleRadius + circleRadius * 0.6f * scaleFactor, normalPaint);
                }
            } else {
                int spacing;
                // A percent of 0 matches neither branch and draws nothing.
                if (percent > 0 && percent <= minPercent) {//环形头部区域显示进度
                    canvas.drawCircle(width / 2, centerY, circleRadius, highlightPaint);
                } else if (percent > minPercent && percent <= 100) {
                    // With circleSpacing 20, percent 80 gives 10 * 20 / 40 = 5 px on each side of
                    // the centre, and 100 gives 10.
                    spacing = (circleSpacing / 2) * (percent - minPercent) / (100 - minPercent);
                    canvas.drawCircle(width / 2 - spacing, centerY, circleRadius, highlightPaint);
                    canvas.drawCircle(width / 2 + spacing, centerY, circleRadius, normalPaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only on XML inflation, so a view built in code must call
        // startAnimation itself.
        if (!percentMode) {//非进度模式设置加载动画
            startAnimation();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxSize = Math.max(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec)
        );
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 1073741824 is 1 << 30, the value of MeasureSpec.EXACTLY. With either side exact, a
        // larger size under minSize sets headerHeight to minSize, and one under headerHeight
        // lowers it to that size. The field is overwritten, so a later larger spec does not grow
        // it back.
        if (widthMode == 1073741824 || heightMode == 1073741824) {
            if (maxSize < minSize) {
                headerHeight = minSize;
            } else if (maxSize < headerHeight) {
                headerHeight = maxSize;
            }
        }
        // Both sides are forced to headerHeight, so the view is square whatever the parent asks
        // for.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(headerHeight, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        // Uses headerHeight rather than h, because that is the value onMeasure gave to both sides.
        centerY = headerHeight / 2;
        halfSpacing = circleSpacing / 2;
        new RectF(
                width / 2 - halfSpacing,
                headerHeight / 2 - halfSpacing,
                width / 2 + halfSpacing,
                headerHeight / 2 + halfSpacing
        );
    }

    /**
     * 设置进度百分比
     *
     * @param value 0~100
     */
    public void setPercent(int value) {
        // Clamps into 0–100, so -5 becomes 0 and 150 becomes 100; postInvalidate lets threads
        // other than the UI thread call this.
        if (value < 0) {
            value = 0;
        }
        if (value > 100) {
            value = 100;
        }
        percent = value;
        postInvalidate();
    }
}
