// Stand-in for androidx.databinding:databinding-runtime (not served): the registry of property
// callbacks that an Observable view model notifies.
package androidx.databinding;

public class PropertyChangeRegistry extends CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {
    public PropertyChangeRegistry() {
        super(new NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
            @Override
            public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender, int arg, Void notUsed) {
                callback.onPropertyChanged(sender, arg);
            }
        });
    }

    public void notifyChange(Observable observable, int propertyId) {
        notifyCallbacks(observable, propertyId, null);
    }
}
