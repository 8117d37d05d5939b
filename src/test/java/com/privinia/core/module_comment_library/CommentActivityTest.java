/*
 * Each test drives CommentActivity through Screen against BackendServer: open() starts the page
 * for an article id with channel "3" and an optional anchor comment id, and rows() reads the
 * comments the list adapter holds, so assertions check the list's data rather than only its views.
 * The @Before step leaves every test logged out with an empty cache, so a send first leads to
 * LoginActivity, and smsLogin() completes that login before the flow goes on. scrollTo() brings a
 * comment into view so its row is bound before Screen.find looks for its text.
 */
package com.privinia.core.module_comment_library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.privinia.core.module_comment_library.beans.CommentItemBean;
import com.privinia.core.module_comment_library.beans.CommentListResponse;
import com.privinia.saas.login.zlogin.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.List;

import app.comment.CommentLoadConsumer;
import app.common.util.GsonUtils;
import app.common.util.ToastUtils;
import app.lib.core.cache.CacheManager;
import app.login.listener.LoginChecker;
import comment.dialog.submit.SubmitErrorConsumer;
import comment.dialog2.CommentDialogFragment;
import emoji.span.EmojiImageSpan;
import host.Screen;
import stub.server.BackendServer;

/**
 * The comment list page of deal 7001 against the back-end stand-in: order, paging and replies;
 * writing (logged out: login first), liking, reporting and replying; the anchor comment.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    private Screen screen;

    /**
     * Runs before each test; clearing the cache and the user info means no login or cached list
     * carries over from an earlier test.
     */
    @Before
    public void loggedOut() {
        screen = new Screen();
        CacheManager.instance.clear();
        LoginChecker.clearUserInfo();
        BackendServer.start();
    }

    /**
     * An empty anchorId opens the list with no anchor; the anchor test passes "8015" instead. The
     * result is whatever Screen reports as current after the start, cast to CommentActivity.
     */
    private CommentActivity open(String articleId, String anchorId) {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), CommentActivity.class.getName())
                .putExtra("key_intent_data_article_id", articleId).putExtra("key_intent_data_channel_id", "3")
                .putExtra("key_intent_data_anchor_id", anchorId);
        return (CommentActivity) screen.start(intent).current();
    }

    /**
     * The returned beans are the ones the adapter binds, so a bean held by a test later shows
     * changes the page makes to it in place.
     */
    private static List<CommentItemBean> rows(CommentActivity page) {
        return CommentActivity.getAdapter(page).comments;
    }

    /** Scrolls the list to the comment, as a user does to read it. */
    private void scrollTo(CommentActivity page, String commentId) {
        // Every row is checked, so if an id occurs twice the later row wins; if it is absent
        // nothing scrolls, but the settle below still runs.
        for (int i = 0; i < rows(page).size(); i++) {
            if (rows(page).get(i).getComment_id().equals(commentId)) {
                CommentActivity.getCommentList(page).scrollToPosition(i);
            }
        }
        screen.settle();
    }

    /** The login page's SMS login, as a new user (the stand-in's users outlive a test). */
    private void smsLogin() {
        screen.smsLoginAsNewUser();
        assertTrue(LoginChecker.isLoggedIn());
    }

    @Test
    public void hotFirstThenPagesRepliesAndNewestOrder() {
        screen.startAgreed(); // the main screen fetches the emoji groups
        CommentActivity page = open("7001", "");
        assertEquals("价格不错[微笑]，已入手[赞]", rows(page).get(0).getContent());
        Spanned text = (Spanned) ((TextView) Screen.find("价格不错[微笑]，已入手[赞]")).getText();
        assertEquals(2, text.getSpans(0, text.length(), EmojiImageSpan.class).length);
        // The first page holds 20 rows; the swipes further down must push the count above this to
        // show that a second page was appended.
        assertEquals(20, rows(page).size());
        scrollTo(page, "8002");
        // While logged out, comment 8002 shows only the folded notice; the writing test checks
        // that its text appears after login.
        assertNotNull(Screen.find("该评论已折叠，登录后可查看"));
        scrollTo(page, "8001");

        screen.tap("还有2条回复");
        assertNotNull(Screen.find("续航还行"));
        assertNotNull(Screen.find("收起所有回复"));

        // Two long upward swipes reach the end of the list, which triggers loading the next page.
        screen.swipe("list_comment", -3000).swipe("list_comment", -3000);
        assertTrue(rows(page).size() > 20);

        screen.tap("最新");
        List<CommentItemBean> rows = rows(page);
        // Creation dates are compared as strings, so this relies on their text sorting in time
        // order; equal neighbours pass.
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1).getCreation_date().compareTo(rows.get(i).getCreation_date()) >= 0);
        }
    }

    @Test
    public void writingRefusesAnEmptyTextAsksForLoginThenPostsAndShowsIt() {
        CommentActivity page = open("7001", "");
        // An empty send only shows a toast; neither a request nor the login page follows.
        screen.tap("cl_container_input").tap("tv_send");
        assertEquals("评论内容不能为空", ToastUtils.lastMessage);

        // The nanoTime suffix makes the text unique, because BackendServer keeps comments across
        // tests and the first newest row must be this one.
        String text = "刚下单 " + System.nanoTime();
        screen.type("et_comment", text).tap("tv_send");
        // A logged-out send opens the login page, and the post goes out only after smsLogin
        // returns, which is why the success toast is checked afterwards.
        assertTrue(screen.current() instanceof LoginActivity);
        smsLogin();
        assertEquals("评论成功", ToastUtils.lastMessage);
        // after the login the folded comment's text is fetched
        scrollTo(page, "8002");
        assertNotNull(Screen.find("这是一条被折叠的评论"));

        screen.tap("最新");
        assertEquals(text, rows(page).get(0).getContent());
    }

    @Test
    public void aPostLostOnTheNetworkCanBeSentAgain() {
        CommentActivity page = open("7001", "");
        screen.tap("cl_container_input");
        // The sheet is found by scanning the fragments; if it was not added, sheet stays null and
        // the lines below throw.
        CommentDialogFragment sheet = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommentDialogFragment) {
                sheet = (CommentDialogFragment) fragment;
            }
        }
        // as a send does, then the request fails on the way
        sheet.submitter.activity = page;
        sheet.submitter.listener = sheet;
        // showLoading puts the sheet into its sending state, so the assertion proves that the
        // failure consumer brings the send button back.
        sheet.showLoading();
        new SubmitErrorConsumer(sheet.submitter).accept(new IOException("timeout"));
        assertTrue(Screen.find("tv_send").isEnabled());
    }

    @Test
    public void aRowIsLikedOnceReportedAndRepliedTo() {
        // This post only forces the login. After it, CommentActivity is current again and is read
        // from Screen.
        open("7001", "");
        screen.tap("cl_container_input").type("et_comment", "先登录").tap("tv_send");
        smsLogin();
        CommentActivity page = (CommentActivity) screen.current();
        CommentItemBean first = rows(page).get(0);
        // Both counts are taken before the actions, and the same bean is read again afterwards, so
        // each change must land on this object.
        int likes = first.getUp_num();
        int replies = first.getChild_total();

        screen.tap("iv_approve");
        assertEquals(likes + 1, first.getUp_num());
        assertTrue(first.isHadZan());
        screen.tap("iv_approve");
        assertEquals("您已经赞过了", ToastUtils.lastMessage);

        screen.tap("iv_more").tap("举报").tap("垃圾广告");
        assertEquals("举报成功，感谢您的反馈", ToastUtils.lastMessage);

        screen.tap("回复");
        assertNotNull(Screen.find("tvReplyUser"));
        screen.type("et_comment", "同感").tap("tv_send");
        assertEquals("回复成功", ToastUtils.lastMessage);
        assertEquals(replies + 1, rows(page).get(0).getChild_total());
    }

    @Test
    public void theAnchorCommentIsScrolledTo() {
        // Index must be above 0, so the anchor is not trivially at the top, and the list must have
        // scrolled so that row is the first visible one.
        CommentActivity page = open("7001", "8015");
        int index = -1;
        for (int i = 0; i < rows(page).size(); i++) {
            if (rows(page).get(i).getComment_id().equals("8015")) {
                index = i;
            }
        }
        assertTrue(index > 0);
        LinearLayoutManager layout = (LinearLayoutManager) CommentActivity.getCommentList(page).getLayoutManager();
        assertEquals(index, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void aFirstPageWithoutAuthorNameIsShown() {
        CommentActivity page = open("7001", "");
        // The row has only an id and content, with no author fields; passing true lets the
        // consumer's result replace the opened list, leaving exactly this one row.
        CommentListResponse response = GsonUtils.fromJson("{\"error_code\":0,\"data\":{\"total\":1,"
                + "\"rows\":[{\"comment_id\":\"9001\",\"content\":\"好价\"}]}}", CommentListResponse.class);
        new CommentLoadConsumer(page, true).accept(response);
        assertEquals(1, rows(page).size());
        assertEquals("好价", rows(page).get(0).getContent());
    }

    @Test
    public void anArticleTheServerRefusesShowsTheErrorPage() {
        // BackendServer rejects article "404": the error text is toasted, no rows load and the
        // network error view shows.
        CommentActivity page = open("404", "");
        assertEquals("文章不存在", ToastUtils.lastMessage);
        assertEquals(0, rows(page).size());
        assertTrue(CommentActivity.getPageStatusLayout(page).netErrorView.isShown());
    }
}
