/*
 * Image view that draws its drawable as-is, clipped to a circle, or clipped to a rounded
 * rectangle, chosen by mode 0, 1 or 2, which comes from the type attribute or setMode. For the
 * shaped modes, onDraw renders the drawable through the image matrix into an offscreen bitmap of
 * the view's size with getDrawableBitmap, then paints that bitmap with a BitmapShader. Mode 1 also
 * forces a square measurement so the circle fits. roundRadius is kept in pixels: the fillet_size
 * attribute is read as a dimension, while setRoundRadius takes dp.
 */
package com.privinia.core.compat.wedget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.privinia.core.compat.R;

/**
 * ImageView页面切圆角显示
 */
public class RoundImageView extends AppCompatImageView {
    public int mode = 0; //模式 普通、圆形、圆角矩形
    public Paint paint; //画笔
    /**
     * Evaluated before each constructor body; 10dp becomes 30px on a density-3 screen.
     */
    public int roundRadius = dp2px(10); //圆角 默认10像素(DP)

    /**
     * Reads no attributes, so mode stays 0 and roundRadius keeps its default.
     */
    public RoundImageView(Context context) {
        super(context, null, 0);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, com.privinia.core.compat.R.styleable.RoundImageView, defStyleAttr, 0);
        //获取属性值
        mode = a.hasValue(R.styleable.RoundImageView_type) ? a.getInt(R.styleable.RoundImageView_type, 0) : 0;
        // fillet_size is read as a dimension already in pixels, unlike setRoundRadius, which
        // converts from dp.
        roundRadius = a.hasValue(R.styleable.RoundImageView_fillet_size) ? a.getDimensionPixelSize(R.styleable.RoundImageView_fillet_size, roundRadius) : roundRadius;
        a.recycle();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    }

    public final int dp2px(float dp) {
        Resources r = this.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public final Bitmap getDrawableBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The bitmap covers the whole view including padding, and the image matrix maps the
        // drawable into it the same way the plain draw path does.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = getImageMatrix();
        if (matrix != null) {
            canvas.concat(matrix);
        }
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Matrix matrix = getImageMatrix();
        if (drawable == null) {
            return;
        }
        // A drawable reporting zero intrinsic width or height is not drawn; -1, the value for no
        // intrinsic size, passes this check.
        if (drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }
        // This path draws the drawable directly and does not consult mode.
        if (matrix == null && getPaddingTop() == 0 && getPaddingLeft() == 0) {
            drawable.draw(canvas);
        } else {
            // The count taken before save lets restoreToCount undo both the padding clip and the
            // translate.
            int saveCount = canvas.getSaveCount();
            canvas.save();
            final int version = Build.VERSION.SDK_INT;
            if (getCropToPadding()) {
                final int scrollX = getScrollX();
                final int scrollY = getScrollY();
                canvas.clipRect(scrollX + getPaddingLeft(), scrollY + getPaddingTop(),
                        scrollX + getRight() - getLeft() - getPaddingRight(),
                        scrollY + getBottom() - getTop() - getPaddingBottom());
            }
            canvas.translate(getPaddingLeft(), getPaddingTop());
            //重写绘制效果
            if (mode == 1) {
                Bitmap shapeBitmap = getDrawableBitmap(drawable);
                BitmapShader bitmapShape = new BitmapShader(shapeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                paint.setShader(bitmapShape);
                // Integer halves of the width set the center and radius, so a 200x200 view gives
                // center (100,100) and radius 100; onMeasure keeps this mode square.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
            } else if (mode == 2) {
                Bitmap shapeBitmap = getDrawableBitmap(drawable);
                BitmapShader bitmapShape = new BitmapShader(shapeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                paint.setShader(bitmapShape);
                // The canvas is already translated by padding above, so the rectangle starts at the
                // origin and spans the content area.
                RectF rectF = new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
                canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
            } else {
                if (matrix != null) {
                    canvas.concat(matrix);
                }
                drawable.draw(canvas);
            }
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mode == 1) {//测量成 正方形
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Keeps the smaller side, so a 300x200 measurement becomes 200x200.
            int w = getMeasuredHeight() < getMeasuredWidth() ? getMeasuredHeight() : getMeasuredWidth();
            setMeasuredDimension(w, w);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置 show mode
     *
     * @param mode 0 原来; 1 圆形; 2圆角矩形
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 设置圆角
     */
    public void setRoundRadius(int roundRadius) {
        // Takes dp: setRoundRadius(8) stores 24 on a density-3 screen, after truncation to int.
        this.roundRadius = dp2px(roundRadius);
    }
}
