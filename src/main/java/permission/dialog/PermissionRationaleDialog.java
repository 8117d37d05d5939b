/*
 * Implements the permission library's rationale callback: requested permission strings become a
 * list of localized group names without repeats, and the list is shown in a confirm dialog.
 * Several permissions from one group give a single entry, and permissions that match no case are
 * skipped. The message combines messagePrefix with the names joined by newlines. The dialog's
 * cancel and resume buttons reach the executor through PermissionDialogListener, which tells them
 * apart only by their text.
 */
package permission.dialog;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.privinia.core.zzalert.dialog.impl.ConfirmDialogView;
import com.yanzhenjie.permission.R;

import app.kit.core.alert.dialog.popup.PopupInfo;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>Show dialog to user to let him grant the permissions needed.</p>
 */
public final class PermissionRationaleDialog implements Rationale {

    /**
     * Passed as the first format argument of the default rationale message; empty by default, and
     * public so a caller can set it before showRationale runs.
     */
    public String messagePrefix = "";

    /**
     * <p>Show rationale dialog for user.</p>
     *
     * @param context  Context.
     * @param userData The list of requested permissions.
     * @param executor Target callback, cancelled or resumed by the dialog buttons.
     */
    @Override
    public void showRationale(Context context, Object userData, RequestExecutor executor) {
        // Unchecked cast: userData must be a List of permission strings; another type fails here
        // with ClassCastException, and a null list fails at the loop.
        List<String> permissions = (List<String>) userData;

        List<String> permissionNames = new ArrayList<>();
        for (String permission : permissions) {
            // Switching on a String compares with equals, so only exact permission constants
            // match; anything else adds nothing.
            switch (permission) {
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR: {
                    String name = context.getString(R.string.permission_name_calendar);
                    // The contains check keeps first-seen order without repeats; for example
                    // READ_CALENDAR followed by WRITE_CALENDAR yields one calendar entry.
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }

                case Manifest.permission.CAMERA: {
                    String name = context.getString(R.string.permission_name_camera);
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }

                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS: {
                    String name = context.getString(R.string.permission_name_contacts);
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }

                case Manifest.permission.ACCESS_COARSE_LOCATION:
                case Manifest.permission.ACCESS_FINE_LOCATION: {
                    String name = context.getString(R.string.permission_name_location);
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }

                case Manifest.permission.RECORD_AUDIO: {
                    String name = context.getString(R.string.permission_name_microphone);
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }

                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.PROCESS_OUTGOING_CALLS: {
                    String name = context.getString(R.string.permission_name_phone);
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }

                case Manifest.permission.BODY_SENSORS: {
                    String name = context.getString(R.string.permission_name_sensors);
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }

                case Manifest.permission.SEND_SMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS: {
                    String name = context.getString(R.string.permission_name_sms);
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }

                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
                    String name = context.getString(R.string.permission_name_storage);
                    if (!permissionNames.contains(name)) {
                        permissionNames.add(name);
                    }
                    break;
                }
            }
        }

        // For CAMERA and RECORD_AUDIO, the joined text is the camera name, a newline, then the
        // microphone name.
        String message = context.getString(
                com.privinia.zzkit.base.R$string.message_permission_rationale_default
                , messagePrefix, TextUtils.join("\n", permissionNames));

        PopupInfo info = new PopupInfo(context);
        String title = context.getString(com.privinia.zzkit.base.R$string.title_permission);
        // Cancel comes first and resume second, and these labels must equal the strings the
        // listener compares against.
        List<String> buttons = Arrays.asList(context.getString(com.privinia.zzkit.base.R$string.cancel),
                context.getString(com.privinia.zzkit.base.R$string.resume));
        // A new dialog is built and shown on each call; the executor is cancelled or executed only
        // from this listener's button handling.
        PermissionDialogListener listener = new PermissionDialogListener(this, context, executor);
        ConfirmDialogView mConfirmDialogView = new ConfirmDialogView(context, 0);
        mConfirmDialogView.setContent(title, message, null);
        mConfirmDialogView.setButtons(buttons);
        mConfirmDialogView.setPopupInfo(info);
        mConfirmDialogView.setListener(listener);
        mConfirmDialogView.show();
    }
}
