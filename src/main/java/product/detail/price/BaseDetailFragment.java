/*
 * Base fragment for detail pages that keeps the presenter and config it is built with, the
 * selected hash_id and spec, and one Disposable for the running load. Subclasses supply
 * loadContent. updateSelection stores the new selection and, once topBgView is set, disposes the
 * previous request before calling loadContent again. onDestroy disposes the same Disposable.
 * Lifecycle and visibility callbacks are forwarded to the Sensors Data auto-track helper.
 */
package product.detail.price;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.core.detail_product.R;

import e.j.i.device.DensityUtils;
import app.common.util.ToastUtils;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;

import io.reactivex.disposables.Disposable;

public abstract class BaseDetailFragment extends Fragment {
    public int grayColor;
    public View topBgView;
    public RecyclerView recyclerView;
    public FilterEvents presenter;
    public FilterContracts config;

    /**
     * Disposed before each reload in updateSelection and again in onDestroy, so whatever
     * loadContent stores here is cancelled at those points.
     */
    public Disposable disposable;

    // hash_id及当前的规格信息
    public String hashId;
    public String selectedSpec;


    // 更新hash_id和规格信息，视图已创建时重新加载
    public void updateSelection(String hashId, String description) {
        this.hashId = hashId;
        this.selectedSpec = description;

        // 取消正在进行的请求并重新加载
        if (topBgView != null) {
            if (disposable != null) {
                disposable.dispose();
            }
            loadContent();
        }
    }

    // 加载内容
    public abstract void loadContent();

    public void showNetError() {
        // Without a context (fragment detached) there is nowhere to show the toast, so the error
        // is dropped.
        if (getContext() == null) {
            return;
        }
        ToastUtils.showToast(getContext(), R.string.compat_net_error_msg);
    }

    public BaseDetailFragment(FilterEvents presenter, FilterContracts config) {
        this.presenter = presenter;
        this.config = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DensityUtils.dpToPx(getContext(), 10.0F);
        getContext().getResources().getColor(R.color.product_color);
        // grayColor is read once per creation; getContext() is non-null here because onCreate runs
        // while the fragment is attached.
        grayColor = getContext().getResources().getColor(R.color.color999);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        // Each instrumented override calls super first and then reports the same event to the
        // auto-track helper.
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
