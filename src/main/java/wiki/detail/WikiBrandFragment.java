/*
 * Brand detail screen. Opening a series either goes straight to the series list or first asks the
 * server whether the brand and series have related entries, then picks the list or a SaaS page.
 * The filter and share actions use the loaded brandData. Pending requests are disposed in
 * onDestroy.
 */
package wiki.detail;

import android.content.Intent;
import android.text.TextUtils;

import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.core.module_wiki.R;
import com.privinia.core.module_wiki.filter.WikiFilterActivity;
import com.privinia.core.module_wiki.series.WikiSeriesActivity;
import com.privinia.core.module_wiki.series.WikiSeriesResponse;
import com.privinia.zzkit.bean.RouterParams;

import app.brand.detail.BrandDetailFragment;
import app.data.ApiClient;
import app.data.CacheCompatProvider;
import app.data.SaasRouter;
import app.filter.core.FilterContracts;
import app.filter.core.FilterEvents;
import app.filter.core.Mapping;
import share.dialog.ShareDialogHelper;
import app.social.util.CommentTipUtil;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class WikiBrandFragment extends BrandDetailFragment {

    public Disposable requestDisposable;
    /**
     * Kept so onDestroy can dispose the series request; each new openSeries call replaces it.
     */
    public Disposable seriesDisposable;
    public ShareOnLineBean shareData;

    @Override
    public void openSeries(final String brandId, final String seriesId, final String params) {
        // With no series id the list opens at once; otherwise the relation request decides.
        if (TextUtils.isEmpty(seriesId)) showSeriesList(brandId, seriesId, params);
        else {
            HashMap<String, String> map = new HashMap<>();
            map.put("brand_id", brandId);
            map.put("series_id", seriesId);
            seriesDisposable = ApiClient.getInstance().getObservable("https://api.service.example/v1/cms/pinpai/series_relat", map, WikiSeriesResponse.class).subscribe(response -> {
                if (response != null && response.getData() != null) {
                    // A non-empty related list opens the series list screen.
                    if (response.getData().getList() != null && response.getData().getList().size() != 0) {
                        showSeriesList(brandId, seriesId, params);
                    } else {
                        // With an empty list, nothing happens unless params (used as the base URL)
                        // is present.
                        if (TextUtils.isEmpty(params) || TextUtils.isEmpty(seriesId)) {
                            return;
                        }
                        if (brandData != null) {
                            // seriesId fills both cate_level1 and series_id: base "p", brand 12,
                            // title X and series 5 give
                            // "p?brand_id=12&brand_name=X&cate_level1=5&series_id=5&module=series".
                            String url = String.format("%s?brand_id=%s&brand_name=%s&cate_level1=%s&series_id=%s&module=series", params, brandId, brandData.getTitle(), seriesId, seriesId);
                            SaasRouter.withParams(new RouterParams()).openSaasPage(getContext(), url);
                        }
                    }
                } else {
                    // A null response or null data shows the same network-error toast as a failed
                    // request.
                    CommentTipUtil.showToast(getContext(), R.string.toast_network_error);
                }
            }, t -> CommentTipUtil.showToast(getContext(), R.string.toast_network_error));
        }
    }

    public final void showSeriesList(String brandId, String seriesId, String params) {
        // Nothing opens once the fragment has no context.
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WikiSeriesActivity.class);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("series_id", seriesId);
        intent.putExtra("result_url", params);
        startActivity(intent);
    }

    @Override
    public void openFilter(String brandId, String params) {
        // Needs brandData for the brand name extra.
        if (brandData == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), WikiFilterActivity.class);
        intent.putExtra("brand_id", brandId);
        intent.putExtra("brand_name", brandData.getTitle());
        intent.putExtra("result_url", params);
        startActivity(intent);
    }

    @Override
    public void onShareClick() {
        // Share data is taken from brandData only once, on the first click that has it. If
        // brandData is still null, null is passed to the share sheet.
        if (shareData == null && brandData != null) {
            shareData = brandData.getShare_data();
        }
        ShareDialogHelper.Holder.INSTANCE.shareHelper.showShareSheet(this, shareData, null);
    }

    @Override
    public void applyBrand(String resultParams) {
    }

    @Override
    public void onDestroy() {
        // Requests are disposed after the base cleanup so their callbacks stop touching the
        // fragment.
        super.onDestroy();
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        if (seriesDisposable != null) {
            seriesDisposable.dispose();
        }
    }

    @Override
    public FilterContracts createPresenter() {
        return new CacheCompatProvider();
    }

    @Override
    public FilterEvents createSidebarHelper() {
        return new ApiClient();
    }

    @Override
    public Mapping createPageHelper() {
        // Needs brandData to be loaded, and its channel id must parse as an integer or
        // NumberFormatException is thrown.
        return SaasRouter.withParams(new RouterParams(brandData.getId(),
                Integer.valueOf(brandData.getArticle_channel_id())));
    }
}
