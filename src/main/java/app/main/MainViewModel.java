package app.main;

import android.content.Context;

import c.p.H;
import c.p.I;
import c.p.v;

import h.b.b.b_2;

import app.base.BaseViewModel;
import app.livedata.PublishLiveData;
import app.client.kit.http.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainViewModel extends BaseViewModel {

    public b_2 disposable;
    public final v<JSONObject> indexEvent;
    public final v<JSONObject> indexData;

    public MainViewModel(final MainDependencies dependencies) {
        new PublishLiveData<>();
        indexEvent = new PublishLiveData<>();
        indexData = new PublishLiveData<>();
        new v<>();
        new v<>();
    }

    /**
     * Both streams receive the same {"index": index} payload; context and pageCode are not used.
     */
    public void postIndex(final Context context, final String pageCode, final int index) {
        final Map<String, Object> data = new HashMap<>();
        data.put("index", index);
        indexEvent.b(new JSONObject(data));
        indexData.b(new JSONObject(data));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Dispose only a subscription that exists and is not already disposed.
        if (disposable != null && !disposable.a()) disposable.dispose();
    }

    public static class MainViewModelFactory implements I.b_2 {

        @Override
        public <T extends H> T a(final Class<T> modelClass) {
            // The dependency is created per factory call, so each view model gets its own service.
            final MainDependency dependency = ApiClient.createService(MainDependency.class);

            return (T) new MainViewModel(new MainDependencies(dependency));
        }
    }
}
