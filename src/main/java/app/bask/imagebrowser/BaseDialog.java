/*
 * Template for dialogs built on an AlertDialog. The constructor only creates the dialog with a
 * shared style. initDialog shows it, fills a common header, content and footer layout from the
 * subclass hooks, and then runs the setup hooks. A null header or footer is hidden, but a null
 * content view throws. After the views are placed, initViews, initListeners, initData and
 * onDialogShown run in that order, so each step can rely on the ones before it. The window and
 * container fields stay null until initDialog has run.
 */
package app.bask.imagebrowser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.privinia.zzkit.base.R;
import com.privinia.zzkit.base.R$layout;

public abstract class BaseDialog {

    public Context context;
    public AlertDialog alertDialog;
    public Window window;
    public FrameLayout headerContainer;
    public FrameLayout viewContainer;
    public FrameLayout footerContainer;

    public BaseDialog(Context context) {
        this.context = context;
        alertDialog = new AlertDialog.Builder(context, com.privinia.client.runner.R.style.common_dialog).create();
    }

    public void initDialog() {
        // The dialog is shown before its window content is replaced, so the layout set below is
        // what is displayed rather than the builder's default.
        alertDialog.show();
        // Let the dialog window take focus so the soft keyboard can show
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.getWindow().setSoftInputMode(15);
        window = alertDialog.getWindow();
        View view = LayoutInflater.from(context).inflate(R$layout.common_dialog_base, null, false);
        window.setContentView(view);
        headerContainer = (FrameLayout) window.findViewById(R.id.dialog_header_container);
        View headerView = createHeaderView();
        if (headerView == null) {
            headerContainer.setVisibility(View.GONE);
            headerContainer.removeAllViews();
        } else {
            headerContainer.setVisibility(View.VISIBLE);
            headerContainer.addView(headerView);
        }

        viewContainer = (FrameLayout) window.findViewById(R.id.dialog_view_container);
        View contentView = createContentView();
        if (contentView == null) {
            throw new UnsupportedOperationException("The dialog must show a view in the window!");
        } else {
            viewContainer.addView(contentView);
        }

        footerContainer = (FrameLayout) window.findViewById(R.id.dialog_footer_container);
        View footerView = createFooterView();
        if (footerView == null) {
            footerContainer.setVisibility(View.GONE);
        } else {
            footerContainer.addView(footerView);
        }
        initViews();
        initListeners();
        initData();
        onDialogShown();
    }

    public abstract View createHeaderView();

    public abstract View createFooterView();

    /**
     * cancel and dismiss do nothing when the dialog is not showing, so calling either more than
     * once is harmless.
     */
    public void cancel() {
        if (alertDialog.isShowing()) {
            alertDialog.cancel();
        }
    }

    public void dismiss() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public AlertDialog getAlertDialog() {
        return alertDialog;
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

    public abstract View createContentView();

    public abstract void onDialogShown();
}
