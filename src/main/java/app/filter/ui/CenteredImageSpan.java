/*
 * Image span that centres its drawable on the middle of the text's ascent-to-descent range instead
 * of on the baseline.
 */
package app.filter.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
  public CenteredImageSpan(Drawable d) {
    super(d);
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                   float x, int top, int y, int bottom, @NonNull Paint paint) {
    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    Drawable d = getDrawable();
    // Text centre minus half the drawable height (bounds.bottom). With y=100, ascent=-30,
    // descent=8 and bottom=20, this gives (108+70)/2-10=79.
    int transY = (y + fm.descent + y + fm.ascent) / 2 - d.getBounds().bottom / 2;
    canvas.save();
    canvas.translate(x, transY);
    d.draw(canvas);
    canvas.restore();
  }
}
