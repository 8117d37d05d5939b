/*
 * Draws a row of rounded boxes that collect a fixed number of numeric digits, six by default, and
 * reports them through InputCallback. Digits are kept in the digits list and reach it from key
 * events handled by KeyInputListener, including the soft keyboard's committed text and single
 * backspaces, or directly through setText. Each onDraw lays out count boxes from the current
 * width, highlights the box at the next free position and draws the entered digits centred in
 * their boxes. Focus and touch handling show or hide the soft keyboard, and the callback gets
 * onCompleted when the last box fills and onCountChanged after each digit or delete key.
 */
package com.privinia.saas.login.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.privinia.saas.login.R;

import app.login.anim.ShowKeyboardDelayedRunnable;
import app.login.anim.ShowKeyboardRunnable;

import java.util.ArrayList;
import java.util.List;

public class InputCodeView extends View {
    /**
     * Row height used when both dimensions wrap content; onMeasure overwrites it whenever it
     * derives one dimension from the other.
     */
    public int defaultHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST is marked as -1 so that the size is derived from the other dimension
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            widthSpecSize = -1;
        }
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightSpecMode == MeasureSpec.AT_MOST) {
            heightSpecSize = -1;
        }
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth, childHeight;
        if (widthSpecSize == -1) {
            if (heightSpecSize == -1) {
                // With count 6 and density 2, defaultHeight is (int) 65.4 = 65, so the wanted size
                // is 390 x 65 before clamping.
                childWidth = defaultHeight * count;
                childHeight = defaultHeight;
            } else {
                childHeight = heightSpecSize;
                // Boxes are taken as square: an exact height of 50 with count 6 gives a width of
                // 300.
                childWidth = childHeight * count;
                defaultHeight = childHeight;
            }
        } else {
            if (heightSpecSize == -1) {
                childWidth = widthSpecSize;
                // An exact width of 300 with count 6 gives a height of 50, which also becomes the
                // new defaultHeight.
                childHeight = widthSpecSize / count;
                defaultHeight = childHeight;
            } else {
                childWidth = widthSpecSize;
                childHeight = heightSpecSize;
            }
        }
        // Clamps to the spec sizes so a wrap request never exceeds what the parent offered.
        setMeasuredDimension(Math.min(childWidth, parentWidth), Math.min(childHeight, parentHeight));
    }


    public InputCodeView(Context context) {
        super(context);
        // Every constructor calls initAttrs, so paints, colours and count are ready before the
        // first measure or draw.
        initAttrs(null);
    }

    public InputCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public InputCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }


    /**
     * strokePaint draws box borders, fillPaint box backgrounds, textPaint the digits; metricsPaint
     * only supplies font metrics for the baseline.
     */
    public Paint strokePaint, fillPaint, textPaint, metricsPaint;
    public int count, cornerRadius, borderColor, focusBorderColor;
    public float itemSpacing;
    public float borderWidth;
    public float focusLine;
    public RectF contentRect;
    public float density;

    /**
     * Rebuilt on every onDraw; the digit loop reads the box for digit i at index i.
     */
    public List<RectF> itemRects = new ArrayList<>();
    /**
     * Holds one value from 0 to 9 per entered digit, in entry order.
     */
    public List<Integer> digits = new ArrayList<>();

    public InputMethodManager imm;
    public ObjectAnimator focusAnimator;
    public InputCallback callback;

    public static InputMethodManager getInputMethodManager(InputCodeView view) {
        return view.imm;
    }

    public static float dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 and truncates, so the result is a whole pixel count rounded half up: 25 dp at
        // density 2.75 gives 68.75 + 0.5 = 69.
        return (int) (dp * scale + 0.5f);
    }

    public final void initAttrs(AttributeSet attrs) {
        density = getResources().getDisplayMetrics().density;
        imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focusability is needed for the view to receive key events and to become the input method
        // target.
        setFocusable(true);
        setFocusableInTouchMode(true);

        int itemColor, dotColor;
        if (attrs != null) {
            TypedArray t = getContext().obtainStyledAttributes(attrs,
                    R.styleable.InputCodeView);
            itemColor = t.getColor(R.styleable.InputCodeView_input_item_bg_color,
                    getResources().getColor(R.color.color_f5f5f5));
            borderColor = t.getColor(
                    R.styleable.InputCodeView_input_border_color, getResources()
                            .getColor(R.color.EEEEEE));
            focusBorderColor = t.getColor(
                    R.styleable.InputCodeView_input_focus_border_color,
                    getResources().getColor(R.color.color_e62828));
            // The dimension value is already in pixels; only the default is scaled by density.
            borderWidth = t.getDimension(
                    R.styleable.InputCodeView_border_width,
                    0.7f * density);
            dotColor = t.getColor(R.styleable.InputCodeView_dot_color,
                    getResources().getColor(R.color.color333));

            // count defaults to 6 when the attribute is absent.
            count = t.getInt(R.styleable.InputCodeView_count, 6);

            t.recycle();
        } else {
            itemColor = getResources().getColor(R.color.color_f5f5f5);
            borderColor = getResources().getColor(R.color.EEEEEE);
            dotColor = getResources().getColor(R.color.color333);
            focusBorderColor = getResources().getColor(R.color.color_e62828);

            count = 6;
            borderWidth = 0.7f * density;
        }
        defaultHeight = (int) (32.7 * density);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(borderWidth);
        strokePaint.setColor(borderColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(itemColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setDither(true);
        textPaint.setTextSize(dpToPx(getContext(), 25));
        textPaint.setFakeBoldText(true);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "D-DIN-Bold.ttf");
        textPaint.setTypeface(tf);
        textPaint.setColor(dotColor);

        contentRect = new RectF();
        cornerRadius = (int) (6 * density);

        focusLine = 0;

        metricsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        metricsPaint.setColor(dotColor);
        metricsPaint.setDither(true);
        metricsPaint.setTextSize(dpToPx(getContext(), 25));
        metricsPaint.setTextAlign(Paint.Align.CENTER);

        // Key events are the path through which entered digits, deletes and Enter change digits.
        setOnKeyListener(new KeyInputListener());
    }

    public int getCount() {
        return count;
    }

    public String getResult() {
        StringBuilder sb = new StringBuilder();
        // Returns an empty string when no digit has been entered, and never more than count
        // digits.
        for (int i = 0; i < Math.min(digits.size(), count); i++) {
            sb.append(digits.get(i));
        }
        return sb.toString();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true lets an input method attach to this custom view.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // With fullEditor false, BaseInputConnection turns committed text into key events, so
        // digits typed on the soft keyboard arrive at KeyInputListener as KEYCODE_0 to KEYCODE_9.
        return new DeleteAwareInputConnection(this, false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Spacing spreads the leftover width over count-1 gaps; with count of 1 this divides by
        // zero, and a width below count*40dp narrows the boxes so they still fit.
        float itemWidth = Math.min(dpToPx(getContext(), 40), (float) w / count);
        // With width 600, count 6 and 40 dp = 80 px, itemWidth is 80 and spacing is (600 - 480) /
        // 5 = 24; with width 300, itemWidth is 50 and spacing is 0.
        itemSpacing = (w - itemWidth * (float) count) / (count - 1);
        float rectWidth = itemWidth - borderWidth * 2;
        contentRect.set(0, 0, w, h);
        itemRects.clear();
        float borderHalf = borderWidth / 2.0f;
        // The box at index current is the next one to fill; once all count digits are in, current
        // equals count and no box gets the focus colour.
        int current = Math.min(digits.size(), count);
        for (int i = 0; i < count; i++) {
            // Each box starts (itemWidth + spacing) further right, offset by half a border so the
            // stroke stays inside the view.
            float left = i * itemSpacing + (itemWidth * i + borderHalf);
            RectF r = new RectF(left, borderWidth / 2.0f, left + rectWidth, h
                    - borderWidth / 2.0f);
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, fillPaint);
            strokePaint.setColor(i == current ? focusBorderColor : borderColor);
            canvas.drawRoundRect(r, cornerRadius, cornerRadius, strokePaint);
            itemRects.add(r);
        }

        for (int i = 0; i < current; i++) {
            Paint.FontMetrics fontMetrics = metricsPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // Subtracting the average of top and bottom metrics from the centre places the glyphs
            // vertically centred in the view's height.
            int baseLineY = (int) (contentRect.centerY() - top / 2 - bottom / 2);
            float textWidth = textPaint.measureText(String.valueOf(digits.get(i)));
            // textPaint uses the default left alignment, so half the measured width is subtracted
            // to centre the digit in its box.
            canvas.drawText(String.valueOf(digits.get(i)), itemRects.get(i).centerX() - textWidth / 2,
                    baseLineY, textPaint);
        }

    }


    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // Ending the previous animation first stops it from setting focusLine after the new one
        // starts.
        if (focusAnimator != null)
            focusAnimator.end();
        if (focused) {
            focusAnimator = ObjectAnimator.ofFloat(this, "FocusLine", focusLine,
                    getWidth() - cornerRadius * 2);
            postDelayed(new ShowKeyboardDelayedRunnable(this), 100);
        } else {
            focusAnimator = ObjectAnimator.ofFloat(this, "FocusLine", focusLine,
                    0);
            // The window token identifies this view's window so the input method hides the
            // keyboard shown for it.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        focusAnimator.setDuration(1000).setInterpolator(
                new OvershootInterpolator());
        focusAnimator.start();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            postDelayed(new ShowKeyboardRunnable(this), 200);

            // Consuming ACTION_DOWN makes the view receive the rest of the gesture; focus is
            // requested before the delayed runnable is posted.
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus)
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void setCount(int count) {
        if (count > 0) {
            this.count = count;
            // Drops digits beyond the new count; digits becomes a subList view of the previous
            // list. Non-positive counts are ignored.
            digits = digits.subList(0, Math.min(count, digits.size()));
            // postInvalidate allows this to be called from a thread other than the UI thread.
            postInvalidate();
        }
    }

    public void setInputCallBack(InputCallback callback) {
        this.callback = callback;
    }

    /**
     * sets text for input code view
     *
     * @param pin PIN entered
     */
    public void setText(String pin) {
        digits.clear();
        char[] chars = pin.toCharArray();
        for (int i = 0; i < Math.min(chars.length, count); i++) {
            // A non-digit character makes Integer.valueOf throw NumberFormatException; characters
            // past count are ignored and no callback is invoked.
            digits.add(Integer.valueOf("" + chars[i]));
        }
        invalidate();
    }

    private void setFocusLine(float focusLine) {
        this.focusLine = focusLine;
        invalidate();
    }

    private class KeyInputListener implements OnKeyListener {

        public void submit() {
            // Only a full row is reported; with count 6 and digits 1,2,3,4,5,6 the callback gets
            // "123456".
            if (digits.size() >= count) {
                if (callback != null) {
                    StringBuilder sb = new StringBuilder();
                    for (Integer digit : digits) {
                        sb.append(digit.intValue());
                    }
                    CharSequence text = sb.subSequence(0, Math.min(digits.size(), count));
                    callback.onCompleted(text.toString());
                }
            }
        }


        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Shifted key presses are left unhandled so they are not taken as digits.
                if (event.isShiftPressed()) {
                    return false;
                } else if (keyCode >= KeyEvent.KEYCODE_0
                        && keyCode <= KeyEvent.KEYCODE_9) {
                    if (digits.size() < count) {
                        digits.add(keyCode - KeyEvent.KEYCODE_0);
                        InputCodeView.this.invalidate();
                        // submit runs right after the digit that fills the last box, so
                        // onCompleted fires before onCountChanged for that key.
                        submit();
                    }
                    // onCountChanged is still called when the row is full and the digit was
                    // ignored, with an unchanged size.
                    if(callback!=null){
                        callback.onCountChanged(digits.size());
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (!digits.isEmpty()) {
                        digits.remove(digits.size() - 1);
                        InputCodeView.this.invalidate();
                    }
                    if(callback!=null){
                        callback.onCountChanged(digits.size());
                    }
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter completes only when all count digits are present; otherwise submit
                    // does nothing.
                    submit();
                    return true;
                }
            }
            // Key-up events and other keys return false so default handling still applies.
            return false;
        }
    }

    private class DeleteAwareInputConnection extends BaseInputConnection {

        public DeleteAwareInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // a single backspace from the IME is delivered as a DEL key press
            if (beforeLength == 1 && afterLength == 0) {
                // The && short-circuits, so the key-up event is sent only if the key-down event
                // was accepted.
                return super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            // Deletions other than a single character before the cursor go to the base
            // implementation.
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }

    public interface InputCallback {
        /**
         * Receives a string of exactly count digits; onCountChanged receives the number of digits
         * after each digit or delete key.
         */
        void onCompleted(String result);

        void onCountChanged(int count);
    }
}
