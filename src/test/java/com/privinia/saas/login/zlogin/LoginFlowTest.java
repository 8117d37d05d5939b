/*
 * Runs the login screens end to end from a fresh install. freshInstall() clears the cache and user
 * info, starts BackendServer, launches the app, accepts the agreement dialog and taps the 我的 tab,
 * which must land on LoginActivity. It then ticks the agreement checkbox, so every test starts
 * with it checked. SMS codes and captcha answers are read from LoginEndpoints.outbox by key
 * ("sms:" plus the number, or "captcha"), so tests type exactly what the server issued. Success is
 * judged by the current activity, LoginChecker's state and the last toast.
 */
package com.privinia.saas.login.zlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.privinia.client.bjxq.main.MainActivity;
import com.privinia.saas.login.data.SessionBean;
import com.privinia.saas.login.data.UserBaseInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.common.util.ToastUtils;
import app.lib.core.cache.CacheManager;
import app.login.listener.LoginChecker;
import host.Screen;
import login.model.LoginParams;
import stub.server.BackendServer;
import stub.server.LoginEndpoints;

/**
 * The login jobs as a user goes through them, from the 我的 tab that needs a login, against the
 * back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    private Screen screen;

    @Before
    public void freshInstall() {
        screen = new Screen();
        CacheManager.instance.clear();
        LoginChecker.clearUserInfo();
        BackendServer.start();
        screen.start(Screen.launcher()).tap("btn_agree").tap("我的");
        assertTrue(screen.current() instanceof LoginActivity);
        // Ticking the agreement here means the login buttons go ahead.
        // everyLoginWaitsForTheAgreement taps it once more to untick it.
        screen.tap("cb_agree_agreement");
    }

    private void requestCode(String mobile) {
        screen.tap("手机验证码登录").type("et_input_mobile_number", mobile).tap("获取验证码");
    }

    @Test
    public void smsCodeLogsInAndLaterRequestsCarryTheSession() {
        requestCode("13800138000");
        // Typing the full code into the code field submits it without a button tap, and the app
        // moves straight to MainActivity.
        screen.type("icv_mobile_code", LoginEndpoints.outbox("sms:13800138000"));
        assertTrue(screen.current() instanceof MainActivity);
        assertTrue(LoginChecker.isLogin());
        assertEquals("好价猎手", LoginChecker.getUserInfo().getNickname());
        assertEquals("10001", LoginChecker.getUserId());
        // The stand-in knows the user only by the session the app now sends.
        List<String> nickname = new ArrayList<>();
        // The user info is requested again after login. Its nickname can only come back if the
        // server recognises the session the app now sends.
        LoginChecker.requestUserInfo().subscribe(info -> nickname.add(info.first.getData().getAccount().getNickname()));
        screen.settle();
        // One response was received, so the list prints as a single name.
        assertEquals("[好价猎手]", nickname.toString());
    }

    @Test
    public void aWrongCodeAndAnEmptyNumberAreRefusedAndManyCodesNeedTheCaptcha() {
        requestCode("");
        assertEquals("请输入手机号", ToastUtils.lastMessage);
        screen.type("et_input_mobile_number", "13700137000").tap("获取验证码");
        String code = LoginEndpoints.outbox("sms:13700137000");
        // Picks a code that cannot match: if the issued code is 000000 it types 111111, otherwise
        // 000000.
        screen.type("icv_mobile_code", code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", ToastUtils.lastMessage);
        assertFalse(LoginChecker.isLogin());
        assertTrue(screen.current() instanceof LoginActivity);

        // Past two codes for a number the stand-in wants the picture captcha first.
        screen.tap("tv_reacquire_mobile_code");
        String second = LoginEndpoints.outbox("sms:13700137000");
        screen.tap("tv_reacquire_mobile_code");
        // The third request issues no new code; the outbox still holds the second one until the
        // captcha is answered.
        assertEquals(second, LoginEndpoints.outbox("sms:13700137000"));
        // Only after the correct captcha does the server send a fresh SMS code, which is then
        // typed in.
        screen.type("et_captcha", LoginEndpoints.outbox("captcha")).tap("确定");
        screen.type("icv_mobile_code", LoginEndpoints.outbox("sms:13700137000"));
        assertTrue(screen.current() instanceof MainActivity);
        // A number with no account logs in as a new user, with the nickname the server gave it.
        assertEquals("用户7000", LoginChecker.getUserInfo().getNickname());
    }

    @Test
    public void everyLoginWaitsForTheAgreement() {
        screen.tap("cb_agree_agreement").tap("手机验证码登录");
        assertTrue(ToastUtils.lastMessage.startsWith("请先阅读并同意《"));
        // The SMS form never opened, so its mobile field is not on screen.
        assertEquals(null, Screen.find("et_input_mobile_number"));
        screen.tap("账号密码登录");
        // Account login is also held back without the agreement, so the screen stays on
        // LoginActivity.
        assertTrue(screen.current() instanceof LoginActivity);
    }

    @Test
    public void theSheetsPasswordModeChecksThePasswordBeforeLoggingIn() {
        requestCode("13800138000");
        // The sheet switches to password mode for the number already entered. An empty password is
        // refused first.
        screen.tap("密码登录").tap("tv_password_login");
        assertEquals("请输入密码", ToastUtils.lastMessage);
        screen.type("et_input_password", "12345").tap("tv_password_login");
        // Five characters are too short.
        assertEquals("请输入6位及以上的数字和密码", ToastUtils.lastMessage);
        // With a valid password for 13800138000, login succeeds as user 10001.
        screen.type("et_input_password", "deal2024ok").tap("tv_password_login");
        assertTrue(screen.current() instanceof MainActivity);
        assertEquals("10001", LoginChecker.getUserId());
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenWantsTheCaptcha() {
        screen.tap("账号密码登录").type("login_mobile", "deal_hunter").type("login_pass", "not-my-password").tap("tv_login");
        assertEquals("账号或密码错误", ToastUtils.lastMessage);
        assertFalse(LoginChecker.isLogin());

        // After a wrong password the stand-in asks for the picture captcha; a wrong answer brings it back.
        screen.type("login_pass", "deal2024ok").tap("tv_login");
        // Even the right password now needs the captcha, and a wrong answer brings the captcha
        // back.
        assertNotNull(Screen.find("et_captcha"));
        screen.type("et_captcha", "0000").tap("确定");
        assertNotNull(Screen.find("et_captcha"));
        screen.type("et_captcha", LoginEndpoints.outbox("captcha")).tap("确定");
        assertTrue(screen.current() instanceof MainActivity);
        assertEquals("10001", LoginChecker.getUserId());
    }

    @Test
    public void resetPasswordWithTheCodeThenLogInWithTheNewOne() {
        screen.tap("账号密码登录").tap("忘记密码");
        assertTrue(screen.current() instanceof ResetPasswordActivity);
        // "short" fails the 8-20 length rule. "onlyletters" passes the length but has only one
        // kind of character. "newpass2025" passes both rules and triggers the SMS code.
        screen.type("et_input_mobile_number", "13800138000").type("et_input_password", "short").tap("tv_verify");
        assertEquals("请输入8-20位的字母和数字组合", ToastUtils.lastMessage);
        screen.type("et_input_password", "onlyletters").tap("tv_verify");
        assertEquals("密码至少包含字母、数字、字符中的2种组合", ToastUtils.lastMessage);
        screen.type("et_input_password", "newpass2025").tap("tv_verify");
        screen.type("icv_mobile_code", LoginEndpoints.outbox("sms:13800138000"));
        // After the reset the app goes to the account login screen, where the new password must
        // work.
        assertTrue(screen.current() instanceof LoginByAccountActivity);

        screen.type("login_mobile", "13800138000").type("login_pass", "newpass2025").tap("tv_login");
        assertTrue(screen.current() instanceof MainActivity);
        assertTrue(LoginChecker.isLogin());
    }

    @Test
    public void anAccountWithoutMobileBindsOneToFinishItsLogin() {
        screen.tap("账号密码登录").type("login_mobile", "old_member").type("login_pass", "member2020").tap("tv_login");
        // An account with no mobile number is not logged in yet; it has to bind a number first.
        assertTrue(screen.current() instanceof MobileBindActivity);
        assertFalse(LoginChecker.isLogin());
        screen.type("et_mobile", "13900139000").tap("tv_get_code")
                .type("et_code", LoginEndpoints.outbox("sms:13900139000")).tap("tv_bind");
        assertTrue(screen.current() instanceof MainActivity);
        // After binding, the user info carries the bound number.
        assertEquals("13900139000", LoginChecker.getUserInfo().mobile);
    }

    /** Collects what EventBus tells the login listeners. */
    public static class Listener {
        /**
         * Events are kept in arrival order.
         */
        final List<LoginParams> events = new ArrayList<>();

        @Subscribe
        public void onLoginStateChanged(LoginParams params) {
            events.add(params);
        }
    }

    @Test
    public void logoutClearsTheSessionAndTellsTheListeners() {
        SessionBean session = new SessionBean();
        session.value = "abc";
        UserBaseInfoBean user = new UserBaseInfoBean();
        user.privinia_id = "10001";
        // A session with a value plus an account with an id is enough for isLogin() to be true,
        // with no server involved.
        LoginChecker.saveSession(null, session);
        LoginChecker.saveAccount(user);
        assertTrue(LoginChecker.isLogin());

        Listener listener = new Listener();
        // The listener is registered only around logout(), so only events from logout are counted.
        EventBus.getDefault().register(listener);
        LoginChecker.logout();
        EventBus.getDefault().unregister(listener);
        assertFalse(LoginChecker.isLogin());
        // After logout the token reads as an empty string, not null.
        assertEquals("", LoginChecker.getToken());
        assertEquals(1, listener.events.size());
        // logout() posts exactly one LoginParams, and its code is TYPE_CODE.
        assertEquals(LoginParams.TYPE_CODE, listener.events.get(0).code);
    }
}
