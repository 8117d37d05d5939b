/*
 * Builds a ZZWebView in a plain Robolectric activity and checks, in one pass, its settings, its
 * bridge registration and its scroll reporting. onScrollChanged is called directly with a new
 * vertical offset of 120 and an old one of 40. The listener gets (dy, oldDy) and records only dy,
 * so the list must be exactly [120], proving one call per change and the new offset first.
 */
package com.privinia.core.webcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's web view hands pages its native bridge as "privinia" with JavaScript on and file
 * access off, and tells its scroll listeners the vertical offset.
 */
@RunWith(RobolectricTestRunner.class)
public class ZZWebViewTest {

    @Test
    public void pagesGetTheBridgeAndScrollsAreReported() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ZZWebView webView = new ZZWebView(activity);
        List<Integer> offsets = new ArrayList<>();
        webView.addScrollListener((dy, oldDy) -> offsets.add(dy));

        webView.onScrollChanged(0, 120, 0, 40);

        // The registered "privinia" interface must be the very object getJsBridge() returns, not
        // just one of the same type.
        assertSame(webView.getJsBridge(), shadowOf(webView).getJavascriptInterface("privinia"));
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
        assertFalse(webView.getSettings().getAllowFileAccess());
        // Text zoom must stay at 100 percent.
        assertEquals(100, webView.getSettings().getTextZoom());
        assertEquals(List.of(120), offsets);
    }
}
