/*
 * Builds the main drawer screen. onCreate binds MainViewModel, wires the drawer, starts location
 * updates when coarse location is already granted, posts tab 0 and opens any scheme extra. A
 * bottom-bar tap passes through interceptItemSelect, then onItemSelected, then
 * viewModel.postIndex. The location listener is the one piece of lifecycle state: it is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.privinia.client.bjxq.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privinia.client.runner.R;
import com.privinia.core.lego.widget.FeatureView;
import com.privinia.zzkit.base.BaseActivity;

import app.databinding.detail.DrawerFrameBinding;
import app.login.listener.LoginChecker;
import app.main.FrameTimeLogger;
import app.main.MainDrawerCloseListener;
import app.main.MainLocationListener;
import app.main.MainLoginListener;
import app.main.MainViewModel;
import app.widget.ItemActionListener;
import emoji.cache.DynamicEmojiManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen: the drawer layout whose top and bottom FeatureViews show the registered
 * features, driven by the tab index that MainViewModel posts. A "scheme" extra (from
 * SchemeActivity) is opened once the screen is up.
 */
@Route(path = "/base/home")
public class MainActivity extends BaseActivity<DrawerFrameBinding> implements ItemActionListener {

    /** The bottom tabs 首页, 好价, 社区, 百科, 我的. */
    public static final int TAB_MINE = 4;

    public MainViewModel viewModel;
    public ActionBarDrawerToggle drawerToggle;
    private MainLocationListener locationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The view model must exist before binding.setModel and before switchTab, which posts
        // through it.
        viewModel = getViewModelProvider(new MainViewModel.MainViewModelFactory()).get(MainViewModel.class);
        binding.setModel(viewModel);
        binding.drawerLayout.addDrawerListener(new MainDrawerCloseListener(this));
        initDrawer();
        Choreographer.getInstance().postFrameCallback(new FrameTimeLogger(this));
        // Without the permission no listener is made, so the null check in onDestroy skips
        // removal. Updates come at most once per 60000 ms and only after a move of at least 100
        // metres.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationListener = new MainLocationListener(this);
            getSystemService(LocationManager.class).requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 100f, locationListener);
        }
        // Runs on every create, so a re-created activity also starts from index 0.
        switchTab(0);
        DynamicEmojiManager.getInstance().fetchEmojiConfig();
        // A re-created activity has saved state, so the scheme from the same launch intent is not
        // opened a second time.
        if (savedInstanceState == null) {
            openScheme(getIntent());
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the field after removal keeps a second onDestroy path from removing it twice.
        if (locationListener != null) {
            getSystemService(LocationManager.class).removeUpdates(locationListener);
            locationListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the launch
        // one.
        setIntent(intent);
        openScheme(intent);
    }

    public void openScheme(Intent intent) {
        // An intent without the extra opens nothing, so ordinary launches pass through.
        String scheme = intent.getStringExtra("scheme");
        if (scheme != null) {
            LoginChecker.openScheme(scheme, this);
        }
    }

    /**
     * The action bar's home button opens the drawer, which shows the "list" feature laid out by
     * assets/drawer_list.json; a tap on one of its cells closes the drawer.
     */
    public void initDrawer() {
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // The toggle listens to the drawer and is synced so the home icon matches the drawer's
        // current open state.
        binding.drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        drawerToggle.syncState();
        FeatureView drawer = findViewById(R.id.frame_drawer);
        // On an IOException or JSONException the stack trace is printed and the drawer gets no
        // feature data, but the close subscription below is still made.
        try (InputStream in = getAssets().open("drawer_list.json")) {
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            drawer.setFeatureData(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        // Every feature event closes the start drawer, whatever its action.
        drawer.getFeatureEventObservable().subscribe(action -> binding.drawerLayout.closeDrawer(GravityCompat.START));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button first; other items fall through to the default
        // handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    public void switchTab(int index) {
        viewModel.postIndex(this, "", index);
    }

    @Override
    public void onItemSelected(View view, int item) {
        switchTab(item);
    }

    /**
     * Reselecting the tab that is already shown does nothing.
     */
    @Override
    public void onItemReselected(View view, int item) {
    }

    @Override
    public boolean interceptItemSelect(View view, int item) {
        // 我的 shows the user's own page: without a login it opens the login page first, and the
        // tab is selected once logged in.
        if (item == TAB_MINE && !LoginChecker.isLoggedIn()) {
            LoginChecker.checkLogin(this, new MainLoginListener(this, item));
            return true;
        }
        // Every other tab, and 我的 when logged in, returns false and is selected normally.
        return false;
    }
}
