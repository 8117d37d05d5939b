/*
 * View model for the main screen. postIndex wraps a tab index in a JSON object and sets it on two
 * publish live-data streams. onCleared disposes the held subscription if there is one.
 * MainViewModelFactory builds the model from an ApiClient service wrapped in MainDependencies.
 */
package app.main;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import app.base.BaseViewModel;
import app.livedata.PublishLiveData;
import app.client.kit.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainViewModel extends BaseViewModel {

    /**
     * onCleared disposes it only when it is not null and not already disposed.
     */
    public Disposable disposable;
    public final MutableLiveData<JSONObject> indexEvent;
    public final MutableLiveData<JSONObject> indexData;

    public MainViewModel(final MainDependencies dependencies) {
        new PublishLiveData<>();
        indexEvent = new PublishLiveData<>();
        indexData = new PublishLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /**
     * Each stream gets its own JSONObject with the same content; index 2 gives {"index":2}.
     * setValue must run on the main thread.
     */
    public void postIndex(final Context context, final String pageCode, final int index) {
        final Map<String, Object> data = new HashMap<>();
        data.put("index", index);
        indexEvent.setValue(new JSONObject(data));
        indexData.setValue(new JSONObject(data));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }

    /**
     * The unchecked cast means it returns a MainViewModel whatever class is requested.
     */
    public static class MainViewModelFactory implements ViewModelProvider.Factory {

        @Override
        public <T extends ViewModel> T create(final Class<T> modelClass) {
            final MainDependency dependency = ApiClient.createService(MainDependency.class);

            return (T) new MainViewModel(new MainDependencies(dependency));
        }
    }
}
