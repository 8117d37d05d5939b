/*
 * Checks what DetailPresenter2.loadDetail tells the page, depending on the hashes of the copy it
 * already holds. The view is a dynamic proxy that records every method name in calls, in order,
 * and keeps each showDetail argument in details. The presenter works off the test thread, so each
 * test calls await, which idles the main looper until the expected call shows up. Empty hashes
 * bring the full deal, matching hashes bring only the bottom data, and an unknown id brings
 * loading and then error. The last test also drives the cache read and error consumers directly to
 * check which view calls they add.
 */
package app.detail.haojia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.data.ApiClient;
import app.client.kit.preload.PreloadManagerHolder;
import app.data.CacheCompatProvider;
import app.data.CachedJsonSource;
import io.reactivex.Observable;
import host.Screen;
import stub.server.BackendServer;

/**
 * The deal detail page's loading: the presenter asks the back-end stand-in's detail_client for the
 * article and tells the page what to show, by the hashes of the copy it already has.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPresenterTest {
    /** The view calls, in order, and the detail each detail call carried. */
    final List<String> calls = new ArrayList<>();
    /**
     * Holds the JsonObject from each showDetail call, in call order.
     */
    final List<JsonObject> details = new ArrayList<>();
    DetailPresenter2 presenter;

    @Before
    public void start() {
        new Screen();
        BackendServer.start();
        // The handler returns null for every method, so any DetailView method with a primitive
        // return type would throw when called through this proxy.
        DetailView view = (DetailView) Proxy.newProxyInstance(DetailView.class.getClassLoader(), new Class<?>[]{DetailView.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("showDetail")) {
                        details.add((JsonObject) args[0]);
                    }
                    return null;
                });
        presenter = new DetailPresenter2(view, ApiClient.getInstance(), new CacheCompatProvider(), RuntimeEnvironment.getApplication());
    }

    @Test
    public void withoutACopyTheWholeDealIsShown() {
        // Empty hash strings mean the page has no copy, so the whole deal comes back through
        // showDetail.
        presenter.loadDetail(7001, "", "", 0);
        await(() -> !details.isEmpty());
        assertEquals("[showPreloaded, showContent, showDetail]", calls.toString());
        JsonObject deal = details.get(0);
        assertEquals("小米 Redmi K70 12+256G 手机", deal.get("article_title").getAsString());
        assertEquals("2099元包邮", deal.get("article_price").getAsString());
        assertEquals("京东", deal.get("article_mall").getAsString());
        assertTrue(deal.get("html5_content").getAsString().contains("<h1>"));
    }

    @Test
    public void anUnchangedCopyGetsOnlyTheBottomData() {
        // These hashes match the server's current deal, so only the bottom data is requested and
        // shown.
        presenter.loadDetail(7001, "h7001a", "p7001a", 0);
        await(() -> calls.contains("showBottomData"));
        assertEquals("[showContent, showBottomData]", calls.toString());
    }

    @Test
    public void aWrongIdShowsTheErrorState() {
        // The server has no deal 9999, so the page never leaves the loading state before the
        // error.
        presenter.loadDetail(9999, "", "", 0);
        await(() -> calls.contains("showError"));
        assertEquals("[showLoading, showError]", calls.toString());
    }

    @Test
    public void aChangedDealIsCachedAndTheNextOpenDrawsTheCopy() throws Exception {
        // The page had an older copy (other hashcode, same page): the answer replaces the copy.
        presenter.loadDetail(7001, "h7001-old", "p7001a", 0);
        await(() -> !details.isEmpty());
        await(() -> PreloadManagerHolder.getInstance().getEntity("7001") != null);
        calls.clear();
        details.clear();
        // With no scheduler, subscribe runs the cache read on this thread, so the view calls are
        // recorded before the assertion runs.
        Observable.create(new CachedJsonSource(null, "7001")).subscribe(new CacheLoadConsumer(presenter), new CacheErrorConsumer(presenter));
        assertEquals("[showPreloaded, showDetail]", calls.toString());
        assertEquals("2099元包邮", details.get(0).get("article_price").getAsString());
        // With the copy on screen a failing request leaves it there.
        new DetailErrorConsumer(presenter, 0).accept(new java.io.IOException("offline"));
        assertEquals("[showPreloaded, showDetail]", calls.toString());
        // A deal never cached: the read fails, and then a failing request shows the error state.
        Observable.create(new CachedJsonSource(null, "7002")).subscribe(new CacheLoadConsumer(presenter), new CacheErrorConsumer(presenter));
        new DetailErrorConsumer(presenter, 0).accept(new java.io.IOException("offline"));
        assertEquals("[showPreloaded, showDetail, showLoading, showError]", calls.toString());
    }

    /**
     * Polls for up to 20000 ms, idling the main looper on each pass so that posted view calls run;
     * the final assert puts the recorded calls in its message.
     */
    void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        assertTrue("timed out: " + calls, condition.getAsBoolean());
    }
}
