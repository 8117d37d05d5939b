/*
 * Receives the result of an InputMethodManager show or hide request, and when that result says the
 * keyboard is hidden, toggles the soft input so it opens again.
 */
package com.privinia.zzfoundation.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtilsClosure extends ResultReceiver {
    public final Context context;

    public KeyboardUtilsClosure(Handler handler, Context context) {
        super(handler);
        this.context = context;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // 1 and 3: the keyboard stayed hidden or was hidden
        if (resultCode == 1 || resultCode == 3) {
            // "input_method" is the service name for InputMethodManager; a null manager skips the
            // toggle.
            InputMethodManager imm = (InputMethodManager) this.context.getSystemService("input_method");
            if (imm != null) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }
}
