/*
 * Success handler for the detail request that decides how much of the page to redraw. It compares
 * the hashes of the local preloaded copy, captured at subscription, with those in the response. A
 * non-zero error_code shows the error page, and a zero code without data does nothing. Otherwise
 * it draws everything, draws only the bottom data, or refreshes the cache and redraws.
 */
package app.detail.haojia;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;

import e.j.i.device.DensityUtils;
import io.reactivex.functions.Consumer;

public class DetailResponseConsumer implements Consumer {
    public final DetailPresenter2 presenter;
    public final long startTime;
    /**
     * The request's hashes for the local copy; if either one is empty, no usable preload exists.
     */
    public final String hashcode;
    public final String h5Hash;

    @Override
    public void accept(Object obj) {
        JsonObject fullObj = (JsonObject) obj;
        long duration = System.currentTimeMillis() - startTime;
        DetailPresenter2.elapsed(presenter, duration);
        if (DensityUtils.getInt(fullObj, "error_code") == 0) {
            JsonObject dataObj = DensityUtils.getJsonObject(fullObj, "data");
            if (dataObj != null) {
                String respHashcode = DensityUtils.getString(dataObj, "hashcode");
                String respH5Hash = DensityUtils.getString(dataObj, "h5hash");
                Log.d("haojia_detail_tag_10.0", "详情页返回的hashcode = " + respHashcode + "，详情页返回的h5Hash = " + respH5Hash);
                // The channel id goes to cacheDetail together with the full response, not just its
                // data part.
                int channelid = DensityUtils.getInt(dataObj, "article_channel_id");
                // With no preload, the full response is drawn and nothing is written to the cache.
                if (TextUtils.isEmpty(hashcode) || TextUtils.isEmpty(h5Hash)) {
                    Log.d("haojia_detail_tag_10.0", "本地没有预加载数据");
                    presenter.view.showPreloaded(dataObj);
                    presenter.view.showContent();
                    presenter.view.showDetail(dataObj);
                } else {
                    // Take a local hashcode a and h5hash x. A response (b, x) caches the new
                    // response and redraws everything. A response (a, x) draws only the bottom
                    // data because the preloaded page is current. Any response whose h5hash is not
                    // x takes the last branch, whatever its hashcode.
                    if (!hashcode.equals(respHashcode) && h5Hash.equals(respH5Hash)) {
                        ((DetailRepository) presenter.repository).cacheDetail(fullObj, channelid);
                        presenter.view.showPreloaded(dataObj);
                        presenter.view.showContent();
                        presenter.view.showDetail(dataObj);
                        Log.d("haojia_detail_tag_10.0", "hashcode值不同,只更新本篇文章的预加载数据");
                    } else if (h5Hash.equals(respH5Hash)) {
                        Log.d("haojia_detail_tag_10.0", "hashcode相同且已经使用预加载数据 只加载底部数据");
                        presenter.view.showContent();
                        presenter.view.showBottomData(dataObj);
                    } else {
                        ((DetailRepository) presenter.repository).clearPreload(h5Hash);
                        ((DetailRepository) presenter.repository).cacheDetail(fullObj, channelid);
                        presenter.view.showPreloaded(dataObj);
                        presenter.view.showContent();
                        presenter.view.showDetail(dataObj);
                        Log.d("haojia_detail_tag_10.0", "h5hash值不同,清除预加载数据");
                    }
                }
            }
        } else {
            // Same pair of calls as DetailErrorConsumer, but made here even when hasCache is true.
            presenter.view.showLoading();
            presenter.view.showError();

        }
    }

    public DetailResponseConsumer(DetailPresenter2 presenter, long startTime, String hashcode, String cachedH5Hash) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.hashcode = hashcode;
        this.h5Hash = cachedH5Hash;

    }

}
