/*
 * Maps a layout id to the binding that wraps its inflated root view: the splash layout gets a
 * ConstraintBinding, the main layout a DrawerFrameBinding, and any other id gets null.
 */
package androidx.databinding;

import android.view.View;

import com.privinia.client.runner.R;

import app.databinding.detail.ConstraintBinding;
import app.databinding.detail.DrawerFrameBinding;

/**
 * The app's layout-to-binding table, which DataBindingUtil looks up.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) {
            return new ConstraintBinding(component, view);
        }
        if (layoutId == R.layout.activity_main) {
            return new DrawerFrameBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The several-root-views form answers null for every layout id.
        return null;
    }
}
