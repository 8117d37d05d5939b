/*
 * Base for feature fragments: it builds one ViewModelProvider over the fragment's own store on
 * first use. It also lets a fragment show or hide the host's progress, which works only when the
 * host is a BaseActivity.
 */
package app.base;

import androidx.lifecycle.ViewModelProvider;

import com.privinia.core.zzuifeature.library.Feature;
import com.privinia.zzkit.base.BaseActivity;

import app.feature.BaseFeatureFragment;

public abstract class BaseFragment extends BaseFeatureFragment {

    public ViewModelProvider viewModelProvider;

    /**
     * The factory counts only on the first call; later calls return the cached provider and ignore
     * the factory passed.
     */
    public ViewModelProvider getViewModelProvider(ViewModelProvider.Factory factory) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(getViewModelStore(), factory);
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
