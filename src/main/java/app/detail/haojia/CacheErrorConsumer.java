/*
 * Error handler that logs the throwable's message and clears the presenter's shared hasCache flag,
 * so a later detail request failure makes DetailErrorConsumer show the error page.
 */
package app.detail.haojia;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class CacheErrorConsumer implements Consumer {
    public final DetailPresenter2 presenter;

    @Override
    public void accept(Object obj) {
        Throwable fullObj = (Throwable) obj;
        Log.d("haojia_detail_tag_10.0", "加载缓存异常：" + fullObj.getMessage());
        presenter.hasCache = false;
    }

    public CacheErrorConsumer(DetailPresenter2 presenter) {
        this.presenter = presenter;
    }
}
