/*
 * Mutable pair of horizontal and vertical scales, each 1 by default, printed as scaleX, "x",
 * scaleY, for example 2.0x0.5.
 */
package anim.keyframe;

public class ScaleFactor {

  public float scaleX = 1.0f;
  public float scaleY = 1.0f;

  public ScaleFactor() {
  }

  public ScaleFactor(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public String toString() {
    return scaleX + "x" + scaleY;
  }
}
