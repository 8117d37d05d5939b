/*
 * Loads a brand's base info through the FilterEvents object and reports the result to the view.
 * Each call disposes the previous request first. Work runs on the IO scheduler and delivery on the
 * main thread. The view gets showBrandData only for a non-null, successful response that carries
 * data; anything else, including a stream error, calls showError.
 */
package app.brand.detail;

import com.privinia.core.brand_detail.bean.BrandDetailBean;

import app.filter.core.FilterEvents;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BrandDetailPresenter implements BrandPresenter {
    public BrandDetailView view;
    public FilterEvents compat;
    public Disposable disposable;

    public BrandDetailPresenter(BrandDetailView view, FilterEvents compat) {
        this.view = view;
        this.compat = compat;
    }

    public void loadBaseInfo(String brandId) {
        // Only the latest load can deliver a result; a retry made while the first request is in
        // flight cancels that first request.
        if (disposable != null) {
            disposable.dispose();
        }

        String requestUrl = "https://union-api.shop.example/v1/cms/brand/base_info?brand_id=" + brandId;
        disposable = compat.getObservable(requestUrl, null, BrandDetailBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    if (dataBean != null && dataBean.isSuccess() && dataBean.getData() != null){
                        view.showBrandData(dataBean.getData());
                    } else {
                        view.showError();
                    }
                }, throwable -> view.showError());
    }
}
