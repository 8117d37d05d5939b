/*
 * Model for the series screen: fetchSeries puts brand_id and series_id into a query map and
 * returns the ApiClient observable parsed as WikiSeriesResponse, with empty lifecycle methods.
 */
package e.j.d.m.series;

import com.privinia.core.module_wiki.series.WikiSeriesResponse;

import app.data.ApiClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class SeriesModel implements SeriesModelContract {

    public Observable<WikiSeriesResponse> fetchSeries(String brandId, String seriesId) {
        Map<String, String> map = new HashMap<>();
        map.put("brand_id", brandId);
        map.put("series_id", seriesId);
        return ApiClient.getInstance().
                getObservable("https://union-api.deals.example/v1/cms/pinpai/series_relat", map, WikiSeriesResponse.class);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize() {

    }
}
