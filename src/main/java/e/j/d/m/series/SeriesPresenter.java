/*
 * Loads the related series for a brand and routes the result to SeriesView by level. loadSeries
 * cancels an unfinished earlier request, subscribes to SeriesModel.fetchSeries with callbacks on
 * the main thread, and registers the subscription with addTask.
 */
package e.j.d.m.series;

import android.content.Context;
import android.text.TextUtils;

import com.privinia.core.module_wiki.R;

import app.lifecycle.ViewLifecycle;
import app.presenter.BasePresenter;

import io.reactivex.disposables.Disposable;

public class SeriesPresenter extends BasePresenter implements SeriesContract {
    public String url;
    public Disposable request;

    @Override
    public ViewLifecycle createComponent() {
        return new SeriesModel();
    }

    public SeriesPresenter(Context context, SeriesView view) {
        super(context, view);
    }

    public void loadSeries(String brandId, String seriesId, String level) {
        if (!isTaskDone(request)) {
            cancelTask(request);
        }

        request = ((SeriesModel) component).fetchSeries(brandId, seriesId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        // Overwritten on every successful response, at any level.
                        url = response.getData().getUrl();
                        int count = response.getData().getNext_level_count();
                        // Only level "1" with no next level shows the plain series list; for
                        // example, level "1" with a count of 3 goes to showSubSeries("1", list).
                        if (TextUtils.equals(level, "1") && count == 0) {
                            ((SeriesView) view).showSeriesList(response.getData().getList());
                        } else {
                            ((SeriesView) view).showSubSeries(level,response.getData().getList());
                        }
                    } else {
                        // A failed or data-less response shows the empty state at level 1 and a
                        // network-error toast at deeper levels.
                        if (TextUtils.equals(level, "1")) {
                            ((SeriesView) view).showEmpty2();
                        } else {
                            ((SeriesView) view).showToast(context.getString(R.string.toast_network_error));
                        }
                    }
                }, error -> {
                    // Errors follow the same split: empty state at level 1, toast at other levels.
                    if (TextUtils.equals(level, "1")) {
                        ((SeriesView) view).showEmpty2();
                    }else {
                        ((SeriesView) view).showToast(context.getString(R.string.toast_network_error));
                    }
                });

        addTask(request);
    }

    @Override
    public void initialize() {

    }

    @Override
    public void release() {

    }
}
