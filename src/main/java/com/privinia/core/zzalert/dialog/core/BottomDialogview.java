/*
 * Base for dialogs shown as a bottom sheet with a transparent bottom style. The subclass layout
 * from getImplLayoutId is inflated once into the shared rootContent container.
 */
package com.privinia.core.zzalert.dialog.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.privinia.core.zzalert.R;

/**
 * Bottom样式Dialog创建工具
 */
public abstract class BottomDialogview extends CommonDialogView {

    /**
     * Looked up after the CommonDialogView constructor returns, so any override called from that
     * constructor sees null here.
     */
    public FrameLayout rootContent = findViewById(R.id.rootContent);

    public BottomDialogview(Context context) {
        super(context);
    }

    @Override
    public AppCompatDialog createDialog() {
        return new BottomSheetDialog(getContext(),R.style._ZDialog_Bottom_TransparentDialog);
    }

    @Override
    public void inflateContent() {
        // The empty check makes repeated calls a no-op, so the content is never added twice.
        if (rootContent.getChildCount()==0) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), rootContent, false);
            rootContent.addView(contentView);
        }
    }

    public abstract int getImplLayoutId();

    @Override
    public int getContentLayoutId() {
        return R.layout._zalert_dialog_view;
    }

    public View contentView;
}
