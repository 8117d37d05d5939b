/*
 * Abstract data-binding base that only forwards the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
