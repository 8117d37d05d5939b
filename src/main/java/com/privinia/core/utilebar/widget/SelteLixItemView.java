/*
 * A vertical toolbar cell whose checkable icon and CheckedTextView mirror its own checked flag,
 * configured from XML attributes. A click toggles the flag and tells the CheckChangedListener. If
 * login is required, a data source is set and the user is logged out, a login check starts instead
 * and nothing toggles. An activity result with request 17 and result 128 replays the click, so the
 * toggle can happen once that flow returns.
 */
package com.privinia.core.utilebar.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.utilebar.R;

import app.login.listener.LoginChecker;
import app.filter.core.FilterContracts;
import app.result.ActivityResultListener;
import app.base.core.ui.bar.SelteLixItem;
import app.data.CacheCompatProvider;
import app.data.NoopRunnableOne;

/**
 * 工具栏中的单元格。
 */
public class SelteLixItemView extends LinearLayout implements Checkable, SelteLixItem, View.OnClickListener, ActivityResultListener {

    /**
     * Called after each click-driven toggle with the new state; calling setChecked directly does
     * not notify it.
     */
    public interface CheckChangedListener {
        void onCheckChanged(SelteLixItemView self, boolean isChecked);
    }

    public CheckedImageView iconView;
    public CheckedTextView textView;
    public CheckChangedListener checkChangedListener;
    public boolean checked = false;

    /**
     * Login gate for clicks; it only applies when dataSource is also set.
     */
    public boolean needLogin = true;
    public FilterContracts dataSource;

    public int iconResId;
    public String text;
    public int textColor;

    /**
     * Returns this so calls can be chained; a null source turns off the login gate in onClick.
     */
    public SelteLixItemView setDataSource(FilterContracts dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    @SuppressLint("CustomViewStyleable")
    public SelteLixItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout.inflate(getContext(), R.layout.util_bar_view_checked, this);
        iconView = findViewById(R.id.iv);
        textView = findViewById(R.id.tv);

        // A missing icon or text color reads as -1 and leaves the layout's default below; checked
        // defaults to true, so a cell with no checked attribute starts checked.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckableSelteLixItemView);
        iconResId = typedArray.getResourceId(R.styleable.CheckableSelteLixItemView_icon, -1);
        text = typedArray.getString(R.styleable.CheckableSelteLixItemView_text);
        needLogin = typedArray.getBoolean(R.styleable.CheckableSelteLixItemView_needLogin, true);
        typedArray.getBoolean(R.styleable.CheckableSelteLixItemView_checkable, false);
        checked = typedArray.getBoolean(R.styleable.CheckableSelteLixItemView_checked, true);
        textColor = typedArray.getColor(R.styleable.CheckableSelteLixItemView_textColor, -1);
        typedArray.recycle();

        if(iconResId!=-1){
            iconView.setImageResource(iconResId);
        }
        // The children start unchecked, so passing true here refreshes them to match the flag read
        // from XML.
        iconView.setChecked(checked);
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        if(textColor!=-1){
            textView.setTextColor(textColor);
        }
        textView.setChecked(checked);

        setClickable(true);
        setFocusable(true);
        TypedValue typedValue = new TypedValue();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
        }else{
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        }
        // The view listens to its own clicks, so both taps and performClick run onClick.
        setOnClickListener(this);
    }

    public String getText() {
        // Null when textView or its text is null; otherwise the shown text, which may be empty.
        return (textView != null && textView.getText() != null) ? textView.getText().toString() : null;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this exact code pair replays the click; performClick reruns onClick, which toggles
        // if the login gate now passes.
        if (requestCode == 17 && resultCode == 128) {
            performClick();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (needLogin && dataSource != null) {
            CacheCompatProvider.CompatCacheStore store = (CacheCompatProvider.CompatCacheStore) ((CacheCompatProvider) dataSource).getFormatter();
            // Login is only started from an AppCompatActivity context; from any other context the
            // cell toggles normally.
            if (!LoginChecker.isLoggedIn() && v.getContext() instanceof AppCompatActivity) {
                FilterContracts.Formatter module = ((CacheCompatProvider) dataSource).getFormatter();
                AppCompatActivity activity = (AppCompatActivity) v.getContext();
                store = (CacheCompatProvider.CompatCacheStore) module;
                LoginChecker.checkLogin(activity, NoopRunnableOne.INSTANCE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                // Returning here leaves the checked state and listener untouched; the click is
                // still tracked.
                return;
            }
        }
        // toggle goes through setChecked, so the children update before the listener sees the new
        // state.
        toggle();
        if (checkChangedListener != null) {
            checkChangedListener.onCheckChanged(this, checked);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setChecked(boolean checked) {
        // Equal values return early, so repeated calls do not touch the children.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        iconView.setChecked(checked);
        textView.setChecked(checked);
    }

    public void setImageResource(int resId) {
        iconView.setImageResource(resId);
    }

    public void setOnCheckChangedListener(CheckChangedListener listener) {
        this.checkChangedListener = listener;
    }

    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
