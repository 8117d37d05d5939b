/*
 * Shows one web page in a WebView under a toolbar whose colors, status-bar handling and menu come
 * from a JSON object in the page URL's "zdm_feature" query parameter. onCreate reads the intent
 * extras, parses that object once through getFeature (cached in the feature field), sets up the
 * views, styles them with applyStyle and applyFeatureColors, configures the WebView and loads the
 * URL. When th is 1 the page is laid out under a transparent toolbar, and onScrolled fades the
 * toolbar and status bar in as the page scrolls, switching the title and icon colors once the
 * scroll passes half the status-bar height. The web clients and listeners are built with this
 * activity and reach its views and failed-URL set through the static accessors.
 */
package com.privinia.core.zzhybrid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.privinia.client.android.socialsdk.bean.SocialShareWebpageObject;
import com.privinia.core.webcore.ZZWebView;
import com.privinia.core.zzhybrid.bean.ZDMWebFeatureBean;

import app.share.sheet.ShareSheetDialog;
import app.hybrid.BaseChromeClient;
import app.hybrid.HybridChromeClient;
import app.hybrid.HybridWebViewClient;
import app.hybrid.ReloadClickListener;
import app.hybrid.ShareResultListener;
import e.j.i.device.DensityUtils;

import java.util.HashSet;
import java.util.Set;

public class HybridActivity extends AppCompatActivity implements ZZWebView.ScrollListener {

    public Toolbar toolbar;
    public ConstraintLayout rootLayout;
    public String url;
    public ZZWebView webView;
    public ContentLoadingProgressBar lineProgress;
    public ContentLoadingProgressBar circleProgress;
    public FrameLayout errorContainer;
    public View loadFailedView;
    public Button reloadButton;
    /**
     * Shared with the web clients through getFailedUrls; showLoadFailed removes the failing URL
     * from it.
     */
    public Set<String> failedUrls = new HashSet<>();
    public String userAgent;
    /**
     * Cache filled by the first getFeature call; once set, every later call returns it whatever
     * url is passed.
     */
    public ZDMWebFeatureBean feature;
    /**
     * Tint for the navigation icon, the menu icons and the visible title; onScrolled switches it
     * between lightTitleColor and darkTitleColor.
     */
    public int foregroundColor;
    /**
     * Only assigned when th is 1; it is the opaque color that onScrolled fades toward.
     */
    public int toolbarColor;
    /**
     * Current toolbar and status-bar color; onScrolled compares against it so it only repaints on
     * a change.
     */
    public int statusBarColor;
    /**
     * Scroll distance over which the fade completes; onScrolled divides by it.
     */
    public int statusBarHeight;
    public int lightTitleColor;
    public int darkTitleColor;

    public static void showLoadFailed(HybridActivity activity, WebView view, int errorCode, String description, String failingUrl) {
        activity.failedUrls.remove(failingUrl);
        View failedView = activity.loadFailedView;
        if (failedView == null) {
            // inflate with a non-null root attaches the layout and returns that root, so
            // loadFailedView ends up holding errorContainer itself, and that container is what
            // later failures make visible again.
            activity.loadFailedView = LayoutInflater.from(activity).inflate(R.layout.load_failed, activity.errorContainer);
            activity.reloadButton = activity.loadFailedView.findViewById(R.id.btn_reload);
            activity.reloadButton.setOnClickListener(new ReloadClickListener(activity));
        } else {
            // Later failures reuse the views already built, so the error layout is inflated only
            // once while loadFailedView stays set.
            failedView.setVisibility(View.VISIBLE);
            activity.reloadButton.setClickable(true);
        }
    }

    // Static accessors used by the web clients and listeners
    public static Set<String> getFailedUrls(HybridActivity activity) {
        return activity.failedUrls;
    }

    public static void applyTitle(HybridActivity activity, String title) {
        activity.setTitleText(title);
    }

    public static ContentLoadingProgressBar getLineProgress(HybridActivity activity) {
        return activity.lineProgress;
    }

    public static ContentLoadingProgressBar getCircleProgress(HybridActivity activity) {
        return activity.circleProgress;
    }

    public static View getLoadFailedView(HybridActivity activity) {
        return activity.loadFailedView;
    }

    public static Button getReloadButton(HybridActivity activity) {
        return activity.reloadButton;
    }

    public static ZZWebView getWebView(HybridActivity activity) {
        return activity.webView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The extra defaults to true, so the menu is hidden only when a caller passes false
        // explicitly.
        if (!getIntent().getBooleanExtra("allowDisplayMenu", true)) {
            return false;
        }

        // st picks the menu: 0 gives the overflow menu with the browser actions, 2 gives the
        // share-only menu, and any other value gives no menu.
        switch (getFeature(url).getSt()) {
            case 0:
                getMenuInflater().inflate(R.menu.browser_over_flow, menu);
                return true;
            case 2:
                getMenuInflater().inflate(R.menu.share, menu);
                return true;
            default:
                return false;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be read first, because getFeature parses this URL and everything below depends on
        // its result.
        url = getIntent().getStringExtra("url");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below API 21 userAgent stays null, so the WebView keeps its default agent.
            userAgent = getIntent().getStringExtra("ua");
        }

        ZDMWebFeatureBean feature = getFeature(url);

        // Runs before setContentView so the layout is drawn behind a transparent status bar; on
        // API 23 and up, tt equal to 1 adds the light-status-bar flag, which gives dark status
        // icons.
        if (1 == feature.getTh()) {
            int flags = getFeature(url).getTt() == 1 ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flags);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }

        // Must come before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.activity_hybrid);

        rootLayout = findViewById(R.id.root);
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(R.id.webView);
        lineProgress = findViewById(R.id.indicator_line);
        circleProgress = findViewById(R.id.indicator_circle);
        errorContainer = findViewById(R.id.fl_error_container);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The navigation icon closes the activity outright, unlike the back key, which walks the
        // web history first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        toolbar.setClickable(true);
        toolbar.setNavigationIcon(R.drawable.abc_ic_clear_material);

        String title = getIntent().getStringExtra("title");
        // An empty or missing title extra leaves the default title until applyTitle is called.
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }

        // Must be set before applyStyle registers the scroll listener, because onScrolled divides
        // by it.
        statusBarHeight = DensityUtils.getStatusBarHeight(this);

        applyStyle();

        // An exception while setting up the clients or settings is only printed; the page still
        // loads below.
        try {
            webView.setWebViewClient(new HybridWebViewClient(this));
            webView.setWebChromeClient(new BaseChromeClient(this));
            webView.setWebChromeClient(new HybridChromeClient(this));
            WebSettings webSettings = webView.getSettings();
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setJavaScriptEnabled(true);
            // Runs after the clients and JavaScript are set but before the custom user agent, so a
            // non-empty userAgent replaces any agent string a subclass sets here.
            onWebViewAttached(webView);
            if (!TextUtils.isEmpty(userAgent)) {
                webSettings.setUserAgentString(userAgent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WebView wv = webView;
        String webUrl = url;
        wv.loadUrl(webUrl);
        //SensorsData 网页自动全埋点
        SensorsDataAutoTrackHelper.loadUrl2(wv, webUrl);
    }

    /**
     * Empty hook that subclasses override to adjust the WebView before the page loads.
     */
    public void onWebViewAttached(ZZWebView webView) {

    }

    public ZDMWebFeatureBean getFeature(String url) {
        if (feature != null) {
            return feature;
        }

        // A missing parameter passes null to Gson, which returns null, and malformed JSON throws
        // and is caught; either way the default bean below is used.
        try {
            Uri uri = Uri.parse(url);
            String param = uri.getQueryParameter("zdm_feature");
            Gson gson = new Gson();
            feature = gson.fromJson(param, ZDMWebFeatureBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (feature == null) {
            feature = new ZDMWebFeatureBean();
        }

        return feature;
    }

    public void applyStyle() {
        // Called only after the views are found; it does nothing without a toolbar.
        if (toolbar == null) {
            return;
        }

        applyFeatureColors(this);

        // With th 0 and no bc the toolbar is white when mt is 0; any other case uses
        // statusBarColor, which is transparent when th is 1.
        if (getFeature(url).getTh() == 0) {
            if (getFeature(url).getMt() == 0 && TextUtils.isEmpty(getFeature(url).getBc())) {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
            } else {
                toolbar.setBackgroundColor(statusBarColor);
            }
        } else {
            toolbar.setBackgroundColor(statusBarColor);
        }

        if (getFeature(url).getTh() == 0) {
            // With th 0 the status bar matches the toolbar. The flags are read and changed, not
            // replaced, so other system UI bits survive; mt 0 sets the light-status-bar flag for
            // dark icons on a light bar.
            getWindow().setStatusBarColor(statusBarColor);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                if (getFeature(url).getMt() == 0) {
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        } else {
            // With th other than 0, the tops of the WebView and the error container are tied to
            // the root's top (side 3 is ConstraintSet.TOP), so content runs under the toolbar; the
            // scroll listener then drives the fade.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
            constraintSet.connect(webView.getId(), 3, rootLayout.getId(), 3);
            constraintSet.connect(errorContainer.getId(), 3, rootLayout.getId(), 3);
            constraintSet.applyTo(rootLayout);
            webView.addScrollListener(this);
        }

        Drawable drawable = toolbar.getNavigationIcon();
        if (drawable != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable.setTint(foregroundColor);
            }
        }
    }

    public void applyFeatureColors(Context context) {
        // When th is 1, tt picks the light title color (0 gives white, otherwise color333), mt
        // picks the dark one, and toolbarColor comes from bc. An empty bc, or one Color.parseColor
        // rejects such as "#12", falls back to white for mt 0 or bg_toolbar_dark otherwise.
        if (getFeature(url).getTh() == 1) {
            if (getFeature(url).getTt() == 0) {
                lightTitleColor = ContextCompat.getColor(context, android.R.color.white);
            } else {
                lightTitleColor = ContextCompat.getColor(context, R.color.color333);
            }

            foregroundColor = lightTitleColor;

            if (getFeature(url).getMt() == 0) {
                darkTitleColor = ContextCompat.getColor(context, R.color.color333);
            } else {
                darkTitleColor = ContextCompat.getColor(context, android.R.color.white);
            }

            if (TextUtils.isEmpty(getFeature(url).getBc())) {
                if (getFeature(url).getMt() == 0) {
                    toolbarColor = ContextCompat.getColor(context, android.R.color.white);
                } else {
                    toolbarColor = ContextCompat.getColor(context, R.color.bg_toolbar_dark);
                }
            } else {
                try {
                    toolbarColor = Color.parseColor(getFeature(url).getBc());
                } catch (Exception e) {
                    if (getFeature(url).getMt() == 0) {
                        toolbarColor = ContextCompat.getColor(context, android.R.color.white);
                    } else {
                        toolbarColor = ContextCompat.getColor(context, R.color.bg_toolbar_dark);
                    }
                }
            }

            // Starts transparent so the toolbar and status bar show the page until onScrolled
            // fades them in.
            statusBarColor = ContextCompat.getColor(context, android.R.color.transparent);
        } else {

            // When th is not 1 no fade happens: the colors are fixed, with a dark foreground on a
            // light bar when mt is 0, and bc, if valid, sets the bar color.
            if (getFeature(url).getMt() == 0) {
                foregroundColor = ContextCompat.getColor(context, R.color.color333);
            } else {
                foregroundColor = ContextCompat.getColor(context, android.R.color.white);
            }

            if (!TextUtils.isEmpty(getFeature(url).getBc())) {
                try {
                    statusBarColor = Color.parseColor(getFeature(url).getBc());
                } catch (Exception e) {
                    if (getFeature(url).getMt() == 0) {
                        statusBarColor = ContextCompat.getColor(context, android.R.color.white);
                    } else {
                        statusBarColor = ContextCompat.getColor(context, R.color.bg_toolbar_dark);
                    }
                }
            } else if (getFeature(url).getMt() == 0) {
                statusBarColor = ContextCompat.getColor(context, android.R.color.white);
            } else {
                statusBarColor = ContextCompat.getColor(context, R.color.bg_toolbar_dark);
            }
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Retints every menu icon with the current foregroundColor; onScrolled calls
        // supportInvalidateOptionsMenu so this runs again after a color switch.
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    drawable.setTint(foregroundColor);
                }
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both share items share the title and webView.getUrl(), which after in-page navigation
        // can differ from the URL the activity opened with.
        if (item.getItemId() == R.id.action_browsershare || item.getItemId() == R.id.action_share) {
            SocialShareWebpageObject obj = new SocialShareWebpageObject();
            obj.setTitle(getTitle().toString());
            obj.setSource(webView.getUrl());
            ShareSheetDialog.ShareParams params = new ShareSheetDialog.ShareParams();
            // Pipe-separated list of the channels the share sheet offers.
            params.channels = "wx_session|wx_timeline|qq_session|wb|copy_link";
            params.listener = new ShareResultListener(HybridActivity.this);
            FragmentManager fm = getSupportFragmentManager();
            if (fm != null) {
                ShareSheetDialog dialog = new ShareSheetDialog();
                dialog.setParams(params);
                dialog.setShareBean(obj);
                dialog.show(fm, "ZDMShareSheetDialog");
            }
        } else if (item.getItemId() == R.id.action_browseropen) {
            // Hands the current URL to any app that handles ACTION_VIEW; a failure such as no
            // matching app is only printed.
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(webView.getUrl()));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getItemId() == R.id.action_browserrefresh) {
            webView.reload();
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        // Returns true for every item, so each selection counts as handled.
        return true;
    }

    public final void setTitleText(String title) {
        setTitle(title);

        // When th is 1 the title starts transparent so it does not sit over the top of the page;
        // onScrolled reveals it.
        if (getFeature(url).getTh() == 1) {
            toolbar.setTitleTextColor(ContextCompat.getColor(HybridActivity.this, android.R.color.transparent));
        } else {
            toolbar.setTitleTextColor(foregroundColor);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's own pause and resume state in step with the activity.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    //更改Android虚拟返回键功能
    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history and closes the activity only once there is no
        // page to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onScrolled(int l, int oldl) {
        int statusColor;
        double offset;
        int foregroundColor;
        // Only layouts with th other than 0 fade; l is the scroll position ZZWebView reports.
        if (null != toolbar && getFeature(url).getTh() != 0) {
            if (0 == l) {
                statusColor = ContextCompat.getColor(this, android.R.color.transparent);
            } else if (l < statusBarHeight) {
                // The alpha ramps linearly: with statusBarHeight 72 and l 36, the alpha is
                // (int)(36 * 255 / 72) = 127, so toolbarColor shows at about half opacity; from l
                // 72 on it is fully opaque.
                statusColor = ColorUtils.setAlphaComponent(toolbarColor, (int) (l * 255.0f / statusBarHeight));
            } else {
                statusColor = toolbarColor;
            }

            // Repaints only on a change, so small scrolls within the opaque range do no work.
            if (statusColor != statusBarColor) {
                statusBarColor = statusColor;
                toolbar.setBackgroundColor(statusColor);
                getWindow().setStatusBarColor(statusColor);
            }

            // With statusBarHeight 72, l 36 gives exactly 0.5 and keeps the light colors, while l
            // 37 gives about 0.51 and switches to the dark ones. If statusBarHeight is 0, any
            // nonzero l goes straight to opaque and offset is infinite.
            offset = l * 1.0 / statusBarHeight;
            if (offset > 0.5) {
                foregroundColor = darkTitleColor;
                toolbar.setTitleTextColor(this.foregroundColor);
            } else {
                foregroundColor = lightTitleColor;
                toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.transparent));
            }

            // Reacts only when the foreground actually changes, then retints the navigation icon
            // and refreshes the menu so its icons follow.
            if (foregroundColor != this.foregroundColor) {
                this.foregroundColor = foregroundColor;
                Drawable drawable = toolbar.getNavigationIcon();
                if (drawable != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        drawable.setTint(foregroundColor);
                    }
                }
                supportInvalidateOptionsMenu();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int flags;
                    // Because && binds tighter than ||, the light-status-bar flag is set when past
                    // halfway with mt 0 or before halfway with tt 1; an offset of exactly 0.5
                    // matches neither, so the flag is cleared.
                    if (offset > 0.5 && (getFeature(url).getMt() == 0) || (offset < 0.5 && getFeature(url).getTt() == 1)) {
                        flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    } else {
                        flags = 0;
                    }
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | flags);
                }
            }
        }
    }
}
