/*
 * Bottom tab bar feature built on ZZHomeNavigation. The provider passes JSON under the data
 * argument. onViewCreated reads the selected index from that JSON, builds the five tabs with
 * titles, icons and text colors, then selects the index and wires the click listener found in
 * onAttach. Because onAttach runs before the view is created, the listener is already in place
 * when it is handed to the navigation.
 */
package app.home.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.privinia.client.zzhomenavigation.ZZHomeNavigation;
import com.privinia.core.lego.R;
import com.privinia.core.zzuifeature.library.Feature;

import app.feature.BaseFeatureFragment;
import app.widget.ItemActionListener;
import app.widget.model.NavigationItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TabBarFragment extends BaseFeatureFragment {

    public ZZHomeNavigation navigation;

    /**
     * Raw JSON string from the arguments, kept after the view is created.
     */
    public String dataJson;

    /**
     * Tab click handler, taken from the host activity or the parent fragment. It stays null when
     * neither implements ItemActionListener.
     */
    public ItemActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigation = view.findViewById(R.id.tabNavigation);
        // Stays 0 unless the JSON has an integer index. If parsing fails after the index has been
        // read, that index is kept.
        int selected = 0;
        //获取传递的Data
        if (getArguments() != null) {
            dataJson = getArguments().getString("data");
            try {
                // Expects an object with an integer index and a content array. Missing keys, an
                // empty string or a null string throw; the exception is caught and printed, and
                // the tabs are still built.
                JSONObject object = new JSONObject(dataJson);
                selected = object.getInt("index");
                JSONArray array = object.getJSONArray("content");
                Gson gson = new Gson();
                ArrayList<TabItem> content = gson.fromJson(array.toString(), new TabItemListToken(this).getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The five tabs are fixed here. Their titles and icon resources come from this list,
            // not from the JSON.
            List<TabItem> data = Arrays.asList(new TabItem("首页", R.drawable.icon_home_84_bottom_tab_sel, R.drawable.icon_home_84_bottom_tab_nor),
                    new TabItem("好价", R.drawable.icon_price_84_bottom_tab_sel, R.drawable.icon_price_84_bottom_tab_nor),
                    new TabItem("社区", R.drawable.icon_shequ_84_bottom_tab_sel, R.drawable.icon_shequ_84_bottom_tab_nor),
                    new TabItem("百科", R.drawable.icon_wiki_84_bottom_tab_sel, R.drawable.icon_wiki_84_bottom_tab_nor),
                    new TabItem("我的", R.drawable.icon_mine_84_bottom_tab_sel, R.drawable.icon_mine_84_bottom_tab_nor));
            List<NavigationItem> items = new ArrayList<>(4);
            for (TabItem item : data) {
                String title = item.title;
                // Each tab's normal drawable goes to normalIcon and its selected drawable goes to
                // selectedIcon, while lottieJson is left null.
                Drawable lottie = getResources().getDrawable(item.iconNormal);
                Drawable icon = getResources().getDrawable(item.iconSelected);
                // Unselected tabs use this parsed color for their text, and selected tabs use red.
                int tint = Color.parseColor("#ff333333");
                NavigationItem navigationItem = new NavigationItem();
                navigationItem.title = title;
                navigationItem.selectedTextColor = Color.RED;
                navigationItem.normalTextColor = tint;
                navigationItem.selectedIcon = icon;
                navigationItem.normalIcon = lottie;
                navigationItem.lottieJson = null;
                items.add(navigationItem);
            }
            // The tab items are set only when arguments exist. Without arguments the navigation
            // keeps whatever items it has, but the index and listener below are still applied.
            navigation.setItemData(items);
        }
        navigation.setCurSelected(selected);
        navigation.setItemActionListener(listener);
    }

    @Override
    public void applyStyle(Feature.Style style) {

    }

    /**
     * Switches the highlighted tab from outside. Exceptions are printed instead of thrown, such as
     * the one from a call made before the view exists, while navigation is still null.
     */
    public void selectTab(int position) {
        try {
            navigation.setCurSelected(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Looks for the listener on the attaching context first, then on the parent fragment. If
        // neither implements ItemActionListener, the listener field is left unchanged.
        Object context1 = context;
        super.onAttach(context);
        if (!(context1 instanceof ItemActionListener)) {
            if (getParentFragment() instanceof ItemActionListener) {
                context1 = getParentFragment();
            } else {
                return;
            }
        }
        listener = (ItemActionListener) context1;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        if (childFragment instanceof ItemActionListener) {

        }
    }
}
