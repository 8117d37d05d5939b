// Stand-in for androidx.databinding:databinding-runtime (not served): the base of the app's
// bindings. It collects the bound views, observes the Observable and LiveData fields the binding
// registers, and re-runs executeBindings on the main thread while its lifecycle owner is started.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class ViewDataBinding {
    private final View mRoot;
    private final Object[] mLocalFields;
    private final Object[] mLocalListeners;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mRebindHalted;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    private final LifecycleObserver mOnStartListener = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (mRebindHalted) {
                mRebindHalted = false;
                requestRebind();
            }
        }
    };

    /**
     * bindingComponent is ignored here, while the library keeps it as the source of the binding's
     * adapters.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFields = new Object[localFieldCount];
        mLocalListeners = new Object[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (int i = 0; i < mLocalFields.length; i++) {
            if (mLocalFields[i] instanceof LiveData) {
                Object field = mLocalFields[i];
                unregister(i);
                updateLiveDataRegistration(i, (LiveData<?>) field);
            }
        }
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            mRebindHalted = true;
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts on the root view, where the library schedules a Choreographer frame callback; the
        // library also waits for the root to be attached before it rebinds, and this stub does
        // not.
        mRoot.post(mRebindRunnable);
    }

    /**
     * Only requests a rebind here; in the library this is BaseObservable's notifyPropertyChanged,
     * which tells the binding's own callbacks, and generated setters call requestRebind
     * themselves.
     */
    protected void notifyPropertyChanged(int fieldId) {
        requestRebind();
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private void unregister(int localFieldId) {
        Object field = mLocalFields[localFieldId];
        Object listener = mLocalListeners[localFieldId];
        if (field instanceof Observable) {
            ((Observable) field).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
        } else if (field instanceof LiveData) {
            ((LiveData<Object>) field).removeObserver((androidx.lifecycle.Observer<Object>) listener);
        }
        mLocalFields[localFieldId] = null;
        mLocalListeners[localFieldId] = null;
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (mLocalFields[localFieldId] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable != null) {
            // A strong callback, whereas the library registers weak listeners so that an
            // observable does not keep the binding alive.
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    handleFieldChange(localFieldId, sender, propertyId);
                }
            };
            observable.addOnPropertyChangedCallback(callback);
            mLocalFields[localFieldId] = observable;
            mLocalListeners[localFieldId] = callback;
        }
        return true;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (mLocalFields[localFieldId] == liveData) {
            return false;
        }
        unregister(localFieldId);
        if (liveData != null) {
            androidx.lifecycle.Observer<Object> observer = value -> handleFieldChange(localFieldId, liveData, 0);
            if (mLifecycleOwner != null) {
                ((LiveData<Object>) liveData).observe(mLifecycleOwner, observer);
            }
            mLocalFields[localFieldId] = liveData;
            mLocalListeners[localFieldId] = observer;
        }
        return true;
    }

    /**
     * Collects the root (index 0), the views tagged "binding_N" (index N) and the views whose ids
     * sViewsWithIds maps to a binding index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    /**
     * Reads only binding_N tags and mapped ids; the library's mapBindings also handles layout/
     * root tags and included layouts.
     */
    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = view.getId() == View.NO_ID || viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }
}
