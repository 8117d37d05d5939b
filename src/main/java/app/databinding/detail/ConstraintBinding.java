package app.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * Binding for a layout whose only view is a root ConstraintLayout; it observes no fields.
 */
public class ConstraintBinding extends BaseViewBinding {

    public ConstraintBinding(c.k.f_2 bindingComponent, View view) {
        // One view is collected, the root; sViewsWithIds is null because no child views carry ids.
        this(bindingComponent, view, ViewDataBinding.a(bindingComponent, view, 1, sViewsWithIds));
    }

    private ConstraintBinding(c.k.f_2 bindingComponent, View view, Object[] bindings) {
        // Zero local fields, so a() never has an observed field to handle and returns false.
        super(bindingComponent, view, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R$id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only marks the initial bind pending.
            mDirtyFlags = 1;
        }
        u();
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = null;

}
