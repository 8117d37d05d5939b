package com.privinia.zzkit.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import c.k.f_2;
import c.k.g_2;
import c.p.I;
import c.p.p;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.privinia.core.zzuifeature.library.Feature;
import com.privinia.zzkit.view.ProgressDialog;

import app.base.BaseViewModel;

import org.json.JSONObject;

/**
 * Base activity that binds its layout with data binding, ties the binding to this lifecycle and
 * offers a lazily created progress dialog.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements ScreenAutoTracker {

    public T binding;
    public I viewModelProvider;
    public ProgressDialog progressDialog;
    public boolean contentInitialized = false;

    /**
     * The provider is built once with the first factory; later factories are ignored.
     */
    public I getViewModelProvider(I.b_2 factory){
        if (viewModelProvider == null) {
            viewModelProvider = new I(getViewModelStore(), factory);
        }
        return viewModelProvider;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载样式
        BaseViewModel.styleLiveData.a(this,this::applyStyle);
    }

    public void applyStyle(Feature.Style style) {

    }

    /**
     * Only the first call binds the layout; later calls fall through to plain content replacement.
     */
    @Override public void setContentView(int layoutResID) {
        if (!contentInitialized) {
            contentInitialized = true;
            //初始化DataBinding
            f_2 component = g_2.b;
            // Runs with contentInitialized already true, so this call takes the plain path and
            // inflates the layout before binding.
            setContentView(layoutResID);
            ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            int childrenCount = contentView.getChildCount();
            final int index = 0;
            int childCount = childrenCount - index;
            View rootView;
            // A single root view binds directly; several roots are gathered into an array for the
            // multi-root binding.
            if (childCount == 1) {
                rootView = contentView.getChildAt(childrenCount - 1);
                binding = (T) g_2.a(component, rootView, layoutResID);
            } else {
                final View[] children = new View[childCount];
                for (int i = 0; i < childCount; i++) {
                    children[i] = contentView.getChildAt(i + index);
                }
                binding = (T) g_2.a(component, children, layoutResID);
            }
            if (binding != null) {
                p owner = binding.t;
                // Already owned by this activity, so there is nothing to re-register.
                if (owner == this) {
                    return;
                }
                if (owner != null) {
                    // Detaches the start listener from the previous owner so it is not registered
                    // with two lifecycles.
                    owner.getLifecycle().b(binding.u);
                }
                binding.t = this;
                if (binding.u == null) {
                    binding.u = new ViewDataBinding.OnStartListener(binding, null);
                }
                getLifecycle().a(binding.u);
                // Lets each registered listener observe the new lifecycle owner; null entries are
                // skipped.
                for (ViewDataBinding.d_2 listener : binding.l) {
                    if (listener != null) {
                        listener.a(this);
                    }
                }
                return;
            }
        }
        y().c(layoutResID);
    }

    public T getBinding(){
        return binding;
    }

    public void dismissProgress(){
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void showProgress(){
        if (progressDialog == null) progressDialog = new ProgressDialog(this);
        progressDialog.show();
    }

    @Override public String getScreenUrl() {
        return null;
    }

    @Override public JSONObject getTrackProperties() {
        return null;
    }
}
