/*
 * Connects the confirm popup's buttons to the owning report dialog: any click, whatever its text
 * or index, calls submitReport and returns true.
 */
package app.report.ui;

import android.view.View;

import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;

public class ReportConfirmListener implements ConfirmDialogView.OnButtonClickListener {
    public final ReportDialog dialog;

    public ReportConfirmListener(ReportDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onButtonClick(View root, String text, int which) {
        dialog.submitReport();
        return true;
    }
}
