/*
 * Data binding for a layout whose only mapped view is a root ConstraintLayout, with no observed
 * fields or expressions. The constructor maps the views, clears the root's tag and registers
 * itself on the view. invalidateAll sets the dirty flags, and executeBindings only consumes them,
 * so hasPendingBindings is true only between an invalidation and the next rebind.
 */
package app.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

public class ConstraintBinding extends BaseViewBinding {

    public ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // sViewsWithIds is null, so the single slot is filled by the tagged root alone.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sViewsWithIds));
    }

    private ConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R$id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = null;

}
