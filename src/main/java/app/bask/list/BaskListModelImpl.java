/*
 * Loads one page of the bask list through the ApiClient singleton and returns it as an Observable
 * of BaskListResponse; the lifecycle hooks do nothing.
 */
package app.bask.list;

import com.privinia.client.android.community.bask.BaskListResponse;

import app.data.ApiClient;

import io.reactivex.Observable;

import java.util.Map;

public class BaskListModelImpl implements BaskListModel {

    @Override
    public void initialize() {

    }

    @Override
    public void destroy() {

    }

    public Observable<BaskListResponse> fetchList(Map<String, String> params) {
        // Writes the fixed page size of 10 into the caller's map, so the map passed in must be
        // mutable.
        params.put("limit", "10");
        return ApiClient.getInstance().getObservable("https://union-api.example/v1/cms/pinpai/brand_koubei_product", params, BaskListResponse.class);
    }
}
