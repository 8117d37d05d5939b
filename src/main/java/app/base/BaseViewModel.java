/*
 * Base view model that acts as a data-binding Observable by keeping its own registry of
 * property-change callbacks, which is emptied when the model is cleared. It also offers a
 * transformer that moves a stream's work onto the io scheduler and its results onto the main
 * thread.
 */
package app.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privinia.core.zzuifeature.library.Feature;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.lifecycle.LiveData;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public abstract class BaseViewModel extends ViewModel implements Observable {

    /**
     * Static, so every view model in the process shares this one style holder.
     */
    public static final LiveData<Feature.Style> styleLiveData = new MutableLiveData<>();
    public final PropertyChangeRegistry observers = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback observer) {
        observers.add(observer);
    }

    @Override
    public void onCleared() {
        observers.clear();
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback observer) {
        observers.remove(observer);
    }

    public <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return e -> e.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
