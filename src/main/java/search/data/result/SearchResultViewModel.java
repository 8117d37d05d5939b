/*
 * Loads content search results page by page for the keyword set on it and publishes them through
 * LiveData. One disposable is shared by first-page and next-page loads, so starting either one
 * cancels the other if it is still in flight. First pages and later pages go to separate LiveData
 * so that the view can replace or append rows. Server and network errors go to errorMessage.
 */
package search.data.result;

import app.base.BaseViewModel;
import app.client.kit.http.ApiClient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.privinia.zzkit.holders.beans.FeedHolderBean;

import io.reactivex.disposables.Disposable;

import search.data.SearchApi;
import search.data.SearchRepository;

import java.util.List;

public class SearchResultViewModel extends BaseViewModel {
    public final SearchRepository repository;
    public Disposable pageDisposable;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<List<FeedHolderBean>> firstPageRows = new MutableLiveData<>();
    public final MutableLiveData<List<FeedHolderBean>> pageRows = new MutableLiveData<>();

    /**
     * Must be set before loading. It is read when each request is built, so a change applies only
     * to the next load.
     */
    public String keyword;

    public SearchResultViewModel(SearchRepository repository) {
        this.repository = repository;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Cancels the pending page request so that no result is posted after the owner is gone.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        cancelPageRequest();
    }

    /**
     * offset is the number of rows already shown; with the fixed limit of 20, the second page is
     * requested with offset 20.
     */
    public void loadPage(int offset) {
        cancelPageRequest();
        pageDisposable = repository.searchContent(keyword, String.valueOf(offset))
                .subscribe(pageTrackRows -> {
                    if (pageTrackRows.getError_code() == 0) {
                        // Uses postValue because this callback runs on the io scheduler, not on
                        // the main thread.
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

    static class SearchResultViewModelFactory implements ViewModelProvider.Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new SearchResultViewModel(new SearchRepository(ApiClient.createService(SearchApi.class)));
        }
    }

    public void loadFirstPage() {
        cancelPageRequest();
        pageDisposable = repository.searchContent(keyword, "0")
                .subscribe(pageTrackRows -> {
                    if (pageTrackRows.getError_code() == 0) {
                        firstPageRows.postValue(pageTrackRows.getData().getRows());
                    } else {
                        errorMessage.postValue(pageTrackRows.getError_msg());
                    }
                }, e -> errorMessage.postValue(e.getMessage()));
    }
}
