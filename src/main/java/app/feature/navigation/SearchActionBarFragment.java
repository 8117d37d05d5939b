/*
 * Search variant of the action bar. It keeps all of SimpleActionBarFragment's setup and only swaps
 * in the search layout, where the parent's onViewCreated then looks up the toolbar and title
 * views.
 */
package app.feature.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privinia.core.lego.R;

public class SearchActionBarFragment extends SimpleActionBarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_search_action_bar, container, false);
    }
}
