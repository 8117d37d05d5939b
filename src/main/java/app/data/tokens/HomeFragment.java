/*
 * Moves the pager only in code, since swiping is turned off. The data argument is parsed as JSON
 * each time the view is created, so a recreated view jumps back to the configured page.
 */
package app.data.tokens;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.privinia.client.runner.R;
import com.privinia.core.zzuifeature.library.Feature;

import app.feature.BaseFeatureFragment;
import app.main.MainPagerAdapter;

import org.json.JSONObject;

/**
 * Feature hosting a {@code ViewPager2}; the page shown first is taken
 * from the {@code index} value of the feature data.
 */
public class HomeFragment extends BaseFeatureFragment {
    public ViewPager2 viewPager;

    @Override
    public void applyStyle(Feature.Style style) {}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.feature_home_layout, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.vp);
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new MainPagerAdapter(this));
        if (getArguments() != null) {
            try {
                // Missing data, invalid JSON or a missing or non-numeric index throws and is
                // caught, leaving the pager on page 0.
                JSONObject object = new JSONObject(getArguments().getString("data"));
                int index = object.getInt("index");
                scrollToPage(index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void scrollToPage(int index) {
        // Indexes at or beyond the page count are logged and ignored, and a valid move has no
        // animation; the adapter must already be set by onViewCreated.
        if (viewPager.getAdapter().getItemCount() > index) {
            viewPager.setCurrentItem(index, false);
        } else {
            Log.i("HomeFeature", "index error" + index);
        }

    }

    public int getLastPageIndex() {
        // Returns 0 without an adapter, and -1 for an adapter with no pages.
        if (viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getItemCount() - 1;
    }
}
