/*
 * Keeps two values in step: progress, from 0 to max, and progressDistance, the matching x in
 * pixels. setProgress and setPointList store a value and post a refresher. The static helpers turn
 * progress into distance and distance into the thumb's translation, while a drag sets both
 * straight from the finger. Each point becomes a dot child at a left margin, and the thumb is
 * re-added last so it is drawn on top.
 */
package com.privinia.library.superplayer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import app.player.ui.listener.PointClickListener;
import app.player.ui.listener.PointSeekBarRefresher;
import app.player.ui.listener.PointSeekBarRunnable;

/**
 * A player's progress bar with key points on it: a dot per point (a tap reports it), a thumb at
 * the progress that a finger drags.
 */
public class PointSeekBar extends RelativeLayout {
    public List<PointItem> pointList;
    /**
     * Set by setPointList so the next refresh knows the dots must be rebuilt; cleared through
     * setPointViewsChanged.
     */
    public boolean pointViewsChanged;
    /**
     * True from a finger's down or move until any other action arrives; read through isDragging.
     */
    public boolean dragging;
    public int progress;
    public int max = 100;
    public float progressDistance;
    public final View thumb;
    public OnSeekBarPointClickListener pointClickListener;

    public PointSeekBar(Context context) {
        this(context, null);
    }

    public PointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumb = new TCPointView(context);
        ((TCPointView) thumb).setColor(Color.WHITE);
        post(new PointSeekBarRunnable(this));
    }

    public static OnSeekBarPointClickListener getPointClickListener(PointSeekBar bar) {
        return bar.pointClickListener;
    }

    public static boolean isPointViewsChanged(PointSeekBar bar) {
        return bar.pointViewsChanged;
    }

    public static void setPointViewsChanged(PointSeekBar bar, boolean changed) {
        bar.pointViewsChanged = changed;
    }

    public static List<PointItem> getPointList(PointSeekBar bar) {
        return bar.pointList;
    }

    public static boolean isDragging(PointSeekBar bar) {
        return bar.dragging;
    }

    /** The thumb goes on top of the points (they are added again on a change). */
    public static void refreshThumb(PointSeekBar bar) {
        bar.removeView(bar.thumb);
        // The thumb is a square as tall as the bar, and re-adding it makes it the last child,
        // drawn above the dots.
        bar.addView(bar.thumb, new LayoutParams(bar.getHeight(), bar.getHeight()));
        updateThumbPosition(bar);
    }

    public static void updateProgressDistance(PointSeekBar bar) {
        // Example: progress 30, max 100 and width 600 give 180. A max of 0 gives 0 instead of a
        // NaN or infinite float.
        bar.progressDistance = bar.max == 0 ? 0 : (float) bar.progress / bar.max * bar.getWidth();
    }

    public static void updateThumbPosition(PointSeekBar bar) {
        // Shifts left by half the thumb's side so its centre sits on the progress: distance 180
        // and height 40 give 160.
        bar.thumb.setTranslationX(bar.progressDistance - bar.getHeight() / 2f);
    }

    public void setOnPointClickListener(OnSeekBarPointClickListener listener) {
        pointClickListener = listener;
    }

    public void setPointList(List<PointItem> points) {
        pointList = points;
        pointViewsChanged = true;
        post(new PointSeekBarRefresher(this));
    }

    public void setProgress(int progress) {
        // With max 100, an input of 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(max, progress));
        post(new PointSeekBarRefresher(this));
    }

    /** A dot for the point, where its progress falls on the bar. */
    public void addPoint(PointItem point, int index) {
        TCPointView view = new TCPointView(getContext());
        view.setColor(point.color);
        int size = getHeight() / 2;
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_VERTICAL);
        // Centres the dot on its progress: progress 25, max 100, width 600 and dot size 20 give
        // 150 - 10 = 140.
        params.leftMargin = (int) ((float) point.progress / max * getWidth()) - size / 2;
        view.setOnClickListener(new PointClickListener(this, view, index));
        addView(view, params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // The width is raised to at least 1 to avoid dividing by zero. An x of 300 on a
                // 600-wide bar with max 100 gives 50, and an x past either end clamps to 0 or max.
                progress = (int) Math.max(0, Math.min(max, event.getX() / Math.max(1, getWidth()) * max));
                // Set straight from x, not through updateProgressDistance, so the thumb follows
                // the finger's exact pixel.
                progressDistance = Math.max(0, Math.min(getWidth(), event.getX()));
                updateThumbPosition(this);
                return true;
            default:
                // Up, cancel and every other action end the drag, and every event is consumed so
                // the bar keeps the whole gesture.
                dragging = false;
                return true;
        }
    }

    public static class PointItem {
        public int progress;
        public int color = Color.YELLOW;

        public PointItem(int progress) {
            this.progress = progress;
        }
    }

    /** A round dot of one colour. */
    public static class TCPointView extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public TCPointView(Context context) {
            super(context);
        }

        public void setColor(int color) {
            paint.setColor(color);
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The radius is half the shorter side, so a view that is not square still gets a whole
            // circle centred in it.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
        }
    }

    public interface OnSeekBarPointClickListener {
        void onPointClick(View view, int index);
    }
}
