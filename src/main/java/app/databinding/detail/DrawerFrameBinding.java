/*
 * Concrete drawer binding that pushes MainViewModel LiveData into the two FeatureView panels.
 * setModel registers the model as observed field 3 and marks dirty bit 0x8, LiveData changes
 * routed through onFieldChange set bits 0x1 to 0x4, and invalidateAll sets 0x10. executeBindings
 * takes the flags under the lock and re-reads only the LiveData whose own bit, or the model or
 * initial bit, is set. It re-registers those observers and applies data or style to the affected
 * panel. With a null model, both data values stay null.
 */
package app.databinding.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;
import androidx.drawerlayout.widget.DrawerLayout;

import com.privinia.client.runner.R;
import com.privinia.core.lego.widget.FeatureView;

import app.base.BaseViewModel;
import app.main.MainViewModel;

public class DrawerFrameBinding extends DrawerFeatureBinding {
    public DrawerFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View contentView) {
        // Four slots: indexes 0 to 2 come from the layout's tagged views, and index 3 comes from
        // the frame_drawer id in sViewsWithIds.
        this(bindingComponent, contentView, ViewDataBinding.mapBindings(bindingComponent, contentView, 4, sViewsWithIds));
    }

    private DrawerFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View contentView, Object[] bindings) {
        super(bindingComponent, contentView, 4,
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[3],
                (FeatureView) bindings[1],
                (FeatureView) bindings[2]
        );
        // The tags used to locate these views are cleared once they are mapped.
        this.drawerLayout.setTag(null);
        this.topFeatureView.setTag(null);
        this.bottomFeatureView.setTag(null);
        contentView.setTag(R$id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(MainViewModel model) {
        // Registering first lets a later whole-object change of the model reach onChangeModel as
        // local field 3; passing a different model replaces the previous observer.
        updateRegistration(3, model);

        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    // Dirty bits: 0x1 style data, 0x2 indexEvent, 0x4 indexData, 0x8 model, 0x10 initial bind.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MainViewModel model = this.mModel;

        androidx.lifecycle.LiveData<org.json.JSONObject> indexEvent = null;
        org.json.JSONObject indexEvent1 = null;
        androidx.lifecycle.LiveData<org.json.JSONObject> indexData = null;
        org.json.JSONObject indexData1 = null;

        // 0x1e is 0x2|0x4|0x8|0x10, so any data, model or initial bit means at least one LiveData
        // must be re-read; the style bit 0x1 alone skips this block.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a is 0x2|0x8|0x10. Example: flags 0x2 enter here but fail the 0x1c test below, so
            // only the top panel is refreshed and the bottom panel is left untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    indexEvent = model.indexEvent;
                }
                // Re-registering on each pass tracks the LiveData of the current model; with a
                // null model, null is passed and any earlier observer in slot 1 is dropped.
                updateLiveDataRegistration(1, indexEvent);
                if (indexEvent != null) {
                    indexEvent1 = indexEvent.getValue();
                }
            }

            // 0x1c is 0x4|0x8|0x10, the bits that affect indexData.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    indexData = model.indexData;
                }
                updateLiveDataRegistration(2, indexData);
                if (indexData != null) {
                    indexData1 = indexData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.privinia.core.lego.widget.FeatureView.applyFeatureData(this.topFeatureView, indexEvent1);
        }
        // Style is applied only when 0x10 is set, and it reads the current value of the static
        // styleLiveData for both panels.
        if ((dirtyFlags & 0x10L) != 0) {
            com.privinia.core.lego.widget.FeatureView.applyFeatureStyle(this.topFeatureView, BaseViewModel.styleLiveData.getValue());
            com.privinia.core.lego.widget.FeatureView.applyFeatureStyle(this.bottomFeatureView, BaseViewModel.styleLiveData.getValue());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.privinia.core.lego.widget.FeatureView.applyFeatureData(this.bottomFeatureView, indexData1);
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
        // Slots map to a style LiveData, indexEvent, indexData and the model. A handler that
        // returns true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelData((androidx.lifecycle.LiveData)object, fieldId);
            case 1:
                return onChangeStatusData((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 2:
                return onChangeJsonData((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 3:
                return onChangeModel((MainViewModel) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the initial bit, which
            // every mask below treats as a full refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final boolean onChangeModel(MainViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelData(androidx.lifecycle.LiveData<com.privinia.core.zzuifeature.library.Feature.Style> modelData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusData(androidx.lifecycle.MutableLiveData<org.json.JSONObject> statusData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeJsonData(androidx.lifecycle.MutableLiveData<org.json.JSONObject> jsonData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_drawer, 3);
    }
}
