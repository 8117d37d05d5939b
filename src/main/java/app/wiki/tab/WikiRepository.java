/*
 * Wraps the wiki API with response checking and Gson parsing. parseJson rejects non-200 responses
 * and any body whose error_code is not "0". Both parse methods read their bean from the checked
 * body's data object. Errors are thrown so that the Rx chains calling these methods end in their
 * error branch.
 */
package app.wiki.tab;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privinia.core.module_wiki.tab.bean.WikiFeedListBean;
import com.privinia.core.module_wiki.tab.bean.WikiResponse;

import app.common.util.GsonUtils;
import app.client.kit.http.ApiClient;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WikiRepository {

    public final WikiApi api;
    public final Gson gson;

    public WikiRepository() {
        this.api = ApiClient.createService(WikiApi.class);
        this.gson = new GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(new GsonUtils.SafeTypeAdapterFactory())
                .create();
    }

    /**
     * Throws with the HTTP message for any status other than 200, then with error_msg when
     * error_code differs from "0". A missing key makes getString throw JSONException.
     */
    public final JSONObject parseJson(Response<String> res) throws JSONException {
        if (res.code() != 200) {
            throw new RuntimeException(res.message());
        }

        JSONObject json = new JSONObject(res.body());
        if (!TextUtils.equals(json.getString("error_code"), "0")) {
            throw new RuntimeException(json.getString("error_msg"));
        }
        return json;
    }

    /**
     * Maps each raw response in the stream to the WikiResponse held in data.zz_content.
     */
    public ObservableSource parseWikiJson(Observable call) {
        return call.map((Function<Response, WikiResponse>) j -> {
            JSONObject json = parseJson(j).getJSONObject("data");
            return gson.fromJson(json.getJSONObject("zz_content").toString(), WikiResponse.class);
        });
    }

    /**
     * Unlike parseWikiJson, this reads the whole data object as the feed list bean.
     */
    public WikiFeedListBean parseFeedList(Response<String> res) throws JSONException {
        JSONObject json = parseJson(res).getJSONObject("data");
        return gson.fromJson(json.toString(), WikiFeedListBean.class);
    }
}
