/*
 * Starts the app as the launcher would, through Screen, and checks the privacy consent on the
 * splash. Refusing finishes everything, agreeing opens MainActivity with its five tabs, and a
 * later launch skips the prompt. It also checks that a splash destroyed at once starts nothing
 * afterwards and that the scheme entry with no data finishes at once. freshInstall clears
 * CacheManager, where the consent is kept, so each test begins without it.
 */
package com.privinia.client.bjxq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.privinia.client.bjxq.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.lib.core.cache.CacheManager;
import host.Screen;

/**
 * The app's start: splash with the privacy agreement, then the main screen; the scheme entry.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshInstall() {
        new Screen();
        CacheManager.instance.clear();
    }


    @Test
    public void disagreeClosesAndAgreeOpensMainWithTabs() {
        Screen screen = new Screen().start(Screen.launcher());
        assertTrue(Screen.texts().contains("用户协议与隐私政策"));
        screen.tap("不同意");
        // current() is null once no activity is left, so refusing the agreement closes the app.
        assertNull(screen.current());

        // A new Screen for each launch starts the app again while keeping the cache and its stored
        // consent.
        screen = new Screen().start(Screen.launcher());
        screen.tap("btn_agree");
        // Agreeing opens MainActivity, whose five tab labels must all be on screen.
        assertEquals("com.privinia.client.bjxq.main.MainActivity", screen.current().getClass().getName());
        assertTrue(Screen.texts().containsAll(java.util.Arrays.asList("首页", "好价", "社区", "百科", "我的")));

        // Consent is kept: the next launch goes straight on to the main screen.
        screen = new Screen().start(Screen.launcher());
        assertEquals("com.privinia.client.bjxq.main.MainActivity", screen.current().getClass().getName());
    }

    @Test
    public void splashClosedBeforeItsTimerOpensNothing() {
        CacheManager.instance.putInt("guide_permission_introduce", 1);
        // The splash is created and taken through pause, stop and destroy at once; the two seconds
        // of idling afterwards give any timer it set time to fire.
        Robolectric.buildActivity(SplashActivity.class, Screen.launcher()).setup().pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Nothing was started, so the destroyed splash opened no next screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void schemeWithoutUriCloses() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An explicit component with no data Uri, so SchemeActivity has no link to route and the
        // stack ends empty.
        intent.setClassName("com.privinia.client.runner", "com.privinia.client.bjxq.scheme.SchemeActivity");
        Screen screen = new Screen().start(intent);
        assertNull(screen.current());
    }
}
