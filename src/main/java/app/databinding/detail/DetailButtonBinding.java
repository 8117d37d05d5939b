/*
 * Data binding for a RelativeLayout root holding a detail Button, observing one MainViewModel as
 * local field 0. A whole-object change of that model sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock without updating any view, and
 * hasPendingBindings stays true while any bit remains set.
 */
package app.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.privinia.client.runner.R;

import app.main.MainViewModel;

public class DetailButtonBinding extends DetailBaseBinding {

    public DetailButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at index 0 and, through sViewsWithIds, the view with id detailBtn at
        // index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sViewsWithIds));
    }

    private DetailButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (Button) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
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
        switch (localFieldId) {
            case 0:
                return onChangeModel((MainViewModel) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onChangeModel(MainViewModel Model, int fieldId) {
        // Field id 0 signals that the whole object changed. Other property ids return false, so
        // the base class schedules no rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailBtn, 1);
    }
}
