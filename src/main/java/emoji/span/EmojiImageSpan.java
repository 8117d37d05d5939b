/*
 * Defines an ImageSpan that draws its bitmap centred on the middle of the text line and reports
 * line metrics sized around the image.
 */
package emoji.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiImageSpan extends ImageSpan {

    public EmojiImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Text centre is the baseline y plus the average of ascent and descent: with y=100,
        // ascent=-30 and descent=8, (8+200-30)/2 = 89.
        int bottomPadding = ((fontMetrics.descent + y + y) + fontMetrics.ascent) / 2;
        Rect rect = drawable.getBounds();
        // Moving up by half the image height centres the image: a 20px image at 89-10 = 79 spans
        // 79..99.
        bottomPadding -= rect.bottom / 2;
        canvas.save();
        canvas.translate(x, (float) bottomPadding);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        // fm is null when only the width is being measured; then only the width is returned.
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.bottom - pfm.top;
            int drHeight = rect.bottom - rect.top;
            // With a 20px image and a 40px font: top = 10-10 = 0 and bottom = 10+10 = 20, so
            // ascent = -20 and descent = 0.
            int top = (drHeight / 2) - (fontHeight / 4);
            int bottom = (drHeight / 2) + (fontHeight / 4);
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is the right edge of the drawable bounds.
        return rect.right;
    }
}
