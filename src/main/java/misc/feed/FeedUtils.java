/*
 * Static helpers for the feed cards. queryHistory reads one key out of the compat cache's full
 * map. setTitleWithTag puts the tag before the title using background and foreground colour spans.
 * applyTagSpan instead draws the tag as a rounded box in place of the text's first character.
 */
package misc.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import app.data.CacheCompatProvider;

/**
 * Helpers of the feed cards: the read history of a card's key and a title led by its tag.
 */
public final class FeedUtils {

    /** What the compat cache holds under the card's key; null while the card is unread. */
    public static Object queryHistory(CacheCompatProvider provider, String key) {
        // A key that is absent from the map gives null.
        return provider.cache.getAll().get(key);
    }

    /** The title, led by the tag in a red box when there is one. */
    public static void setTitleWithTag(String tag, String title, TextView textView) {
        if (TextUtils.isEmpty(tag)) {
            textView.setText(title);
            return;
        }
        // A null title becomes "", so the tag and its trailing space still show: tag "Hot" with
        // title null gives "Hot ".
        SpannableStringBuilder text = new SpannableStringBuilder(tag).append(' ').append(title == null ? "" : title);
        // Both spans cover only the tag's characters, 0 to tag.length(), and leave the separating
        // space plain.
        text.setSpan(new BackgroundColorSpan(Color.parseColor("#E62828")), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /** Draws the tag in a red box over the text's leading space (a title made as " " + title). */
    public static void applyTagSpan(final String tag, SpannableString text, Context context) {
        // density turns the dp sizes below into pixels: at density 2, 10 dp becomes 20 px.
        final float density = context.getResources().getDisplayMetrics().density;
        // The span replaces character 0 only, so a text without a leading space has its first real
        // character hidden under the tag.
        text.setSpan(new ReplacementSpan() {
            @Override
            public int getSize(Paint paint, CharSequence t, int start, int end, Paint.FontMetricsInt fm) {
                // The reserved width is the tag text plus 10 dp, while the box drawn is 6 dp wider
                // than the text, which leaves a 4 dp gap before the title.
                return Math.round(paint.measureText(tag) + 10 * density);
            }

            @Override
            public void draw(Canvas canvas, CharSequence t, int start, int end, float x, int top, int y, int bottom, Paint paint) {
                int color = paint.getColor();
                paint.setColor(Color.parseColor("#E62828"));
                // The box fills the line from top to bottom, with 3 dp of padding on each side of
                // the text and a 3 dp corner radius.
                canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(tag) + 6 * density, bottom), 3 * density, 3 * density, paint);
                paint.setColor(Color.WHITE);
                canvas.drawText(tag, x + 3 * density, y, paint);
                // The same Paint draws the rest of the line, so its colour is put back.
                paint.setColor(color);
            }
        }, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
