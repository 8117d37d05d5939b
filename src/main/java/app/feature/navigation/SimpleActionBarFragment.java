/*
 * Action bar feature. It inflates a toolbar layout, makes the toolbar the host activity's support
 * action bar, sets the title from "data.title" in the "param1" JSON argument, and adds an options
 * menu. applyStyle reads background and text colours from the style's string form through Gson and
 * applies them to any views that already exist.
 */
package app.feature.navigation;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.privinia.core.lego.R;
import com.privinia.core.zzuifeature.library.Feature;

import app.feature.BaseFeatureFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleActionBarFragment extends BaseFeatureFragment {

    public Toolbar toolbar;
    public TextView titleView;
    public StyleConfig style;

    @Override
    public void applyStyle(Feature.Style style) {
        // Gson parses style.toString(), so that string must be JSON with backgroundColor and
        // textColor keys. Color.parseColor takes forms such as "#RRGGBB" and throws
        // IllegalArgumentException on an unknown colour string.
        this.style = new Gson().fromJson(style.toString(), StyleConfig.class);
        // Both views are null before onViewCreated, so a style applied earlier is only stored in
        // this.style and not shown.
        if (toolbar != null)
            toolbar.setBackgroundColor(Color.parseColor(this.style.backgroundColor));
        if (titleView != null)
            titleView.setTextColor(Color.parseColor(this.style.textColor));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not called for the fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_simple_actionbar, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_simple_action_bar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.tvTitle);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        if (getArguments() != null) {
            try {
                JSONObject pageData = new JSONObject(getArguments().getString("param1"));
                if (titleView != null)
                    titleView.setText(pageData.getJSONObject("data").getString("title"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gson target for applyStyle; its field names must match the keys of the style JSON.
     */
    private static class StyleConfig {

        public String backgroundColor;
        public String textColor;

        public StyleConfig() {}
    }
}
