/*
 * Tests the share sheet and the social SDK on Robolectric, faking WeChat as far as its SDK can
 * see. installWeChat adds a package with a signature the SDK accepts, and answerAsWeChat builds
 * the Intent WeChat would send back. Without the install the package manager has no WeChat, so the
 * channels show their alerts instead. A share crosses several hops: the click in the sheet, tasks
 * on SocialExecutor, the SDK's intermediate activity started for a result, the Intent to WeChat,
 * the answer through WXEntryActivity, and that activity's result handed back to the host by hand.
 * drainSocialExecutor runs after each hop that queues work, so the next started activity is there
 * to read.
 */
package app.share.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privinia.client.android.socialsdk.bean.SocialShareWebpageObject;
import com.privinia.client.android.socialsdk.platforms.wechat.WeChatSocialSDKIntermediateActivity;
import com.privinia.client.runner.R;
import com.privinia.client.runner.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet as a screen opens it: it lists its WeChat channels; without WeChat a channel
 * shows WeChat's alert; with WeChat installed, share hands WeChat a message built from the
 * content, and WeChat's answer to WXEntryActivity reaches the sheet's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSheetDialogTest {

    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme has to be set before super.onCreate so that AppCompat views, the sheet's
            // among them, inflate with the app theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    static class Results implements app.social.callback.ShareCallback {
        /**
         * One entry per outcome, written as "kind:channel", for example "complete:wx_session".
         */
        final List<String> events = new ArrayList<>();

        @Override
        public boolean onComplete(String channel) {
            events.add("complete:" + channel);
            return true;
        }

        @Override
        public boolean onError(String channel) {
            events.add("error:" + channel);
            return true;
        }

        @Override
        public boolean onCancel(String channel) {
            events.add("cancel:" + channel);
            return true;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every share in a test, which is why shareAndAnswer clears it before each round.
     */
    final Results results = new Results();
    Host host;
    ShareSheetDialog sheet;

    void showSheet() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        SocialShareWebpageObject page = new SocialShareWebpageObject();
        page.setTitle("好价标题");
        page.description = "好价正文";
        page.setSource("https://m.shop.example/p/1");
        // A 40x40 bitmap as the thumbnail, so req.message.thumbData is later non-null.
        page.thumbBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        ShareSheetDialog.ShareParams params = new ShareSheetDialog.ShareParams();
        params.listener = results;
        sheet = new ShareSheetDialog();
        sheet.setParams(params);
        sheet.setShareBean(page);
        sheet.show(host.getSupportFragmentManager(), "ZDMShareSheetDialog");
        // Idling finishes the dialog transaction and its layout before any view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void drainSocialExecutor() throws Exception {
        // one worker takes the tasks in order, so an empty task done means those before it are
        SocialExecutor.getInstance().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat's package as a phone with WeChat has it, signed with the certificate the SDK checks. */
    public static void installWeChat(Application app) throws Exception {
        // ISO-8859-1 maps every byte to one char, so positions in text are byte offsets in the
        // class file.
        byte[] sdkClass = MMessageActV2.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class").readAllBytes();
        String text = new String(sdkClass, StandardCharsets.ISO_8859_1);
        // Takes the run of hex digits from the first place the marker occurs. If the marker is
        // missing, start is -1 and charAt throws, so the test fails instead of installing an
        // unsigned package.
        int start = text.indexOf("308202");
        int end = start;
        while (end < text.length() && Character.digit(text.charAt(end), 16) >= 0) {
            end++;
        }
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(text.substring(start, end))};
        // Registers the package with the shadow package manager, so the SDK's checks for an
        // installed, signed WeChat pass.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer as its SDK protocol sends it to the app's WXEntryActivity. */
    public static Intent answerAsWeChat(Application app, BaseResp resp) {
        Bundle answer = new Bundle();
        // Writes the response fields into the bundle that WXEntryActivity reads back.
        resp.toBundle(answer);
        List<Intent> sent = new ArrayList<>();
        // The wrapper reports WeChat's package name, so the SDK sends as WeChat. It records the
        // Intent instead of starting anything.
        ContextWrapper weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }

            @Override
            public void startActivity(Intent intent) {
                sent.add(intent);
            }
        };
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = answer;
        args.launchMode = 0;
        // send must return true; sent.get(0) is then the Intent it built, and it gets the token
        // extra before it is returned.
        assertTrue(MMessageActV2.send(weChat, args));
        return sent.get(0).putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void listsItsChannelsAndAMissingWeChatShowsItsAlert() {
        showSheet();
        // The sheet's views live in the dialog's window, so lookups start from that root view.
        View root = sheet.getDialog().findViewById(R.id.tv_share_title).getRootView();
        assertEquals("分享到", ((TextView) root.findViewById(R.id.tv_share_title)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_wx_session).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_wx_timeline).getVisibility());

        // No WeChat is installed in this test. The click shows the alert toast, leaves the sheet
        // open and calls no callback.
        root.findViewById(R.id.tv_wx_timeline).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
        assertEquals(app.getString(R.string.alert_share_not_install_wechat), toast.getText().toString());
        assertTrue(sheet.getDialog().isShowing());
        assertTrue(results.events.isEmpty());
    }

    @Test
    public void qqAndWeiboWithoutTheirAppsShowTheirAlertsAndFail() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        String[][] channels = {{"qq_session", app.getString(R.string.alert_share_not_install_qq)},
                {"wb", app.getString(R.string.alert_share_not_install_weibo)}};
        for (String[] channel : channels) {
            SocialShareWebpageObject page = new SocialShareWebpageObject();
            page.setChannel(channel[0]);
            // The toast is read right after share() without idling, so the alert is shown within
            // the call. The error callback follows.
            SocialManager.getInstance().share(host, page, results);
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast);
            assertEquals(channel[1], toast.getText().toString());
        }
        assertEquals("[error:qq_session, error:wb]", results.events.toString());
        // Neither failed channel started an activity.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void weChatGetsTheContentAndItsAnswerReachesTheCallback() throws Exception {
        installWeChat(app);
        // Three rounds in one test, each with a new sheet, all using the one install.
        assertEquals("complete:wx_session", shareAndAnswer(BaseResp.ErrCode.ERR_OK));
        assertEquals("cancel:wx_session", shareAndAnswer(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("error:wx_session", shareAndAnswer(BaseResp.ErrCode.ERR_SENT_FAILED));
    }

    String shareAndAnswer(int errCode) throws Exception {
        results.events.clear();
        showSheet();
        sheet.getDialog().findViewById(R.id.tv_wx_session).performClick();
        drainSocialExecutor();
        // The click has removed the sheet by the time the executor work is done.
        assertFalse(sheet.isAdded());

        // Started for a result, which is handed back to the host at the end.
        Intent toSdkScreen = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(WeChatSocialSDKIntermediateActivity.class.getName(), toSdkScreen.getComponent().getClassName());
        ActivityController<WeChatSocialSDKIntermediateActivity> sdkScreen =
                Robolectric.buildActivity(WeChatSocialSDKIntermediateActivity.class, toSdkScreen).setup();
        drainSocialExecutor();

        // what WeChat is handed
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Rebuilds the request from the extras, reading back what the SDK packed: the session
        // scene for tv_wx_session, and the title, text, link and thumbnail from showSheet.
        SendMessageToWX.Req req = new SendMessageToWX.Req(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("好价标题", req.message.title);
        assertEquals("好价正文", req.message.description);
        assertEquals("https://m.shop.example/p/1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertNotNull(req.message.thumbData);

        // WeChat answers through the app's WXEntryActivity, as its SDK protocol sends it
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // Copying the request's transaction into the response ties this answer to that request.
        resp.transaction = req.transaction;
        Intent toEntry = answerAsWeChat(app, resp);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, toEntry).create().get();
        // WXEntryActivity handles the answer while it is created and finishes itself.
        assertTrue(entry.isFinishing());

        WeChatSocialSDKIntermediateActivity screen = sdkScreen.get();
        assertTrue(screen.isFinishing());
        // Robolectric does not carry an activity's result back to its caller by itself. The result
        // code and Intent are passed to the host here, and the sheet's callback then runs on the
        // main looper.
        shadowOf(host).receiveResult(toSdkScreen, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Each answer gives exactly one callback.
        assertEquals(1, results.events.size());
        return results.events.get(0);
    }
}
