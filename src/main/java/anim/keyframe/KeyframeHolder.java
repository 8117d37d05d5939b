/*
 * Holds a fixed value. computeValue hands its arguments to a builder that discards them, then
 * returns that value, which may be null.
 */
package anim.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class KeyframeHolder<T> {
  public final KeyframeBuilder<T> builder = new KeyframeBuilder<>();
  public T value = null;

  /**
   * The listener argument is not used.
   */
  public final void setListener(BaseKeyframeAnimation<?, ?> listener) {}

  public final T computeValue(float startFrame, float endFrame, T startValue, T endValue,
      float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
    builder.setValues(
        startFrame, endFrame, startValue, endValue, linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress);
    return value;
  }

  public KeyframeHolder(T value) {
    this.value = value;
  }

}
