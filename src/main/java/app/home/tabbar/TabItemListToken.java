/*
 * Gson type token that captures ArrayList<TabItem>, so a JSON array can be parsed into that list
 * type.
 */
package app.home.tabbar;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class TabItemListToken extends TypeToken<ArrayList<TabItem>> {

    public TabItemListToken(TabBarFragment fragment) {

    }
}
