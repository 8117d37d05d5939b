package app.base;

import c.p.I;

import com.privinia.core.zzuifeature.library.Feature;
import com.privinia.zzkit.base.BaseActivity;

import app.feature.fragment.BaseFeatureFragment;

public abstract class BaseFragment extends BaseFeatureFragment {

    public I viewModelProvider;

    public I getViewModelProvider(I.b_2 factory) {
        if (viewModelProvider == null) {
            viewModelProvider = new I(getViewModelStore(), factory);
        }
        return viewModelProvider;
    }

    @Override
    public void applyStyle(Feature.Style style) {

    }

    public void stopActivityLoading() {
        if (getActivity() instanceof BaseActivity) {
            try {
                ((BaseActivity) getActivity()).dismissProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void startActivityLoading() {
        if (getActivity() instanceof BaseActivity) {
            try {
                ((BaseActivity) getActivity()).showProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
