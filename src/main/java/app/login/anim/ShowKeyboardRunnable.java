/*
 * When run, forces the soft keyboard open for the held InputCodeView, through the input method
 * manager the view supplies.
 */
package app.login.anim;

import android.view.inputmethod.InputMethodManager;

import com.privinia.saas.login.views.InputCodeView;

public class ShowKeyboardRunnable implements Runnable {
    public final InputCodeView view;

    public ShowKeyboardRunnable(InputCodeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager manager = InputCodeView.getInputMethodManager(view);
        // With SHOW_FORCED the keyboard stays until it is hidden explicitly.
        manager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }
}
