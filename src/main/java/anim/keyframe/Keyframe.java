/*
 * Describes one keyframe: a start and end value held between a start frame and an optional end
 * frame, with an interpolator that may be absent. getStartProgress and getEndProgress turn those
 * frames into fractions of the composition's duration. Each computes its fraction once and caches
 * it in a field, and getEndProgress builds on getStartProgress. containsProgress tests a progress
 * against that half-open range. Without a composition the range is fixed at 0 to 1.
 */
package anim.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import log.helper.StringBuilderHelper;

public class Keyframe<T> {
  public final LottieComposition composition;
  @Nullable public final T startValue;
  /**
   * Unlike startValue, endValue and endFrame are not final, so they can be set after construction.
   */
  public T endValue;
  @Nullable public final Interpolator interpolator;

  public final float startFrame;
  @Nullable public Float endFrame;

  // Sentinel values marking the caches as not yet computed
  public float startValueCache = -3.9876458E06F;
  public float endValueCache = -3.9876458E06F;

  public int startIntCache = 784923401;
  public int endIntCache = 784923401;

  /**
   * Float.MIN_VALUE means not computed yet; the getters fill these in on first call.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  public PointF startPoint = null;
  public PointF endPoint = null;

  public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
      @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * A single-value keyframe has no composition or interpolator, so its progress spans 0 to 1 and
   * isStatic is true.
   */
  public Keyframe(T value) {
    composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: a composition starting at frame 0 and 60 frames long, with startFrame 15, gives
      // 0.25. A zero duration yields infinity or NaN.
      startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        // Example: startFrame 15 and endFrame 45 over 60 frames add 0.5 to a start of 0.25, giving
        // 0.75.
        float endValue = ((endFrame - this.startFrame) / composition.getDurationFrames());
        endProgress = startProgress + endValue;
      }
    }
    return endProgress;
  }

  /**
   * Whether the progress is within the start and end bounds.
   * <p>
   * Progress is [startProgress, endProgress)
   */
  public boolean containsProgress(float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  public boolean isStatic() {
    return interpolator == null;
  }

  @Override public String toString() {
    // appendObjectChar appends the interpolator and the closing brace, then returns the whole
    // text.
    return StringBuilderHelper.appendObjectChar(StringBuilderHelper.newBuilder("Keyframe{startValue=").append(startValue)
        .append(", endValue=").append(endValue).append(", startFrame=").append(startFrame)
        .append(", endFrame=").append(endFrame).append(", interpolator="), interpolator, '}');
  }
}
