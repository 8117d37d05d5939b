/*
 * Logs in a new user before every test, then opens user-centre pages as ACTION_VIEW intents on
 * their links and drives them by tapping labels and view ids through Screen. Results are read from
 * SettingItemView subtitles, ToastUtils.lastMessage, LoginChecker's stored user and the intents
 * Screen records in started. BackendServer answers the account, avatar and binding calls. loggedIn
 * resets the static state that would otherwise outlive a test (Glide, FileProvider's roots,
 * CacheManager and the stored user) before logging in, so the tests do not depend on each other's
 * order.
 */
package com.privinia.client.android.module_user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.privinia.client.android.module_user.ui.views.SettingItemView;
import com.privinia.client.bjxq.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.io.InputStream;
import java.net.URL;

import app.common.util.ToastUtils;
import app.share.sheet.ShareSheetDialogTest;
import app.lib.core.cache.CacheManager;
import app.login.listener.LoginChecker;
import e.j.i.device.DensityUtils;
import host.Screen;
import stub.server.BackendServer;

/**
 * The user centre's pages as a logged-in user opens them by their links, against the back-end
 * stand-in: settings (cache size, clearing it, logout), the avatar from a picked file, the
 * permission settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserCentreTest {
    /**
     * Drives the app's activities; its started list holds every intent the app started, and its
     * stack holds the open activities.
     */
    private Screen screen;

    @Before
    public void loggedIn() throws Exception {
        // Glide and FileProvider keep their folders statically; each Robolectric test has its own.
        Glide.tearDown();
        // FileProvider caches its roots in the static sCache map. Clearing that map through
        // reflection makes the provider resolve its roots again against this test's data
        // directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        screen = new Screen();
        // Clearing the cache and the stored user before the login makes the app start like a fresh
        // install, logged out.
        CacheManager.instance.clear();
        LoginChecker.clearUserInfo();
        BackendServer.start();
        // a new user each test (the stand-in's users live as long as the JVM)
        screen.start(Screen.launcher()).tap("btn_agree").tap("我的").smsLoginAsNewUser();
        assertTrue(LoginChecker.isLoggedIn());
    }

    private Screen open(String link) {
        // The returned Screen lets a test chain taps on the page it just opened.
        return screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private String subTitle(String id) {
        // The cast fails for any view that is not a SettingItemView, so only setting rows can be
        // passed here.
        return ((SettingItemView) Screen.find(id)).getSubTitle();
    }

    @Test
    public void settingsShowsTheCacheSizeClearsItAndLogsOut() {
        // the avatar the personal info page loads goes to the image cache
        uploadAvatar();
        // Leaving the page and opening personal info again makes it load the new avatar, which
        // fills Glide's photo cache before settings measures the cache size.
        screen.back(); open("privinia://user/personal_info").back(); open("privinia://user/settings");
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        assertTrue(DensityUtils.getFileSize(cache) > 0);
        // The subtitle is the size with a unit, for example 12.5KB; the pattern accepts only
        // digits and dots followed by Byte, KB or MB.
        assertTrue(subTitle("menu_clear_cache").matches("[0-9.]+(Byte|KB|MB)"));

        screen.tap("清除缓存");
        // After clearing, the subtitle is empty, the toast reports success and the photo cache
        // folder measures zero bytes.
        assertEquals("", subTitle("menu_clear_cache"));
        assertEquals("清除成功", ToastUtils.lastMessage);
        assertEquals(0, DensityUtils.getFileSize(cache));

        screen.tap("退出登录");
        assertFalse(LoginChecker.isLoggedIn());
        // Logging out clears the login and leaves MainActivity on top.
        assertTrue(screen.current() instanceof MainActivity);
    }

    private void uploadAvatar() {
        // The start.pick property is set only around the pick and cleared in finally, so a step
        // that throws cannot leave it set for later tests; aCancelledPickUploadsNothing makes the
        // same taps without it.
        System.setProperty("start.pick", "stubs/server/resources/seed/emoji/heart.png");
        try {
            // Taps the avatar row, then the album option, then grants the permission request.
            open("privinia://user/personal_info").tap("头像").tap("相册").allow();
        } finally {
            System.clearProperty("start.pick");
        }
    }

    @Test
    public void theAvatarPickedFromAFileIsUploadedAndShown() throws Exception {
        String before = LoginChecker.getUserInfo().getAvatar();
        uploadAvatar();
        assertEquals("提交成功，审核通过后可正常显示", ToastUtils.lastMessage);
        screen.back(); open("privinia://user/personal_info");
        String after = LoginChecker.getUserInfo().getAvatar();
        assertNotEquals(before, after);
        Bitmap uploaded;
        // The avatar URL stored on the user is fetched directly from BackendServer and decoded, so
        // the check covers what was actually uploaded.
        try (InputStream in = new URL(after).openStream()) {
            uploaded = BitmapFactory.decodeStream(in);
        }
        // The stored avatar is 240 by 240, so its centre is the pixel at 120, 120.
        assertEquals(240, uploaded.getWidth());
        assertEquals(240, uploaded.getHeight());
        int centre = uploaded.getPixel(120, 120);
        // The centre pixel must have more blue than red, a colour check on the uploaded content
        // that a blank image would not pass.
        assertTrue(Color.blue(centre) > Color.red(centre));
    }

    @Test
    public void aCancelledPickUploadsNothing() {
        String before = LoginChecker.getUserInfo().getAvatar();
        // Clearing the last toast first means a message left over from the login cannot make the
        // null check below fail.
        ToastUtils.lastMessage = null;
        open("privinia://user/personal_info").tap("头像").tap("相册").allow();
        // The same taps as uploadAvatar, but without start.pick nothing is uploaded and no toast
        // is shown.
        assertEquals(null, ToastUtils.lastMessage);
        screen.back(); open("privinia://user/personal_info");
        assertEquals(before, LoginChecker.getUserInfo().getAvatar());
    }

    @Test
    public void theAvatarSheetOutlivesARecreatedPage() {
        open("privinia://user/personal_info").tap("头像");
        // Recreates the top activity as a configuration change would, and settle lets it rebuild
        // before the texts are read.
        screen.stack.get(screen.stack.size() - 1).recreate();
        screen.settle();
        assertTrue(Screen.texts().contains("相册"));
    }

    @Test
    public void permissionSettingsOpenTheSystemSettings() {
        open("privinia://user/settings").tap("权限设置");
        assertEquals("去设置", subTitle("menu_camera"));
        screen.tap("menu_camera");
        // Tapping the camera row starts the system's application details screen for the app's
        // package, taken from the last started intent.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, screen.started.get(screen.started.size() - 1).getAction());
        assertEquals("package:com.privinia.client.runner", screen.started.get(screen.started.size() - 1).getDataString());
    }
    private String lastPage() {
        // Web pages are started with their address in the url extra; this reads it from the most
        // recent intent.
        return screen.started.get(screen.started.size() - 1).getStringExtra("url");
    }

    @Test
    public void accountShowsTheWeChatBindFromTheStandInAndOpensItsPages() {
        open("privinia://user/settings").tap("账号与安全");
        assertEquals("未绑定", subTitle("menu_bind_wechat"));
        // The binding and password subtitles come from the account data BackendServer returns for
        // the new user.
        assertEquals("设置", subTitle("menu_change_password"));
        // without WeChat on the phone there is nothing to bind with
        screen.tap("微信");
        assertEquals("未检测到微信客户端，请安装后重试", ToastUtils.lastMessage);
        screen.tap("登录密码");
        // Tapping the password row opens the password web page, read from the url extra.
        assertEquals("https://saas.m.vendor.example/h5/setup/password", lastPage());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheAgreements() {
        open("privinia://user/settings").tap("关于");
        // The about page shows the version text, which is asserted exactly.
        assertTrue(Screen.texts().contains("Ver:1.1.5"));
        screen.tap("《用户协议》");
        assertEquals("https://www.partner.example/user_agreement.html?app_name=Privinia", lastPage());
    }
    @Test
    public void withWeChatItsAuthorisationBindsTheAccountAndUnbindUndoesIt() throws Exception {
        // Makes WeChat look installed, so tapping the WeChat row sends an authorisation request
        // instead of the not-installed toast.
        ShareSheetDialogTest.installWeChat(RuntimeEnvironment.getApplication());
        open("privinia://user/settings").tap("账号与安全").tap("微信");
        Intent toWeChat = screen.started.get(screen.started.size() - 1);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the SendAuth request from the extras the app sent, so its scope, state and
        // transaction can be read.
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        // WeChat answers with a code through the app's WXEntryActivity, as its SDK protocol sends it
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-auth-newcomer";
        // state and transaction are copied from the request so the answer matches the request the
        // app sent.
        resp.state = req.state;
        resp.transaction = req.transaction;
        // answerAsWeChat builds the intent that carries the response into the app.
        screen.start(ShareSheetDialogTest.answerAsWeChat(RuntimeEnvironment.getApplication(), resp));

        assertEquals("绑定成功", ToastUtils.lastMessage);
        assertEquals("已绑定", subTitle("menu_bind_wechat"));

        // Unbinding goes through a confirmation, so a second tap is needed; afterwards the row
        // reads unbound again.
        screen.tap("微信").tap("解除绑定");
        assertEquals("解除绑定成功", ToastUtils.lastMessage);
        assertEquals("未绑定", subTitle("menu_bind_wechat"));
    }
}
