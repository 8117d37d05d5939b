/*
 * Confirmation dialog for a decoded QR code with a cancel icon and two text buttons. The cancel
 * icon and tv2 only dismiss; tv1 goes through onClick, which runs the caller-supplied
 * clickListener and then dismisses. The remaining overrides forward lifecycle and visibility
 * events to the analytics helper.
 */
package app.qr;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.compat.R;

import androidx.fragment.app.DialogFragment;

/**
 * 二维码弹窗。
 */
public class QrDialogFragment extends DialogFragment implements View.OnClickListener {

  /**
   * Set by the caller before showing; when null, tv1 simply dismisses.
   */
  public View.OnClickListener clickListener;

  @Override
  public View onCreateView(final LayoutInflater inflater,
      final ViewGroup container, final Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_dialog_qr, container, false);
    // 关闭
    view.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
      dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    view.findViewById(R.id.tv2).setOnClickListener(v -> {
      dismiss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
    // 交给 clickListener 处理后关闭
    view.findViewById(R.id.tv1).setOnClickListener(this);
    return view;
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {
    // A plain Dialog with the fragment's theme; the transparent window background leaves only the
    // inflated layout visible.
    Dialog dialog = new Dialog(requireContext(), getTheme());
    Window window = dialog.getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
    return dialog;
  }

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    SensorsDataAutoTrackHelper.trackFragmentResume(this);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(final View v) {
    // The listener runs before dismiss, while the dialog is still showing.
    if (clickListener != null) {
      clickListener.onClick(v);
    }
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
    // Reports hidden-state changes to analytics only.
    SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
  }

  @Override
  @SensorsDataInstrumented
  public void onViewCreated(View view, Bundle savedInstanceState) {
    SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
  }

  @Override
  @SensorsDataInstrumented
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
  }
}
