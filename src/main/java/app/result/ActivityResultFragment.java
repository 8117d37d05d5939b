/*
 * Fragment that passes each onActivityResult call unchanged to one settable listener; the other
 * overrides report resume, visibility and view creation to the analytics helper.
 */
package app.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 接受Activity的[onActivityResult]回调，并转发给界面组件。
 */
public class ActivityResultFragment extends Fragment implements ListenerHost {

  /**
   * Only one listener is kept; setListener replaces any earlier one and null turns forwarding off.
   */
  public ActivityResultListener listener;

  @Override
  @SensorsDataInstrumented
  public void onResume() {
    super.onResume();
    SensorsDataAutoTrackHelper.trackFragmentResume(this);
  }

  public void setListener(ActivityResultListener listener) {
    this.listener = listener;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Without a listener the result is dropped; with one, requestCode, resultCode and data pass
    // through untouched, including a null data Intent.
    if (listener != null) {
      listener.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  @SensorsDataInstrumented
  public void onHiddenChanged(boolean hidden) {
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
