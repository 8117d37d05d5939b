/*
 * Error handler for the detail request from loadDetail. It measures the time since startTime and
 * passes it to DetailPresenter2.elapsed. It then shows the error page only while hasCache is
 * false, so content already drawn from a cache stays on screen.
 */
package app.detail.haojia;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class DetailErrorConsumer implements Consumer {
    public final DetailPresenter2 presenter;
    public final long startTime;

    @Override
    public void accept(Object obj) {
        Throwable fullObj = (Throwable) obj;
        long duration = System.currentTimeMillis() - startTime;
        DetailPresenter2.elapsed(presenter, duration);
        if (!presenter.hasCache) {
            presenter.view.showLoading();
            presenter.view.showError();
            Log.d("haojia_detail_tag_10.0", "展示错误页面");
        }
    }

    public DetailErrorConsumer(DetailPresenter2 presenter, long startTime) {
        this.presenter = presenter;
        this.startTime = startTime;
    }

}
