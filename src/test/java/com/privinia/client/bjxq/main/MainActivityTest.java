/*
 * Opens MainActivity by agreeing to the consent on a fresh launch, then checks tab selection, the
 * navigation drawer and its list, the routing of a scheme link, and an ARouter path. Screen
 * records every started intent in started, which the scheme test searches for the intent that came
 * after the scheme entry. The tests read MainActivity's viewModel and binding to see the state the
 * UI set.
 */
package com.privinia.client.bjxq.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privinia.client.runner.R;
import com.privinia.client.zzhomenavigation.ZZHomeNavigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.lib.core.cache.CacheManager;
import host.Screen;

/**
 * The main screen after the start: tabs, the drawer with its list feature, scheme URLs and
 * ARouter paths.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void freshInstall() {
        new Screen();
        CacheManager.instance.clear();
    }


    /**
     * Needs the cleared cache from freshInstall, so the launch shows the consent and the agree
     * button is there to tap.
     */
    private MainActivity agreeAndOpenMain(Screen screen) {
        screen.start(Screen.launcher()).tap("btn_agree");
        return (MainActivity) screen.current();
    }

    @Test
    public void tappingATabSelectsItAndPostsItsIndex() {
        MainActivity main = agreeAndOpenMain(new Screen());
        new Screen().tap("百科");
        // The tapped tab is the fourth, index 3 counting from 0, both in the JSON the view model
        // posts and in the navigation's curSelected.
        assertEquals(3, main.viewModel.indexData.getValue().optInt("index"));
        assertEquals(3, ((ZZHomeNavigation) main.findViewById(R.id.tabNavigation)).curSelected);
    }

    @Test
    public void drawerOpensShowsListCellsAndClosesOnATap() {
        Screen screen = new Screen();
        MainActivity main = agreeAndOpenMain(screen);
        // A menu item with android.R.id.home acts as the toolbar's home button, and settle lets
        // the drawer finish opening.
        MenuItem home = new RoboMenuItem(android.R.id.home);
        main.onOptionsItemSelected(home);
        screen.settle();
        assertTrue(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        RecyclerView list = main.findViewById(R.id.frame_drawer).findViewById(R.id.rlv);
        // The list feature lays out the cells after the first three entries of its content.
        assertEquals(3, list.getAdapter().getItemCount());
        // Measured and laid out by hand so the RecyclerView creates its child views; without it
        // getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 800, 1200);
        // A click on the first cell closes the drawer once settle has run its animation.
        list.getChildAt(0).performClick();
        screen.settle();
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void schemeUrlAfterAgreeingReachesMainAndIsRouted() {
        Screen screen = new Screen();
        agreeAndOpenMain(screen);
        screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse("privinia://base/splash?from=push")));
        Intent routed = null;
        // The loop stops one short of the end because it reads the intent after a match; if
        // several intents match, the last one wins.
        for (int i = 0; i < screen.started.size() - 1; i++) {
            if ("privinia://base/splash?from=push".equals(screen.started.get(i).getStringExtra("scheme"))) {
                routed = screen.started.get(i + 1);
            }
        }
        // The link's path leads to SplashActivity, and its from query parameter arrives as a
        // string extra.
        assertEquals("com.privinia.client.bjxq.splash.SplashActivity", routed.getComponent().getClassName());
        assertEquals("push", routed.getStringExtra("from"));
    }

    @Test
    public void arouterPathOpensItsActivity() {
        // Navigates from the application context; the shadow application records the intent it
        // starts.
        ARouter.getInstance().build("/base/home").navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
