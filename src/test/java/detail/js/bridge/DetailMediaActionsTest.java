/*
 * Calls DetailJsBridge.handle directly, the way the detail page's script would, and follows what
 * each media action opens. price_curve loads a price history sheet from BackendServer, open_image
 * opens ImageBrowserActivity, and open_image_shaiwu opens the bask browser for the tagged pictures
 * and videos on the detail bean. Every action is followed by screen.settle(), so the started
 * activities, dialogs and network answers have arrived before anything is asserted. Images load
 * from BackendServer URLs, and native graphics mode gives the pictures real pixels, which QR
 * reading and saving need.
 */
package detail.js.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.privinia.core.detail_js.DetailWebViewClientBean;
import com.privinia.zzkit.view.image_browser.DragPhotoView;
import com.privinia.zzkit.view.image_browser.ImageBrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.bask.imagebrowser.BaskImgVideoFragment;
import app.common.util.ToastUtils;
import com.privinia.core.detail_js.bean.ImgPlatformBean;
import app.pricehistory.view.PriceHistoryDialog;
import app.social.util.CommentTipUtil;
import host.Screen;
import stub.server.BackendServer;

/**
 * The detail page's media actions as its script sends them: price_curve opens the price history
 * sheet on the stand-in's data, open_image opens the image browser, which pages, saves to the
 * gallery once the permission is given, and finds a QR code on a long press.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailMediaActionsTest {
    /**
     * RED is a plain image; QR is an image of a code whose text is a product link, which the
     * long-press test expects to open.
     */
    private static final String RED = "https://api.example/stub/img/FF0000.png";
    private static final String QR = "https://api.example/stub/qr.png?text=https://m.shop.example/item/88";
    private Screen screen;
    private DetailJsBridge bridge;

    @Before
    public void page() {
        // Glide is a process-wide singleton, so it is torn down before each test to drop the
        // previous test's engine and cache.
        Glide.tearDown();
        BackendServer.start();
        screen = new Screen().startAgreed();
        // The bridge is built on the current activity and shares the detail bean. Any list a test
        // sets on that bean later is seen by the bridge.
        bridge = new DetailJsBridge((FragmentActivity) screen.current(), detail, null, null);
    }

    /**
     * The field initialiser runs when the test instance is constructed, so the bean already exists
     * when page() passes it to the bridge.
     */
    private DetailWebViewClientBean detail = new DetailWebViewClientBean();

    private void send(String action, Map<String, Object> value) {
        // The empty string means no script callback, so results are only visible on screen.
        bridge.handle("module_detail_common", action, value, "");
        screen.settle();
    }

    @Test
    public void priceCurveDrawsTheStandInsHistory() {
        Map<String, Object> value = new HashMap<>();
        value.put("article_id", "7001");
        send("price_curve", value);
        PriceHistoryDialog sheet = null;
        // a loaded machine may take several rounds for the answer
        for (int round = 0; round < 5 && sheet == null; round++) {
            sheet = (PriceHistoryDialog) ((FragmentActivity) screen.current()).getSupportFragmentManager().findFragmentByTag("price_curve");
            screen.settle();
        }
        assertNotNull(sheet);
        // the 180-day curve is the default one: all seven points of the seed, lowest 1999
        assertEquals(7, ((com.github.mikephil.charting.data.LineDataSet) sheet.chart.getData().getDataSets().get(0)).getValues().size());
        assertTrue(Screen.texts().contains("小米 Redmi K70 12+256G 手机"));
        assertTrue(Screen.texts().contains("¥1999"));

        // The server has no history for this article, so the failure tip is shown instead of a
        // sheet.
        value.put("article_id", "9999");
        send("price_curve", value);
        assertEquals("价格走势获取失败，请稍后再试", CommentTipUtil.lastText);
    }

    @Test
    public void imageBrowserPagesSavesAndReadsQrCodes() {
        Map<String, Object> value = new HashMap<>();
        value.put("img_url", RED);
        value.put("comment_platform_img_list", Arrays.asList(RED, QR));
        // The index is given as a string here. The next test sends a Double and expects the same
        // first page.
        value.put("img_index", "0");
        send("open_image", value);
        ImageBrowserActivity browser = (ImageBrowserActivity) screen.current();
        assertEquals("1/2", ((TextView) Screen.find("tv_page")).getText().toString());

        ((ViewPager) Screen.find("viewpager")).setCurrentItem(1);
        screen.settle();
        assertEquals("2/2", ((TextView) Screen.find("tv_page")).getText().toString());

        // saving asks for the storage permission first, then writes the picture to the gallery
        screen.tap("iv_download").allow();
        assertEquals("已保存", ToastUtils.lastMessage);
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);

        // a long press on the QR picture offers to read it; reading opens where the code leads
        DragPhotoView page = null;
        // ViewPager children are in no fixed page order, so the QR page is found by the URL its
        // photo view holds.
        for (int i = 0; i < browser.viewPager.getChildCount(); i++) {
            DragPhotoView photo = browser.viewPager.getChildAt(i).findViewById(com.privinia.zzkit.base.R.id.drag_photoview);
            if (QR.equals(photo.url)) {
                page = photo;
            }
        }
        page.performLongClick();
        screen.settle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("识别图中二维码", menu.getListView().getAdapter().getItem(0));
        // Choosing the first item decodes the picture and opens the code's link in
        // SaasHybridActivity.
        menu.getListView().performItemClick(null, 0, 0);
        screen.settle();
        assertEquals("com.privinia.zzkit.web.SaasHybridActivity", screen.current().getClass().getName());
        assertEquals("https://m.shop.example/item/88", screen.current().getIntent().getStringExtra("url"));
    }

    @Test
    public void openImageTakesANumericIndex() {
        Map<String, Object> value = new HashMap<>();
        value.put("img_url", RED);
        value.put("comment_platform_img_list", Arrays.asList(RED, QR));
        // a number in the script's JSON reaches the bridge through Gson as a Double
        value.put("img_index", 0.0);
        send("open_image", value);
        assertTrue(screen.current() instanceof ImageBrowserActivity);
        assertEquals("1/2", ((TextView) Screen.find("tv_page")).getText().toString());
    }

    @Test
    public void baskBrowserShowsTaggedPicturesAndPlaysVideo() {
        ImgPlatformBean picture = new ImgPlatformBean();
        picture.pic_url_app = RED;
        ImgPlatformBean.TagInfoBean tag = new ImgPlatformBean.TagInfoBean();
        tag.product_title = "保温杯 500ml";
        tag.price_custom = "¥79";
        tag.data_type = 1;
        tag.coordinate = "{\"x\":\"0.5\",\"y\":\"0.5\",\"direction\":0}";
        picture.tag_info = Arrays.asList(tag);
        ImgPlatformBean video = new ImgPlatformBean();
        video.is_video = 1;
        video.video_url = "https://api.example/stub/video.mp4";
        video.pic_url_app = RED;
        // The bask list is read from the shared detail bean, not from the message. The message
        // only carries the start index.
        detail.setShaiwu_imge_list(Arrays.asList(picture, video));
        Map<String, Object> value = new HashMap<>();
        value.put("img_index", "0");
        send("open_image_shaiwu", value);
        assertEquals("com.privinia.zzkit.view.image_browser.BaskImgVideoBrowserActivity", screen.current().getClass().getName());
        assertEquals("1/2", ((TextView) Screen.find("tv_nav")).getText().toString());
        assertTrue(Screen.texts().contains("保温杯 500ml"));

        ((ViewPager) Screen.find("viewpager")).setCurrentItem(1);
        screen.settle();
        assertEquals("2/2", ((TextView) Screen.find("tv_nav")).getText().toString());
        BaskImgVideoFragment page = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) screen.current()).getSupportFragmentManager().getFragments()) {
            // Fragments are matched by identity with the video bean, so the check reads the page
            // built for the second item. That page has started its player on the video's URL.
            if (f instanceof BaskImgVideoFragment && ((BaskImgVideoFragment) f).photoInfo == video) {
                page = (BaskImgVideoFragment) f;
            }
        }
        assertTrue(page.player.isPlaying());
        assertEquals(video.video_url, page.player.url);
    }
}
