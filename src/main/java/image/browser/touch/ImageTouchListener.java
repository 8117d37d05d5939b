/*
 * Turns touch events into one-finger drags and two-finger pinch zooms on a TouchImageView, keeping
 * all gesture state in that view's public fields: mode, saved and current matrices, last and down
 * points, oldDist, velocity and scale. Each event goes first to the view's scale detector if one
 * exists; a switch on the masked action then updates that state. ACTION_DOWN enters drag mode, and
 * a second finger down can switch to pinch mode. After the switch the current matrix is set on the
 * view, the view is redrawn, and the view's gesture detector decides the return value.
 */
package image.browser.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.privinia.zzkit.view.image_browser.TouchView.TouchImageView;

public class ImageTouchListener implements View.OnTouchListener {
    public final TouchImageView imageView;

    public ImageTouchListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        SinglePointerHelper pointerHelper;
        // MultiPointerHelper is tried first; a VerifyError while loading it falls back to the
        // single-pointer helper, which rejects pointer indexes above zero.
        try {
            pointerHelper = new MultiPointerHelper(event);
        } catch (VerifyError e) {
            pointerHelper = new SinglePointerHelper(event);
        }
        // 缩放
        if (TouchImageView.getScaleDetector(imageView) != null) {
            ((ScaleGestureDetector) TouchImageView.getScaleDetector(imageView)).onTouchEvent(event);
        }
        TouchImageView.updateMatrixValues(imageView);
        // The pivot is the first pointer, since the no-argument getters read event.getX() and
        // event.getY().
        PointF pivotPoint = new PointF(pointerHelper.getX(), pointerHelper.getY());
        // 模式: 0 无, 1 拖动, 2 缩放
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                imageView.flinging = false;
                // Snapshots the matrix and the touch point at gesture start; lastPoint is then the
                // reference for each drag delta.
                imageView.savedMatrix.set(imageView.currentMatrix);
                imageView.lastPoint.set(pointerHelper.getX(), pointerHelper.getY());
                imageView.downPoint.set(imageView.lastPoint);
                imageView.mode = 1;
                break;
            case MotionEvent.ACTION_POINTER_UP: {// 其余手指抬起
                // With mode 0, later MOVE events change nothing until a new ACTION_DOWN or
                // ACTION_POINTER_DOWN sets a mode again.
                imageView.mode = 0;
                // 双指缩放完成，重置缩放初始点
                imageView.velocity = 0;
                imageView.savedMatrix.set(imageView.currentMatrix);
                imageView.oldDist = TouchImageView.spacing(imageView, pointerHelper);

                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {  // 其余手指按下
                imageView.oldDist = TouchImageView.spacing(imageView, pointerHelper);
                // Pinch mode starts only when the two pointers are more than 10 apart; otherwise
                // the mode stays as it was.
                if (imageView.oldDist > 10f) {
                    imageView.savedMatrix.set(imageView.currentMatrix);
                    TouchImageView.computeMidPoint(imageView, imageView.midPoint, pointerHelper);
                    imageView.mode = 2;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // 移动
                imageView.flinging = false;
                if (imageView.mode == 1) {  // 单指移动
                    float dx = pivotPoint.x - imageView.lastPoint.x;
                    float dy = pivotPoint.y - imageView.lastPoint.y;
                    // 惯性处理
                    long y = System.currentTimeMillis();
                    float l = (float) TouchImageView.distance(imageView, pivotPoint, imageView.lastPoint);
                    // Velocity is distance over milliseconds since the previous move, damped by
                    // 0.9; a distance of 20 over 10 ms gives 1.8.
                    imageView.velocity = l / (y - imageView.lastMoveTime) * 0.9f;
                    imageView.lastMoveTime = y;
                    TouchImageView.translate(imageView, dx, dy);
                    imageView.lastDelta.set(dx, dy);
                    imageView.lastPoint.set(pivotPoint.x, pivotPoint.y);
                } else if (TouchImageView.getScaleDetector(imageView) != null && imageView.mode == 2) {  // 双指缩放交由scaleDetector处理
                } else if (imageView.mode == 2) {  // 双指缩放
                    float newDist = TouchImageView.spacing(imageView, pointerHelper);
                    // Fewer than two pointers, or a spacing change under 10 or over 50, skips the
                    // move; oldDist is then left as it was, so changes under 10 add up across
                    // events.
                    if (event.getPointerCount() < 2 || 10f > Math.abs(imageView.oldDist - newDist) || Math.abs(imageView.oldDist - newDist) > 50f) {
                        break;
                    }
                    // 计算缩放比
                    float scale = newDist / imageView.oldDist;
                    imageView.oldDist = newDist;
                    float origScale = imageView.currentScale;

                    imageView.currentScale *= scale;

                    // Clamping also rescales the step so the product lands exactly on the limit:
                    // at currentScale 2.8, maxScale 3 and step 1.2, the result 3.36 is cut to 3
                    // and the step becomes 3 / 2.8 ≈ 1.07.
                    if (imageView.currentScale > imageView.maxScale) {
                        imageView.currentScale = imageView.maxScale;
                        scale = imageView.maxScale / origScale;
                    } else if (imageView.currentScale < imageView.minScale) {
                        imageView.currentScale = imageView.minScale;
                        scale = imageView.minScale / origScale;
                    }

                    TouchImageView.onScaleChanged(imageView);
                    // 缩放后的宽高
                    float width = imageView.imageWidth * imageView.currentScale;
                    float height = imageView.imageHeight * imageView.currentScale;
                    // The image scales about the fingers' center only when it overflows the view
                    // on both axes; otherwise it scales about the view center.
                    if (width > imageView.viewWidth && height > imageView.viewHeight) {
                        PointF center = TouchImageView.fingerCenter(imageView, pointerHelper);  // 获取双指中心点
                        // 以双指中心缩放
                        imageView.currentMatrix.postScale(scale, scale, center.x, center.y);
                        TouchImageView.updateMatrixValues(imageView);
                        // Shrinking about the fingers can pull an edge inside the view, so each
                        // translation is pushed back into the range from -scrollRange to 0.
                        if (scale < 1) {
                            if (imageView.translateX < -imageView.scrollRangeX) {
                                imageView.currentMatrix.postTranslate(-(imageView.translateX + imageView.scrollRangeX), 0);
                            } else if (imageView.translateX > 0) {
                                imageView.currentMatrix.postTranslate(-imageView.translateX, 0);
                            }
                            if (imageView.translateY < -imageView.scrollRangeY) {
                                imageView.currentMatrix.postTranslate(0, -(imageView.translateY + imageView.scrollRangeY));
                            } else if (imageView.translateY > 0) {
                                imageView.currentMatrix.postTranslate(0, -imageView.translateY);
                            }
                        }
                    } else {
                        // 以中心缩放
                        imageView.currentMatrix.postScale(scale, scale, imageView.viewWidth / 2.0f, imageView.viewHeight / 2.0f);
                        if (scale < 1) {
                            TouchImageView.updateMatrixValues(imageView);
                            if (scale < 1) {
                                TouchImageView.centerImage(imageView);
                            }
                        }
                    }
                    TouchImageView.afterScale(imageView);
                }
                break;
            default:
                break;
        }

        imageView.setImageMatrix(imageView.currentMatrix);
        imageView.invalidate();

        /* 手势检测 */
        return TouchImageView.getGestureDetector(imageView).onTouchEvent(event);
    }
}
