/*
 * Model for the filter screen: fetchRelatedCategories passes the query map to the shared ApiClient
 * and returns the observable parsed as FilterResponse, with empty lifecycle methods.
 */
package e.j.d.m.filter;

import com.privinia.core.module_wiki.filter.FilterResponse;

import app.data.ApiClient;

import io.reactivex.Observable;

import java.util.Map;

public class FilterModel implements FilterModelContract {
    public Observable<FilterResponse> fetchRelatedCategories(Map<String, String> map) {
        return ApiClient.getInstance().getObservable("https://union-api.deals.example/v1/cms/brand/category_relat", map, FilterResponse.class);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize() {

    }
}
