/*
 * Base fragment for list features. It inflates a layout that holds a RecyclerView, then parses the
 * "param1" argument as JSON. Entries of its "content" array become ListItem objects whose only
 * field is the "type" string. Subclasses read items and recyclerView after calling
 * super.onViewCreated.
 */
package app.feature.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.privinia.core.lego.R;
import com.privinia.core.zzuifeature.library.Feature;

import app.feature.BaseFeatureFragment;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BaseListFragment extends BaseFeatureFragment {

    public RecyclerView recyclerView;
    /**
     * Appended to in onViewCreated and read by subclass adapters by position.
     */
    public List<ListItem> items = new LinkedList<>();

    public static class ListItem {

        @SerializedName("type")
        public String itemType;

    }

    public JSONObject pageData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.linear_feature_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rlv);

        // Without arguments the list stays empty.
        if (getArguments() != null) {
            // A JSON or Gson failure is printed and keeps whatever items were added before it.
            try {
                pageData = new JSONObject(getArguments().getString("param1"));
                Gson gson = new GsonBuilder().create();
                JSONArray itemArray = pageData.getJSONArray("content");
                // Entries before index 3 are skipped: a content array of five entries yields two
                // items, and one of three or fewer yields none.
                for (int i = 3; i < itemArray.length(); i++)
                    items.add(gson.fromJson(itemArray.get(i).toString(), ListItem.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null, and ListFragment passes that value to applyStyle.
     */
    public Feature.Style getStyle() {
        return null;
    }
}
