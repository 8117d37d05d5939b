/*
 * Base for centered dialogs, or bottom sheets when dialogInfo asks for bottom gravity. It inflates
 * the subclass layout once into rootContent, centers it, wires an optional close button, caps its
 * size and animates it with a scale and fade from the center. A global layout listener scrolls the
 * view up while the keyboard covers the content and back to zero when it hides;
 * removeLayoutListener detaches it.
 */
package com.privinia.core.zzalert.dialog.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import e.j.i.device.DensityUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.zzalert.R;

import app.base.core.dialog.animator.DialogAnimator;
import app.base.core.dialog.animator.ScaleAlphaAnimator;
import app.base.core.dialog.enums.DialogAnimation;

/**
 * 居中样式Dialog创建工具
 */
public abstract class CenterDialogView extends CommonDialogView {

    public CenterDialogView(Context context) {
        super(context);
    }

    public FrameLayout rootContent = findViewById(R.id.rootContent);

    public View contentView, dialogArea;
    public View closeBtn;
    /**
     * Largest top offset of rootContent in the window seen while the keyboard is up; it only
     * grows, so the smaller position reported after scrolling cannot replace the unscrolled one.
     */
    public int scrollOffset;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    public AppCompatDialog createDialog() {
        if (dialogInfo.gravity == Gravity.BOTTOM) {
            return new BottomSheetDialog(getContext(), R.style._ZDialog_Bottom_TransparentDialog);
        } else {
            return new AppCompatDialog(getContext(), R.style._ZDialog_TransparentDialog);
        }
    }

    @Override
    public void enableKeyboardScroll() {
        try {
            scrollTo(0, 0);

            ViewGroup root = rootContent;

            layoutListener =new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        Rect rect = new Rect();
                        //获取root在窗体的可视区域
                        getWindowVisibleDisplayFrame(rect);
                        //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                        int rootInvisibleHeight = getRootView().getHeight()-rect.bottom;
                        // If this dimen lookup fails, the exception is caught below and the layout
                        // is left where it is.
                        int base = getContext().getResources().getDimensionPixelSize(getContext().getResources().getIdentifier("navigation_bar_height",
                                "dimen", "android"));
                        //若不可视区域高度大于导航栏高度，则键盘显示
                        if (rootInvisibleHeight > base) {
                            // Example: root view height 2000 and visible bottom 1200 give 800
                            // hidden pixels; with rootContent at window top 300 and height 1000,
                            // the view scrolls by 300 + 1000 - 1200 = 100 so the content's bottom
                            // meets the visible edge.
                            int[] t=new int[2];
                            root.getLocationInWindow(t);
                            if(scrollOffset<t[1]) {
                                scrollOffset=t[1];
                            }

                            //显示键盘时：滚动布局
                            CenterDialogView.this.scrollTo(0, scrollOffset+root.getHeight() - rect.bottom);
                        } else {
                            //隐藏键盘时：回复布局位置
                            CenterDialogView.this.scrollTo(0, 0);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            };
            // Each call adds a new listener and overwrites layoutListener, so removeLayoutListener
            // detaches only the latest one.
            getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DialogAnimator getDialogAnimator() {
        return new ScaleAlphaAnimator(getDialogContentView(), DialogAnimation.ScaleAlphaFromCenter);
    }

    @SensorsDataInstrumented
    public void onCloseClick(View v) {
        // The dialog is closed before the optional onClose callback runs.
        close();
        if (dialogInfo != null && dialogInfo.callback != null) dialogInfo.callback.onClose();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void inflateContent() {
        if (rootContent.getChildCount()==0) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), rootContent, false);
            dialogArea = contentView.findViewById(R.id.dialogArea);
            closeBtn = contentView.findViewById(R.id.closeBtn);
            // Inflating with rootContent as parent, unattached, yields FrameLayout params, so the
            // cast holds and the gravity can be set.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            params.gravity = Gravity.CENTER;
            rootContent.addView(contentView, params);
            if (closeBtn != null)
                closeBtn.setOnClickListener(this::onCloseClick);
        }
        // Runs on every call, even when content already exists, so the caps follow the current
        // getMaxWidth and getMaxHeight.
        DensityUtils.applyMaxSize((ViewGroup) getDialogContentView(),getMaxWidth(),getMaxHeight());
    }

    public abstract int getImplLayoutId();

    @Override
    public int getContentLayoutId() {
        return R.layout._zalert_dialog_view;
    }

    @Override
    public int getMaxWidth() {
        // Example on a 1080-pixel-wide screen: 864 for a centered dialog, 1080 for bottom gravity;
        // a nonzero dialogInfo.maxWidth replaces either.
        int maxWidth = (int) (DensityUtils.getScreenWidth(getContext()) * 0.8f);
        if (dialogInfo.gravity == Gravity.BOTTOM) {
            maxWidth = DensityUtils.getScreenWidth(getContext());
        }
        return dialogInfo.maxWidth != 0 ? dialogInfo.maxWidth : maxWidth;
    }


    @Override
    public void removeLayoutListener() {
        // Removal is skipped on a dead observer, which throws if changed.
        if (getViewTreeObserver().isAlive()) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
