/*
 * Image cell for a grid that draws its drawable and then one overlay on top. When moreNum is
 * positive, a translucent rounded mask and a centred count label are drawn; otherwise, if video is
 * set, a centred play icon is drawn. The count overlay wins over the play icon. Circle and
 * rounded-rectangle clipping use mode, paint, roundRadius and getDrawableBitmap, which come from
 * RoundImageView. Setters store their value and call invalidate so the next onDraw picks it up.
 */
package com.privinia.zzkit.view.gridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.privinia.core.compat.wedget.RoundImageView;
import com.privinia.zzkit.base.R$drawable;

import e.j.i.device.DensityUtils;
import log.helper.StringBuilderHelper;

public class NineGridViewWrapper extends RoundImageView {

    public boolean video;
    public Drawable playIcon;
    public int moreNum = 0;
    public String moreText;
    /**
     * ARGB with alpha 0x88, so the mask is semi-transparent black over the image.
     */
    public int maskColor = 0x88000000;
    public TextPaint textPaint;
    public Paint maskPaint;
    public int textColor = 0xFFFFFFFF;
    /**
     * Starts as 24 in sp units; the constructor converts it to pixels.
     */
    public float textSize = 24;
    /**
     * Side length of the play icon in pixels, also used to derive the mask corner radius.
     */
    public int iconSize;

    public NineGridViewWrapper(Context context) {
        this(context, null, 0);
    }

    public NineGridViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NineGridViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        moreText = "";
        iconSize = DensityUtils.dpToPx(context, 30);
        // Converts the 24sp default to pixels for the current display density.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getContext().getResources().getDisplayMetrics());
        textPaint = new TextPaint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        if (textPaint != null) {
            // If the font asset is missing or unreadable, the exception is swallowed and the paint
            // keeps its default typeface.
            try {
                textPaint.setTypeface(Typeface.createFromAsset(context.getAssets(), "D-DIN-Bold.ttf"));
            } catch (Exception e) {
            }
        }
        maskPaint = new Paint();
        maskPaint.setColor(maskColor);
    }

    public void setVideo(boolean video) {
        this.video = video;
        invalidate();
    }

    /**
     * The value goes straight to the paint as pixels, with no sp conversion.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        invalidate();
    }

    public int getMaskColor() {
        return maskColor;
    }

    /**
     * The label text is rebuilt from "+" and the count here, so onDraw needs no string work.
     */
    public void setMoreNum(int moreNum) {
        this.moreNum = moreNum;
        moreText = StringBuilderHelper.concat("+", moreNum);
        invalidate();
    }

    public int getMoreNum() {
        return moreNum;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Matrix imageMatrix = getImageMatrix();
        if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            // nothing to draw (empty bounds)
        } else {
            // With no matrix and no top or left padding, no save, clip or translate is needed.
            if (imageMatrix == null && getPaddingTop() == 0 && getPaddingLeft() == 0) {
                drawable.draw(canvas);
            } else {
                // The saved count lets restoreToCount undo the clip and translate in one step, so
                // the overlays below draw in unshifted view coordinates.
                int saveCount = canvas.getSaveCount();
                canvas.save();

                if (getCropToPadding()) {
                    final int scrollX = getScrollX();
                    final int scrollY = getScrollY();
                    canvas.clipRect(scrollX + getPaddingLeft(), scrollY + getPaddingTop(), scrollX + getRight() - getLeft() - getPaddingRight(), scrollY + getBottom() - getTop()
                            - getPaddingBottom());
                }
                canvas.translate(getPaddingLeft(), getPaddingTop());
                // 1: circle, 2: rounded rectangle
                if (mode == 1) {
                    Bitmap bitmap = getDrawableBitmap(drawable);
                    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
                } else if (mode == 2) {
                    Bitmap bitmap = getDrawableBitmap(drawable);
                    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    RectF rect = new RectF(0, 0, getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
                    canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
                } else {
                    // The default mode applies the image matrix, as a plain ImageView would,
                    // before drawing.
                    if (imageMatrix != null) {
                        canvas.concat(imageMatrix);
                    }
                    drawable.draw(canvas);
                }
                canvas.restoreToCount(saveCount);
            }
        }
        if (moreNum > 0) {
            RectF rect = new RectF(0, 0, getWidth(), getHeight());
            // Corner radius uses integer division: a 90px icon gives 9px corners.
            canvas.drawRoundRect(rect, iconSize / 10, iconSize / 10, maskPaint);
            float h = getHeight() / 2;
            // Half of ascent plus descent is the baseline offset that centres the glyphs: ascent
            // -22 and descent 6 give -8, so with a 200px height the baseline is at 108.
            float x = (textPaint.ascent() + textPaint.descent()) / 2;
            float y = h - x;
            canvas.drawText(moreText, getWidth() / 2, y, textPaint);
        } else {
            if (video) {
                // The play icon is loaded the first time it is needed and cached for later draws.
                if (playIcon == null) {
                    playIcon = ContextCompat.getDrawable(getContext(), R$drawable.icon_ad_video_play);
                }
                // The icon is centred: with a width of 200 and iconSize 90, l = 55, so the bounds
                // run from 55 to 145.
                int l = getWidth() / 2 - iconSize / 2;
                int t = getHeight() / 2 - iconSize / 2;
                Rect rect = new Rect(l, t, l + iconSize, t + iconSize);
                playIcon.setBounds(rect);
                playIcon.draw(canvas);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
