/*
 * Delivers each setValue at most once to each observer registered through observe, and never
 * delivers a value that was set before the observer registered. setValue raises a pending flag on
 * every tracked wrapper before handing the value to LiveData, and each wrapper forwards only when
 * it can clear its own flag. The wrapper list mirrors what observe registered with LiveData, so
 * setValue can reach every wrapper and removeObserver can find the wrappers of a plain observer.
 */
package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于事件通知
 */
public class PublishLiveData<T> extends MutableLiveData<T> {
    /**
     * Holds one wrapper per observe call, in registration order. setValue walks it to raise flags,
     * and entries are removed only by removeObserver.
     */
    public final List<ObserverWrapper<T>> observers = Collections.synchronizedList(new LinkedList<ObserverWrapper<T>>());

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Only a warning is logged; the observer is still wrapped and registered with its own
        // pending flag.
        if (hasActiveObservers()) {
            Log.w("PublishLiveData", "Multiple observers registered but only one will be notified of changes.");
        }
        ObserverWrapper<T> wrapper = new ObserverWrapper<>(observer);
        // The new wrapper starts with its flag down, so a value set before this call is dropped
        // when LiveData first dispatches it to this observer.
        observers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void setValue(T value) {
        // Flags must be raised before super.setValue dispatches, because each wrapper forwards
        // only while its flag is up; raised afterwards, the synchronous dispatch to active
        // observers would be dropped.
        for(ObserverWrapper<T> wrapper:observers){
            wrapper.pending.set(true);
        }
        super.setValue(value);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer);
        // Only wrappers are tracked in the list, so any other observer is removed through the
        // wrappers that forward to it.
        if (observer instanceof ObserverWrapper) {
            observers.remove(observer);
        } else {
            // Iterates over a copy because the recursive removeObserver call removes entries from
            // observers. One plain observer may sit behind several wrappers, and each of them is
            // removed.
            for (ObserverWrapper<T> wrapper : new ArrayList<>(observers)) {
                if (wrapper.observer == observer) {
                    removeObserver(wrapper);
                }
            }
        }
    }

    static class ObserverWrapper<T> implements Observer<T> {

        public final AtomicBoolean pending = new AtomicBoolean(false);
        public final Observer<? super T> observer;

        public ObserverWrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(T t) {
            // Only the first dispatch after a setValue gets through. If LiveData hands the same
            // value again, for example when the owner becomes active once more, the flag is
            // already down and the call is dropped. Two setValue calls while the owner is inactive
            // still produce one delivery, of the later value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        }
    }
}
