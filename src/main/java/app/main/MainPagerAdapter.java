/*
 * Adapter for the main pager with five fixed pages, all built in the constructor: three home feeds
 * with page ids "1", "2" and "9", then the wiki tab and the mine tab.
 */
package app.main;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.data.tokens.HomeTabFragment;
import app.user.callbacks.MineFragment;
import app.wiki.tab.WikiTabFragment;

import java.util.LinkedList;
import java.util.List;

public class MainPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments = new LinkedList<>();

    public MainPagerAdapter(final Fragment parent) {
        // Takes the parent fragment's child manager and lifecycle, so the pages live under that
        // fragment.
        super(parent.getChildFragmentManager(), parent.getLifecycle());
        fragments.add(HomeTabFragment.newInstance("1"));
        fragments.add(HomeTabFragment.newInstance("2"));
        fragments.add(HomeTabFragment.newInstance("9"));
        fragments.add(new WikiTabFragment());
        fragments.add(MineFragment.Factory.newInstance());
    }


    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(final int position) {
        // Returns the instance built in the constructor; for example, position 0 is the page "1"
        // feed.
        return fragments.get(position);
    }
}
