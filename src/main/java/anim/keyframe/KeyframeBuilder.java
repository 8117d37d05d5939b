/*
 * Builder whose setValues ignores every argument and returns the same builder for chaining.
 */
package anim.keyframe;

public class KeyframeBuilder<T> {

  public KeyframeBuilder<T> setValues(float startFrame, float endFrame, T startValue, T endValue, float startProgress, float endProgress, float progress) {
    return this;
  }

}
