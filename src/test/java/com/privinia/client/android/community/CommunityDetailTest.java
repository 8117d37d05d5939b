package com.privinia.client.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.privinia.client.android.community.bask.BaskListActivity;
import com.privinia.client.android.community.content.BaskDetailActivity;
import com.privinia.client.android.community.detail.ArticleDetailActivity;

import app.common.util.ToastUtils;
import app.detail.bask.BaskDetailFragment;
import app.detail.seltelix.ArticleFragment;
import app.jsbridge.webview.JsBridgeWebInterface;
import app.login.listener.LoginChecker;
import host.Screen;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stub.server.BackendServer;

/**
 * The community details against the back-end stand-in: the 社区 feed's cards open the bask or the
 * long-article page by their link; each shows the author, the content and the comment bar; the long
 * article's contents sheet jumps to a section and its read position is kept for the next open.
 * A product's review list pages on as it is scrolled, and its tail opens all the product's reviews.
 * The pages' load timeouts run on a clock the test holds still.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityDetailTest {
    Screen screen;

    @Before
    public void start() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        screen = new Screen();
        BackendServer.start();
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
    }

    static String page(android.webkit.WebView view) {
        return shadowOf(view).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theFeedCardsOpenTheBaskAndTheLongArticleByTheirType() {
        screen.startAgreed().tap("社区").tap("我的桌面改造");
        assertSame(BaskDetailActivity.class, screen.current().getClass());
        screen.back().tap("周末徒步记");
        assertSame(ArticleDetailActivity.class, screen.current().getClass());
    }

    @Test
    public void theBaskPageShowsAuthorContentAndTheCommentBar() {
        LoginChecker.openScheme("privinia://shequ/detail_shaiwu?id=300", RuntimeEnvironment.getApplication());
        screen.settle();
        BaskDetailFragment page = ((BaskDetailActivity) screen.current()).detailFragment;
        assertEquals("值友小王", page.userNameView.getText().toString());
        assertTrue(page(page.webView).contains("桌面终于清爽了"));
        assertEquals(View.VISIBLE, page.bottomLayout.getVisibility());
        assertTrue(Screen.texts().containsAll(java.util.Arrays.asList("写评论", "12", "5", "3")));
        // the page's script reports it has loaded: the loading state goes
        ((JsBridgeWebInterface) shadowOf(page.webView).getJavascriptInterface("privinia"))
                .callNative("{\"module\":\"module_detail_common\",\"action\":\"webview_load_finished\"}");
        screen.settle();
        assertEquals("CONTENT", String.valueOf(page.pageStatus.state));
        // the bar's share cell opens the share sheet, its comment count the comment page
        screen.tap("分享");
        assertTrue(Screen.texts().contains("微信好友"));
        screen.tap("取消").tap("3");
        assertEquals("com.privinia.core.module_comment_library.CommentActivity", screen.current().getClass().getName());
        assertTrue(Screen.texts().contains("线材收得真干净"));
    }

    @Test
    public void theContentsSheetJumpsToASectionAndTheReadPositionIsKept() {
        LoginChecker.openScheme("privinia://shequ/detail_shequ?id=301", RuntimeEnvironment.getApplication());
        screen.settle();
        ArticleFragment page = ((ArticleDetailActivity) screen.current()).detailFragment;
        assertEquals("山野老张", page.nicknameView.getText().toString());
        assertTrue(page(page.webView).contains("第2段正文"));
        screen.tap("目录");
        screen.tap("带了哪些装备");
        assertEquals("javascript:fixedNav(1,'android')", shadowOf(page.webView).getLastLoadedUrl());
        // scrolled to 640, then closed: the next open starts there
        page.resize(640, 0);
        screen.back();
        LoginChecker.openScheme("privinia://shequ/detail_shequ?id=301", RuntimeEnvironment.getApplication());
        screen.settle();
        page = ((ArticleDetailActivity) screen.current()).detailFragment;
        assertEquals(640, page.webViewClient.getSavedScrollY());
    }

    /** Product 500's own reviews, as its review link opens them. */
    private BaskListActivity openReviews() {
        LoginChecker.openScheme("privinia://shequ/bask_list?type=baicai&params="
                + android.net.Uri.encode("{\"feed_type\":\"1\",\"item_id\":\"500\"}"), RuntimeEnvironment.getApplication());
        screen.settle();
        return (BaskListActivity) screen.current();
    }

    @Test
    public void theReviewListPagesOnAndItsTailOpensAllTheProductsReviews() {
        BaskListActivity list = openReviews();
        assertEquals("静界 Q5 降噪耳机", list.headView.titleView.getText().toString());
        // head, 8 own reviews, the title row, 2 outside ones (10 a page), the tail
        assertEquals(13, list.adapter.getItemCount());
        assertEquals(-2, list.adapter.getItemViewType(9));
        assertEquals(-3, list.adapter.getItemViewType(12));
        // the end of the list loads the next page: the last 2 outside reviews shown here
        screen.swipe("list", -5000).swipe("list", -5000);
        assertEquals(17, list.adapter.getItemCount());
        screen.swipe("list", -5000);
        assertEquals("没有更多了", list.stateView.getText().toString());
        // the tail: all of the product's reviews (8 own, 7 outside), no tail
        screen.tap("查看更多");
        BaskListActivity all = (BaskListActivity) screen.current();
        assertTrue(all != list);
        assertEquals("{\"feed_type\":\"2\",\"item_id\":500}", all.getIntent().getStringExtra("params"));
        assertEquals(12, all.adapter.getItemCount());
    }

    @Test
    public void aPraisedReviewIsCountedOnceWhenTheListIsShownAgain() {
        BaskListActivity list = openReviews();
        // the first review has 5 praises; the user's own makes 6
        assertEquals("5", ((TextView) Screen.find("praise_num")).getText().toString());
        screen.tap("praise_icon");
        assertEquals("赞成功", ToastUtils.lastMessage);
        assertEquals("6", ((TextView) Screen.find("praise_num")).getText().toString());
        list.adapter.notifyDataSetChanged();
        screen.settle();
        assertEquals("6", ((TextView) Screen.find("praise_num")).getText().toString());
    }
}
