package permission.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.privinia.zzkit.base.R;

import e.l.a.c.e_2;
import e.l.a.f_2;

/**
 * Maps the rationale dialog buttons to the callback by comparing the button label text.
 */
public class PermissionDialogListener implements ConfirmDialogView.OnButtonClickListener {
    public final Context context;
    public final f_2 callback;

    public PermissionDialogListener(PermissionRationaleDialog permissionRationaleDialog, Context context, f_2 executor) {
        this.context = context;
        callback = executor;
    }

    @Override
    public boolean onButtonClick(View view, String s, int i) {
        // Matching is by localized label, so the labels must equal the strings used when the
        // buttons are created; any other label does nothing.
        if (TextUtils.equals(s, context.getString(R.string.cancel))) {
            ((e_2) callback).a();
        } else if (TextUtils.equals(s, context.getString(R.string.resume))) {
            ((e_2) callback).b();
        }
        // Returns true for every click, including unmatched labels.
        return true;
    }
}
