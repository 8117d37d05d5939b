/*
 * Turns the zipped filter and brand replies into EventBus events. Nothing is posted unless the
 * filter reply has error_code 0 and a data object. A non-empty filter array is posted sticky as a
 * StringWrapper, and a non-empty brand list is then posted, together with the filter JSON, as a
 * StringPair.
 */
package search.data.result;

import android.util.Pair;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import data.StringPair;
import data.StringWrapper;

import io.reactivex.functions.Consumer;

import e.j.i.device.DensityUtils;

import org.greenrobot.eventbus.EventBus;

public class SearchFilterConsumer implements Consumer<Pair<JsonObject, JsonObject>> {

    public SearchFilterConsumer(SearchWikiViewModel viewModel) {
    }

    @Override
    public void accept(Pair<JsonObject, JsonObject> objectJsonPair) {
        if (DensityUtils.getInt(objectJsonPair.first, "error_code") == 0) {
            JsonObject data = DensityUtils.getJsonObject(objectJsonPair.first, "data");
            if (data == null) return;

            JsonArray filter = data.getAsJsonArray("filter");
            // Stays null when the filter array is missing or empty; the StringPair is then posted
            // with a null first value.
            String filterStr = null;
            if (filter != null && filter.size() > 0) {
                String json = filter.toString();
                filterStr = json;
                // Posted sticky, so a subscriber that registers later still receives the most
                // recent filter JSON.
                EventBus.getDefault().postSticky(new StringWrapper(json));
            }
            if (DensityUtils.getInt(objectJsonPair.second, "error_code") == 0) {
                JsonObject pageData = DensityUtils.getJsonObject(objectJsonPair.second, "data");
                if (pageData != null) {
                    JsonArray list = pageData.getAsJsonArray("list");
                    if (list != null && list.size() > 0) {
                        EventBus.getDefault().post(new StringPair(filterStr, list.toString()));
                    }
                }
            }
        }
    }
}
