/*
 * Success handler for preloaded data. It sets the presenter's hasCache flag, which later keeps
 * DetailErrorConsumer from replacing the page with an error, then draws the JsonObject through
 * showPreloaded followed by showDetail.
 */
package app.detail.haojia;

import android.util.Log;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

public class CacheLoadConsumer implements Consumer {
    public final DetailPresenter2 presenter;

    @Override
    public void accept(Object obj) {
        JsonObject dataObj = (JsonObject) obj;
        Log.d("haojia_detail_tag_10.0", "有预加载数据");
        presenter.hasCache = true;
        presenter.view.showPreloaded(dataObj);
        presenter.view.showDetail(dataObj);
    }

    public CacheLoadConsumer(DetailPresenter2 presenter) {
        this.presenter = presenter;
    }
}
