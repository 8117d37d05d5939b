/*
 * Search results screen: a two-page, swipe-disabled ViewPager2 (content and goods) tied to tabs,
 * plus a brand filter fragment in a drawer that is locked closed. The keyword arrives through
 * intent extras. A new search goes to SearchInputActivity with request code 1024, and the returned
 * intent is fed through onNewIntent. That refreshes every existing page fragment and resets the
 * visible one. The drawer opens from onFilterChanged and closes on a FiveStringParams EventBus
 * event.
 */
package com.privinia.client.bjxq.search.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.client.runner.R;

import search.data.result.DrawerClosedListener;
import search.data.result.SearchResultBaseFragment;
import search.data.result.SearchResultWikiFragment;
import search.data.result.HomeHostFragment;
import data.FiveStringParams;
import app.filter.ui2.BrandFilterFragment;
import app.filter.ui2.FilterCallback;
import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(extras = 4, path = "/search/common_search_result")
public class SearchResultActivity extends AppCompatActivity implements View.OnClickListener, FilterCallback, TabLayout.OnTabSelectedListener {
    public DrawerLayout drawerLayout;
    public BrandFilterFragment filterFragment;
    public String keyword;
    public ImageView backButton;
    public ImageView searchButton;
    public TextView searchText;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public SearchResultPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_result);
        // The isRegistered guard avoids registering twice; onDestroy unregisters with the same
        // check.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // With the lock closed the user cannot swipe the drawer open; only the code paths calling
        // openDrawer and closeDrawer move it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton = (ImageView) findViewById(R.id.iv_search_up);
        searchButton = (ImageView) findViewById(R.id.iv_search);
        searchText = (TextView) findViewById(R.id.tv_search);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager2) findViewById(R.id.pager);
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        searchText.setOnClickListener(this);
        pagerAdapter = new SearchResultPagerAdapter(this);
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(pagerAdapter);
        // Runs before the mediator attaches, so the keyword is set before any page fragment is
        // created through getKeyword.
        handleIntent(getIntent());
        // Labels must follow the adapter's page order: position 1 is the goods page, every other
        // position is content.
        // attach the tabs to the pager
        // Attaching twice is rejected.
        // setAdapter must have run before this point, or attaching fails here.
        new TabLayoutMediator(tabLayout, viewPager, true, false, (tab, position) -> {
            tab.setText(position == 0 ? "内容" : "商品");
        }).attach();
        tabLayout.addOnTabSelectedListener(this);
        // After recreation the tagged fragment is found and reused; the isAdded check keeps a
        // second copy from being added to the drawer frame.
        filterFragment = (BrandFilterFragment) getSupportFragmentManager().findFragmentByTag("filter_drawer");
        if (filterFragment == null) {
            filterFragment = BrandFilterFragment.newInstance();
        }
        if (!filterFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.frame_drawer, filterFragment, "filter_drawer");
            fragmentTransaction.commit();
        }
        drawerLayout.addDrawerListener(new DrawerClosedListener(this));
    }

    public static String getKeyword(SearchResultActivity activity) {
        return activity.keyword;
    }

    @Override
    public void onReset() {
        if (filterFragment != null) {
            filterFragment.clearPriceInput();
        }
    }

    public final void handleIntent(Intent intent) {
        // The keyword is null if the extra is missing, and that null is passed on to the fragments
        // and the search box.
        keyword = intent.getStringExtra("keyword");
        viewPager.setCurrentItem(intent.getIntExtra("index", 0));
        searchText.setText(keyword);
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // The newly selected page is reset; it is skipped when its fragment has not been created
        // yet.
        Fragment pageFragment = getPageFragment(tab.getPosition());
        if (pageFragment instanceof SearchResultBaseFragment) {
            ((SearchResultBaseFragment) pageFragment).onReset();
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        for (int i = 0; i < pagerAdapter.getItemCount(); i++) {
            Fragment pageFragment = getPageFragment(i);
            if (pageFragment instanceof SearchResultBaseFragment) {
                SearchResultBaseFragment resultFragment = (SearchResultBaseFragment) pageFragment;
                resultFragment.onKeywordChanged(keyword);
                resultFragment.onPageRefresh();
                if (i == viewPager.getCurrentItem()) {
                    resultFragment.onReset();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The 1024 request code matches onClick; -1 is Activity.RESULT_OK, the value
        // SearchInputActivity sets when it returns.
        if (requestCode == 1024 && resultCode == -1 && intent != null) {
            onNewIntent(intent);
        }
    }

    public Fragment getPageFragment(int position) {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, and the default item
        // id is the position, so position 1 looks up "f1".
        return this.getSupportFragmentManager().findFragmentByTag("f" + pagerAdapter.getItemId(position));
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search_up) {
            finish();
        } else if (v.getId() == R.id.iv_search || v.getId() == R.id.tv_search) {
            // isFromResult makes the input screen return its keyword here instead of opening
            // another result page on top.
            Intent searchIntent = new Intent(this, SearchInputActivity.class);
            searchIntent.putExtra("keyword", keyword);
            searchIntent.putExtra("index", viewPager.getCurrentItem());
            searchIntent.putExtra("isFromResult", true);
            startActivityForResult(searchIntent, 1024);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onFilterChanged(String brandId, String brandName) {
        // Opens the drawer and restores the brand id into the filter fragment, passing null as the
        // second state argument.
        drawerLayout.openDrawer(5);
        if (filterFragment != null) {
            filterFragment.restoreFilterState(brandId, null);
        }
    }

    @Subscribe
    public void receiverDrawerFilter(FiveStringParams event) {
        // Any FiveStringParams event closes the drawer; the null check covers events arriving
        // before the layout is bound.
        if (drawerLayout == null) {
            return;
        }
        drawerLayout.closeDrawer(5);
    }

    /**
     * Always exactly two pages: position 1 builds HomeHostFragment (goods), any other position
     * SearchResultWikiFragment. Both read the keyword at creation time.
     */
    public class SearchResultPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

        public SearchResultPagerAdapter(FragmentActivity activity) {
            // Built on the activity's fragment manager, the same one getPageFragment searches by
            // tag.
            super(activity.getSupportFragmentManager(), activity.getLifecycle());
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public Fragment createFragment(int position) {
            if (position == 1) {
                return HomeHostFragment.newInstance(SearchResultActivity.getKeyword(SearchResultActivity.this));
            }
            return SearchResultWikiFragment.newInstance(SearchResultActivity.getKeyword(SearchResultActivity.this));
        }
    }

}
