/*
 * Abstract binding base for a layout with a detail Button; it passes the component, root and field
 * count up to ViewDataBinding.
 */
package app.databinding.detail;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
    public DetailBaseBinding(Object bindingComponent, View root, int localFieldCount, Button detailBtn) {
        super(bindingComponent, root, localFieldCount);
    }
}
