/*
 * Base class for dialog views. The constructor inflates the layout from getContentLayoutId into
 * this view. show then asks the subclass for a dialog, lets it fill its content, installs this
 * view as the dialog's content and runs the optional animator. The hooks for keyboard scrolling,
 * animation and layout-listener removal do nothing unless a subclass overrides them.
 */
package com.privinia.core.zzalert.dialog.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import app.base.core.dialog.animator.DialogAnimator;
import app.kit.core.alert.dialog.popup.PopupInfo;

/**
 * Base of the zzalert dialog views: the view inflates its frame layout at construction, and
 * show() puts it into the dialog that the subclass creates, after the subclass has inflated its
 * content.
 */
public abstract class CommonDialogView extends FrameLayout {
    /**
     * Starts as a PopupInfo built from the context; getMaxWidth and getMaxHeight read their limits
     * from it.
     */
    public PopupInfo dialogInfo;
    public AppCompatDialog dialog;
    public DialogAnimator dialogAnimator;

    public CommonDialogView(Context context) {
        super(context);
        dialogInfo = new PopupInfo(context);
        // getContentLayoutId runs inside this constructor, before subclass field initializers and
        // constructor bodies, so an override must not depend on subclass fields.
        LayoutInflater.from(context).inflate(getContentLayoutId(), this, true);
    }

    public abstract AppCompatDialog createDialog();

    public abstract void inflateContent();

    public abstract int getContentLayoutId();

    /**
     * createDialog runs first, and inflateContent fills this view before it becomes the dialog's
     * content. The animator is fetched only after dialog.show, and a null animator means no
     * animation.
     */
    public void show() {
        dialog = createDialog();
        inflateContent();
        dialog.setContentView(this);
        // A dismiss by any path runs removeLayoutListener, not only a dismiss through close.
        dialog.setOnDismissListener(d -> removeLayoutListener());
        enableKeyboardScroll();
        dialog.show();
        dialogAnimator = getDialogAnimator();
        if (dialogAnimator != null) {
            dialogAnimator.animateShow();
        }
    }

    public void close() {
        // The dismiss animation starts and the dialog is dismissed at once, without waiting for
        // the animation to finish.
        if (dialogAnimator != null) {
            dialogAnimator.animateDismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The view's own frame, whose size the caps apply to.
     */
    public View getDialogContentView() {
        return getChildAt(0);
    }

    public void enableKeyboardScroll() {
    }

    public DialogAnimator getDialogAnimator() {
        return null;
    }

    public void removeLayoutListener() {
    }

    public int getMaxWidth() {
        return dialogInfo.maxWidth;
    }

    public int getMaxHeight() {
        return dialogInfo.maxHeight;
    }
}
