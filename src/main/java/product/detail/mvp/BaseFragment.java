/*
 * Base fragment tied to a presenter. It shows presenter messages as toasts and sends lifecycle,
 * visibility and click events to the analytics helper, each time after calling super. Subclasses
 * assign presenter; showMessage tolerates a missing presenter, but refreshData does not.
 */
package product.detail.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.util.ToastUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseFragment<Presenter extends BasePresenter> extends Fragment implements MessageView, View.OnClickListener {

    /**
     * Null until a subclass assigns it.
     */
    public Presenter presenter;

    public BaseFragment() {

    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(BaseFragment.this);
    }

    public void showMessage(String msg) {
        // Messages are dropped when there is no presenter or it reports not ready.
        if (presenter == null || !presenter.isReady()) return;
        ToastUtils.showNormalToast(getContext(), msg);
    }


    /**
     * Throws NullPointerException if presenter was never assigned.
     */
    public void refreshData() {
        presenter.refresh();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Subclass clicks are tracked here only if their overrides call super.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(BaseFragment.this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(BaseFragment.this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(BaseFragment.this, isVisibleToUser);
    }
}
