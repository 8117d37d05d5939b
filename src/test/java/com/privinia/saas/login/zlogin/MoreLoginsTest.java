/*
 * Drives WeChat login, companion-app login and the one-click fallback from the login page through
 * the Screen helper, with BackendServer answering the network calls. Each test starts from
 * loginPage(), which leaves the app logged out on the login page with the agreement ticked. The
 * two helpers stand in for the outside apps: weChatLogin() reads the auth request the app handed
 * over and replays a WeChat answer for it, and installCompanion() registers the companion package
 * with a chosen SDK version. Results are read back through LoginChecker, the current activity, the
 * last toast, and the list of intents handed to other apps.
 */
package com.privinia.saas.login.zlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.content.Intent;

import com.privinia.client.android.socialsdk.platforms.wechat.WeChatSocialSDKIntermediateActivity;
import com.privinia.client.bjxq.main.MainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import com.privinia.saas.login.data.SessionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.common.util.GsonUtils;
import app.common.util.ToastUtils;
import app.lib.core.cache.CacheManager;
import app.login.listener.LoginChecker;
import app.share.sheet.ShareSheetDialogTest;
import app.net.NetworkClient;
import host.Screen;
import login.api.LoginApi;
import stub.server.BackendServer;
import stub.server.LoginEndpoints;

/** WeChat and companion-app login from the login page, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MoreLoginsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Screen screen;

    /**
     * The cache and the saved user are cleared before the server starts and the launcher is
     * opened, so no session carries over from an earlier test. The taps accept the first-run
     * dialog, switch to the tab labelled 我的, and tick the agreement box that the login buttons
     * need.
     */
    @Before
    public void loginPage() {
        screen = new Screen();
        CacheManager.instance.clear();
        LoginChecker.clearUserInfo();
        BackendServer.start();
        screen.start(Screen.launcher()).tap("btn_agree").tap("我的").tap("cb_agree_agreement");
    }

    /**
     * With no SIM or carrier, one-click login fails with a toast and leaves the user logged out.
     * The SMS entry then shows the mobile-number field.
     */
    @Test
    public void oneClickLoginWithoutACarrierOffersTheOtherLogins() {
        // the carrier SDK finds no SIM or carrier: the page's own fallback is the SMS sheet
        screen.tap("本机号码一键登录");
        assertEquals("一键登录失败，请使用其他方式登录", ToastUtils.lastMessage);
        assertFalse(LoginChecker.isLogin());
        screen.tap("手机验证码登录");
        assertTrue(Screen.find("et_input_mobile_number") != null);
    }

    /** Taps WeChat login and answers as WeChat does: the auth request's code, through WXEntryActivity. */
    private void weChatLogin(String code) throws Exception {
        ShareSheetDialogTest.installWeChat(app);
        screen.tap("iv_wechat_login");
        assertTrue(screen.current() instanceof WeChatSocialSDKIntermediateActivity);
        Intent toWeChat = screen.handedOver.get(screen.handedOver.size() - 1);
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The request is rebuilt from the handed-over extras so that its state and transaction can
        // be echoed back. This is how the SDK pairs the answer with its request.
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = req.state;
        resp.transaction = req.transaction;
        screen.start(ShareSheetDialogTest.answerAsWeChat(app, resp));
    }

    @Test
    public void weChatAuthLogsInThroughTheStandIn() throws Exception {
        // The server knows this code as the account with user id 10001, so the login goes straight
        // to MainActivity with that account's profile.
        weChatLogin("wx-auth-deal-hunter");
        assertTrue(screen.current() instanceof MainActivity);
        assertEquals("10001", LoginChecker.getUserId());
        assertEquals("好价猎手", LoginChecker.getUserInfo().getNickname());
    }

    @Test
    public void aNewWeChatAccountBindsAMobileBeforeItsLogin() throws Exception {
        // This code belongs to an account with no mobile number, so login stops at
        // MobileBindActivity. The SMS code comes from the server's outbox for that number, and
        // binding it finishes the login.
        weChatLogin("wx-auth-newcomer");
        assertTrue(screen.current() instanceof MobileBindActivity);
        screen.type("et_mobile", "13600136000").tap("tv_get_code")
                .type("et_code", LoginEndpoints.outbox("sms:13600136000")).tap("tv_bind");
        assertTrue(screen.current() instanceof MainActivity);
        assertEquals("微信新人", LoginChecker.getUserInfo().getNickname());
    }

    @Test
    public void anAuthCodeWeChatDidNotGiveIsRefused() throws Exception {
        // The server does not recognise this code. The app shows the expired-authorisation toast
        // and stays on LoginActivity, logged out.
        weChatLogin("forged-code");
        assertEquals("微信授权已失效，请重新登录", ToastUtils.lastMessage);
        assertTrue(screen.current() instanceof LoginActivity);
        assertFalse(LoginChecker.isLogin());
    }

    /** The companion app as installed: its package, with the open-SDK version in its meta-data. */
    private void installCompanion(int openSdkVersion) {
        android.content.pm.PackageInfo companion = new android.content.pm.PackageInfo();
        companion.packageName = "com.privinia.client.android";
        companion.applicationInfo = new android.content.pm.ApplicationInfo();
        companion.applicationInfo.packageName = companion.packageName;
        companion.applicationInfo.metaData = new Bundle();
        companion.applicationInfo.metaData.putInt("com.privinia.client.android.BuildInfo.OPEN_SDK_VERSION", openSdkVersion);
        shadowOf(app.getPackageManager()).installPackage(companion);
    }

    @Test
    public void assistLoginLogsInWithTheCompanionAppsSession() throws Exception {
        // the companion app's own login, whose session it hands back
        SessionBean session = NetworkClient.createService(LoginApi.class, "https://api.example/v1/user/")
                .loginWithPassword("deal_hunter", "deal2024ok", "", "", "", "").blockingFirst().getData().getSess();
        installCompanion(2);
        screen.tap("iv_privinia_login");
        assertTrue(screen.current() instanceof AssistActivity);
        Intent toCompanion = screen.handedOver.get(screen.handedOver.size() - 1);
        assertEquals("com.privinia.client.android.open.AgentActivity", toCompanion.getComponent().getClassName());
        assertEquals("key_sdk_action_login", toCompanion.getStringExtra("key_sdk_action"));

        // This delivers the companion's answer to AssistActivity as the result for the intent it
        // sent. The answer carries the user id and the session serialised to JSON, and settle()
        // then lets the login finish.
        shadowOf(screen.current()).receiveResult(toCompanion, Activity.RESULT_OK, new Intent()
                .putExtra("key_intent_data_user_id", "10001")
                .putExtra("key_intent_data_session", GsonUtils.toJson(session)));
        screen.settle();
        assertTrue(screen.current() instanceof MainActivity);
        assertEquals("好价猎手", LoginChecker.getUserInfo().getNickname());
    }

    @Test
    public void assistLoginWantsTheCompanionAppInstalledAndNewEnough() {
        // The first tap, with no companion installed, shows the install toast. After version 1 is
        // installed, the second tap shows the upgrade toast. Neither tap leaves the login page or
        // hands an intent to another app, which the empty handedOver list proves.
        screen.tap("iv_privinia_login");
        assertEquals("请安装最新版示例商城APP", ToastUtils.lastMessage);
        installCompanion(1);
        screen.tap("iv_privinia_login");
        assertEquals("请升级示例商城到最新版", ToastUtils.lastMessage);
        assertTrue(screen.current() instanceof LoginActivity);
        assertTrue(screen.handedOver.isEmpty());
    }
}
