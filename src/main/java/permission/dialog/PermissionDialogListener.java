/*
 * Routes a confirm-dialog button press to a pending permission request by comparing the button's
 * text with the localized cancel and resume strings and calling cancel or execute on the executor.
 * Other text does nothing, and the method returns true either way, so the dialog's buttons must
 * carry exactly these labels.
 */
package permission.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.base.R$string;

import com.yanzhenjie.permission.RequestExecutor;

public class PermissionDialogListener implements ConfirmDialogView.OnButtonClickListener {
    public final Context context;
    public final RequestExecutor callback;

    public PermissionDialogListener(PermissionRationaleDialog permissionRationaleDialog, Context context, RequestExecutor executor) {
        this.context = context;
        callback = executor;
    }

    @Override
    public boolean onButtonClick(View view, String text, int index) {
        if (TextUtils.equals(text, context.getString(R$string.cancel))) {
            callback.cancel();
        } else if (TextUtils.equals(text, context.getString(R$string.resume))) {
            callback.execute();
        }
        return true;
    }
}
