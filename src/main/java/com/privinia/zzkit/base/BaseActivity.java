/*
 * Base activity for data-binding screens. The first setContentView inflates the layout through
 * DataBindingUtil and keeps the binding with this activity as its lifecycle owner. onCreate
 * subscribes applyStyle to the shared style LiveData, and a lazily created ProgressDialog backs
 * showProgress and dismissProgress.
 */
package com.privinia.zzkit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.privinia.core.zzuifeature.library.Feature;
import com.privinia.saas.login.views.ProgressDialog;

import app.base.BaseViewModel;

import org.json.JSONObject;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity implements ScreenAutoTracker {

    public T binding;
    public ViewModelProvider viewModelProvider;
    public ProgressDialog progressDialog;
    public boolean contentInitialized = false;

    /**
     * Created on the first call and then reused, so a factory passed to any later call is ignored.
     */
    public ViewModelProvider getViewModelProvider(ViewModelProvider.Factory factory){
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(getViewModelStore(), factory);
        }
        return viewModelProvider;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载样式
        BaseViewModel.styleLiveData.observe(this,this::applyStyle);
    }

    /**
     * Empty hook; subclasses override it to react to each style update.
     */
    public void applyStyle(Feature.Style style) {

    }

    @Override public void setContentView(int layoutResID) {
        if (!contentInitialized) {
            contentInitialized = true;
            //初始化DataBinding
            // Runs with contentInitialized already true, so the nested setContentView call takes
            // the plain path and inflates the layout before binding.
            binding = DataBindingUtil.setContentView(this, layoutResID);
            if (binding != null) {
                binding.setLifecycleOwner(this);
                return;
            }
        }
        // Later calls, and the nested call made from DataBindingUtil, set the layout without
        // binding.
        getDelegate().setContentView(layoutResID);
    }

    public T getBinding(){
        return binding;
    }

    public void dismissProgress(){
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void showProgress(){
        // One dialog per activity, reused across show and dismiss calls.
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
