/*
 * When run, forces the soft keyboard open for the held InputCodeView, using the manager that
 * InputCodeView's static accessor returns.
 */
package app.login.anim;

import android.view.inputmethod.InputMethodManager;

import com.privinia.saas.login.views.InputCodeView;

public class ShowKeyboardDelayedRunnable implements Runnable {
    public final InputCodeView inputCodeView;

    public ShowKeyboardDelayedRunnable(InputCodeView inputCodeView) {
        this.inputCodeView = inputCodeView;
    }

    @Override
    public void run() {
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        InputCodeView.getInputMethodManager(inputCodeView).showSoftInput(inputCodeView, InputMethodManager.SHOW_FORCED);
    }
}
