/*
 * Shows a bottom sheet with camera, gallery and cancel choices. Picking camera or gallery asks for
 * runtime permissions through AndPermission, hands the granted or denied list to the
 * AvatarUploadPresenter reached through the listener, and then closes the sheet. The dialog is
 * built already expanded and not hideable, with BottomSheetStateListener watching later state
 * changes. All five clickable views in the layout route to onClick, and show commits with state
 * loss allowed so the sheet can appear even after the host has saved its state.
 */
package app.avatar.sheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.module_user.R;

import app.common.util.ToastUtils;
import app.jd.cart.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.yanzhenjie.permission.AndPermission;
import permission.dialog.PermissionRationaleDialog;

/**
 * Bottom sheet offering camera, gallery or cancel for changing the avatar. The listener is cast to
 * ChangeAvatarSheetListener on click, so any other AvatarSheetListener implementation fails there with a
 * ClassCastException.
 */
public class AvatarSheetDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Set only by the one-argument constructor. When the framework recreates the fragment through
     * the no-argument constructor it stays null, and camera or gallery clicks then only dismiss
     * the sheet.
     */
    public AvatarSheetListener listener;

    /**
     * Declares no methods; it serves only as the declared type of listener.
     */
    public interface AvatarSheetListener {

    }

    /**
     * Needed by the fragment framework to re-instantiate the dialog; leaves listener null.
     */
    public AvatarSheetDialog() {
    }

    public AvatarSheetDialog(AvatarSheetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The behavior settings below are applied before the dialog is shown, so the first frame
        // is already fully expanded.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialogWithInputStyle);
        BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        // The sheet opens expanded and cannot be hidden by dragging. BottomSheetStateListener
        // receives this fragment and the behavior so it can react to later state changes.
        if (behavior != null) {
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setHideable(false);
            behavior.addBottomSheetCallback(new BottomSheetStateListener(this, behavior));
        }
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the five ids used in onViewCreated; if one is missing,
        // findViewById returns null and setOnClickListener throws.
        return inflater.inflate(R.layout.fragment_change_avatar_sheet_dialog, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        // DialogFragment shows its dialog in onStart, so skipping super here keeps a detached
        // fragment from showing it.
        if (!isDetached()) {
            super.onStart();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The icon and label of each option share one handler, so onClick tests both ids per
        // option.
        view.findViewById(R.id.v_icon_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_camera).setOnClickListener(this);
        view.findViewById(R.id.v_icon_gallery).setOnClickListener(this);
        view.findViewById(R.id.tv_gallery).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Camera path. Without a presenter activity nothing happens; without mounted external
        // storage a toast appears instead of the permission request. In every case the sheet is
        // dismissed afterwards.
        if (R.id.v_icon_camera == v.getId() || R.id.tv_camera == v.getId()) {
            if (listener != null) {
                // The presenter's activity is the context for both the permission request and the
                // toast.
                AvatarUploadPresenter picker = ((ChangeAvatarSheetListener) listener).target.presenter;
                if (picker.activity != null) {
                    if (FileUtils.isExternalStorageMounted()) {
                        try {
                            // Asks for camera plus storage read and write.
                            // PermissionRationaleDialog is used when a rationale is needed, and
                            // the granted or denied list goes to openCamera or onPermissionDenied.
                            // Exceptions from building or starting the request are caught and
                            // printed, and the sheet still closes.
                            AndPermission.with(picker.activity).runtime()
                                    .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                                            "android.permission.WRITE_EXTERNAL_STORAGE").rationale(new PermissionRationaleDialog())
                                    .onGranted(permissions -> picker.openCamera(permissions))
                                    .onDenied(permissions -> picker.onPermissionDenied(permissions)).start();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        ToastUtils.showToastText(picker.activity,
                                "\u8bf7\u786e\u4fdd\u60a8\u7684\u624b\u673a\u5185\u5b58\u5361\u5df2\u63d2\u5165");
                    }
                }
            }
            // The state-loss variant avoids an exception if the host has already saved its state.
            dismissAllowingStateLoss();
        } else if (R.id.v_icon_gallery == v.getId() || R.id.tv_gallery == v.getId()) {
            // Gallery path: asks only for storage read and write, with no mounted-storage check. A
            // grant goes to openAlbum; a denial goes to onPermissionRejected, not to the
            // onPermissionDenied used by the camera path.
            if (listener != null) {
                AvatarUploadPresenter picker = ((ChangeAvatarSheetListener) listener).target.presenter;
                FragmentActivity activity = picker.activity;
                if (activity != null) {
                    try {
                        AndPermission.with(activity).runtime()
                                .permission("android.permission.READ_EXTERNAL_STORAGE",
                                        "android.permission.WRITE_EXTERNAL_STORAGE").rationale(new PermissionRationaleDialog())
                                .onGranted(permissions -> picker.openAlbum(permissions))
                                .onDenied(permissions -> picker.onPermissionRejected(permissions)).start();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            dismissAllowingStateLoss();
        } else if (R.id.tv_cancel == v.getId()) {
            // Cancel only closes the sheet.
            dismissAllowingStateLoss();
        }
        // Reports every click to the analytics auto-track helper after the dismissal request,
        // including clicks on views that match none of the ids above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Replaces DialogFragment.show so the add is committed with commitAllowingStateLoss.
        // Showing after onSaveInstanceState therefore does not throw, and the transaction runs
        // later rather than immediately.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
