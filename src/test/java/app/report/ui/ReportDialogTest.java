/*
 * Checks the report dialogs against the server that BackendServer starts, tapping the sheet by
 * label through Screen. mainScreen starts the server before Screen, clears any logged-in user and
 * then calls startAgreed, so every test begins logged out. openReport shows a ReportDialog on the
 * current activity, settles the screen and taps reportBtn to list the options. option builds the
 * option tree: children open a further level, and an option without them is a leaf that can be
 * sent. MediaEndpoints.reports then returns what the server recorded for each article.
 */
package app.report.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.privinia.zzkit.bean.ReportOtion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.util.ToastUtils;
import app.login.listener.LoginChecker;
import host.Screen;
import stub.server.BackendServer;
import stub.server.MediaEndpoints;

/**
 * The deal's "more" sheet: 举报 lists the report options (a level at a time), 提交 sends the chosen
 * one and shows the stand-in's answer; logged out, 举报 asks for the login first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportDialogTest {
    private Screen screen;

    @Before
    public void mainScreen() {
        BackendServer.start();
        screen = new Screen();
        LoginChecker.clearUserInfo();
        screen.startAgreed();
    }

    private static ReportOtion option(String type, String title, ReportOtion... children) {
        // The option starts from a blank Parcel, and the setters below then fill in every field
        // the dialog reads.
        ReportOtion option = new ReportOtion(android.os.Parcel.obtain());
        option.setReport_type(type);
        option.setReport_title(title);
        // No children gives a null list, which is what makes the option a leaf.
        option.setChild_options(children.length == 0 ? null : new ArrayList<>(Arrays.asList(children)));
        return option;
    }

    private void openReport(String articleId, List<ReportOtion> options) {
        FragmentActivity activity = (FragmentActivity) screen.current();
        new ReportDialog(activity, articleId, options).showDialog(activity.getSupportFragmentManager());
        screen.settle().tap("reportBtn");
    }

    @Test
    public void sendsTheChosenOptionAndShowsTheAnswer() {
        // Logs in as a new user by SMS from the 我的 tab, since a logged-out report goes to the
        // login screen instead.
        screen.tap("我的").smsLoginAsNewUser();
        assertTrue(LoginChecker.isLoggedIn());

        openReport("7001", Arrays.asList(option("1", "价格错误"), option("3", "内容违规", option("31", "广告营销"), option("32", "色情低俗"))));
        assertTrue(Screen.texts().containsAll(Arrays.asList("价格错误", "内容违规")));
        // an option with children opens its level; a leaf is chosen
        screen.tap("内容违规");
        // Tapping an option with children only opens their level; the leaf 色情低俗 is the one sent,
        // so the server records 32 and not 3.
        assertTrue(Screen.texts().contains("色情低俗"));
        screen.tap("色情低俗").tap("提交");
        assertEquals("举报成功，感谢你的反馈", ToastUtils.lastMessage);
        assertEquals(Arrays.asList("32"), MediaEndpoints.reports("7001"));

        // an answer the stand-in refuses (a type it does not know) shows the network error
        openReport("7002", Arrays.asList(option("99", "其他")));
        // The server refuses type 99, so the dialog shows the network error toast and nothing is
        // recorded for 7002.
        screen.tap("其他").tap("提交");
        assertEquals("网络异常，请稍后重试", ToastUtils.lastMessage);
        assertTrue(MediaEndpoints.reports("7002").isEmpty());

        // a community post's report carries a description, cut to the 100 characters the server takes
        FragmentActivity activity = (FragmentActivity) screen.current();
        // ShequReportDialog also takes a description field, typed through reportDesc.
        new ShequReportDialog(activity, "8001", "110", Arrays.asList(option("2", "链接失效"))).showDialog(activity.getSupportFragmentManager());
        // Typing 120 characters leaves 100 in the field, the limit the server takes.
        screen.settle().tap("reportBtn").tap("链接失效").type("reportDesc", new String(new char[120]).replace('\0', '长'));
        assertEquals(100, ((android.widget.EditText) Screen.find("reportDesc")).length());
        screen.tap("提交");
        assertEquals("举报成功，感谢你的反馈", ToastUtils.lastMessage);
        assertEquals(Arrays.asList("2"), MediaEndpoints.reports("8001"));
    }

    @Test
    public void loggedOutReportAsksForTheLogin() {
        // With no user logged in, the 举报 tap opens LoginActivity instead of the options.
        openReport("7001", Arrays.asList(option("1", "价格错误")));
        assertEquals("com.privinia.saas.login.zlogin.LoginActivity", screen.current().getClass().getName());
    }
}
