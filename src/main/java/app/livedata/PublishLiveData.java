package app.livedata;

import android.util.Log;

import c.p.p;
import c.p.v;
import c.p.w;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于事件通知
 */
public class PublishLiveData<T> extends v<T> {
    /**
     * Every wrapper handed to the parent is kept here so that a new value can mark each one as
     * pending before delivery.
     */
    public final List<ObserverWrapper<T>> observers = Collections.synchronizedList(new LinkedList<ObserverWrapper<T>>());

    @Override
    public void a(p owner, w<? super T> observer) {
        super.a(owner, observer);
        if (d > 0) {
            Log.w("PublishLiveData", "Multiple observers registered but only one will be notified of changes.");
        }
        // The wrapper only forwards values set after it was registered, so a newly attached
        // observer is not sent the value already held.
        ObserverWrapper<T> wrapper = new ObserverWrapper<>(observer);
        observers.add(wrapper);
        super.a(owner, wrapper);
    }

    @Override
    public void b(T value) {
        // Flags are raised before the parent dispatches, so each wrapper forwards this value once
        // and then clears its flag.
        for(ObserverWrapper<T> wrapper:observers){
            wrapper.pending.set(true);
        }
        super.b(value);
    }

    @Override
    public void a(w<? super T> observer) {
        super.a(observer);
        // Only wrappers are tracked in the list, so removing any other observer leaves the list
        // unchanged.
        if (observer instanceof ObserverWrapper) {
            observers.remove(observer);
        }
    }

    /**
     * Forwards a value only while its pending flag is set. The compare-and-set clears the flag in
     * the same step, so a repeated dispatch of the same value is dropped.
     */
    static class ObserverWrapper<T> implements w<T> {

        public final AtomicBoolean pending = new AtomicBoolean(false);
        public final w<? super T> observer;

        public ObserverWrapper(w<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void a(T t) {
            if (pending.compareAndSet(true, false)) {
                observer.a(t);
            }
        }
    }
}
