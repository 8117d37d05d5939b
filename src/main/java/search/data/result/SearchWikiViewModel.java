/*
 * Loads product search results for a keyword plus brand, price and order filters, and fetches the
 * filter and brand options shown alongside them. Page loads share one disposable, so a new load
 * cancels any load still in flight, and their rows go to separate first-page and next-page
 * LiveData. Filter options are not posted here; they are handed to SearchFilterConsumer, which
 * publishes them on EventBus. Errors from either path go to errorMessage.
 */
package search.data.result;

import app.base.BaseViewModel;
import app.client.kit.http.ApiClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.privinia.zzkit.holders.beans.FeedHolderBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import search.data.SearchApi;
import search.data.SearchRepository;

import java.util.List;

public class SearchWikiViewModel extends BaseViewModel {
    public final SearchRepository repository;
    public Disposable pageDisposable;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<List<FeedHolderBean>> firstPageRows = new MutableLiveData<>();
    public final MutableLiveData<List<FeedHolderBean>> pageRows = new MutableLiveData<>();

    public String keyword;
    /**
     * Filters start as empty strings, which Retrofit still sends as empty query values; a null
     * value would drop the parameter instead.
     */
    public String brandIds = "";
    /**
     * Kept separate from pageDisposable, so loading filter options never cancels a page request,
     * and a page request never cancels it.
     */
    public Disposable filterDisposable;
    public String minPrice = "";
    public String maxPrice = "";
    public String order = "";

    public SearchWikiViewModel(SearchRepository repository) {
        this.repository = repository;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        cancelPageRequest();
    }

    /**
     * offset counts the rows already loaded. The filter fields are read at call time, so set them
     * before loading.
     */
    public void loadPage(int offset) {
        cancelPageRequest();
        pageDisposable = repository.searchProduct(keyword, String.valueOf(offset), brandIds, minPrice, maxPrice, order)
                .subscribe(pageTrackRows -> {
                    if (pageTrackRows.getError_code() == 0) {
                        // Posted from the io thread, which is where the repository delivers its
                        // results.
                        pageRows.postValue(pageTrackRows.getData().getRows());
                    } else {
                        errorMessage.postValue(pageTrackRows.getError_msg());
                    }
                }, e -> errorMessage.postValue(e.getMessage()));
    }

    public final void cancelPageRequest() {
        if (pageDisposable != null && !pageDisposable.isDisposed()) {
            pageDisposable.dispose();
        }
    }

    static class SearchWikiViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SearchWikiViewModel(new SearchRepository(ApiClient.createService(SearchApi.class)));
        }
    }

    public void loadFirstPage() {
        cancelPageRequest();
        // Always uses offset "0" with the current filters, so the results restart from the top.
        pageDisposable = repository.searchProduct(keyword, "0", brandIds, minPrice, maxPrice, order)
                .subscribe(pageTrackRows -> {
                    if (pageTrackRows.getError_code() == 0) {
                        firstPageRows.postValue(pageTrackRows.getData().getRows());
                    } else {
                        errorMessage.postValue(pageTrackRows.getError_msg());
                    }
                }, e -> errorMessage.postValue(e.getMessage()));
    }

    /**
     * Drops any unfinished filter fetch first, so that only the latest call's pair reaches the
     * consumer.
     */
    public void loadFilter() {
        if (filterDisposable != null && !filterDisposable.isDisposed())
            filterDisposable.dispose();
        // Both requests start at subscription and run in parallel on io. observeOn hands their
        // results to the main thread, where the zipper and the consumer then run.
        Observable<JsonObject> observable1 = repository.api.getProductFilter("7")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        Observable<JsonObject> observable2 = repository.api.getBrandSort("7")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
        // zip both responses into one pair
        FilterPairZipper zipper = new FilterPairZipper(this);
        // Uses the library's default buffer size for the zip.
        // Zip waits for both replies; if either fails, nothing reaches the consumer.
        Observable<android.util.Pair<JsonObject, JsonObject>> observable = Observable.zip(observable1, observable2, zipper);
        // Errors post their message to errorMessage.
        filterDisposable = observable.subscribe(new SearchFilterConsumer(this), e -> errorMessage.postValue(e.getMessage()));
    }

    /**
     * Only clears the fields; the results reflect the cleared filters only after the next load.
     */
    public void resetFilters() {
        brandIds = "";
        minPrice = "";
        maxPrice = "";
        order = "";
    }

    /**
     * Like resetFilters, these setters take effect only on the next loadPage or loadFirstPage
     * call.
     */
    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
