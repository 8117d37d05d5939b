/*
 * Shows a dialog with the common dialog style and the common progress layout, which touches
 * outside the dialog do not dismiss.
 */
package com.privinia.saas.login.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.privinia.saas.login.R;

public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context, R.style.common_dialog_style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_progress);
        setCanceledOnTouchOutside(false);
    }
}
