/*
 * Combines the filter reply and the brand-sort reply into one Pair. The order matters, because the
 * consumer reads first as the filter reply and second as the brand list.
 */
package search.data.result;

import android.util.Pair;

import com.google.gson.JsonObject;

import io.reactivex.functions.BiFunction;

public class FilterPairZipper implements BiFunction<JsonObject, JsonObject, Pair<JsonObject, JsonObject>> {

    public FilterPairZipper(SearchWikiViewModel viewModel) {
    }

    @Override
    public Pair<JsonObject, JsonObject> apply(JsonObject filter, JsonObject brands) {
        return new Pair<>(filter, brands);
    }
}
