// Stand-in for androidx.databinding:databinding-runtime (not served): maps a layout id to the
// binding class the app generated for it. The app's DataBinderMapperImpl implements it.
package androidx.databinding;

import android.view.View;

/**
 * Declares only the two getDataBinder lookups, unlike the library's mapper, which also maps tags
 * to layout ids.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
