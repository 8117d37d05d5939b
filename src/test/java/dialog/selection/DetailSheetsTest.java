/*
 * These tests show two small detail dialogs over the main activity that the setup opens against
 * BackendServer. The guide dialog is fed products parsed from JSON, and the coupon dialog is given
 * a code. Native graphics mode gives the loaded avatar real pixels, so the image check can read
 * one.
 */
package dialog.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.privinia.client.android.community.content.BaskCouponCodeDialog;
import com.privinia.core.haojia.bean.RelevantProductBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.common.util.ToastUtils;
import host.Screen;
import stub.server.BackendServer;

/**
 * The detail's small sheets: the related-product guide lists the products it is given; the
 * coupon dialog shows the code and copies it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailSheetsTest {
    private Screen screen;
    private FragmentActivity activity;

    /**
     * The server is started before startAgreed so the main screen's requests reach it; the
     * activity is kept as a FragmentActivity for its fragment manager.
     */
    @Before
    public void mainScreen() {
        BackendServer.start();
        screen = new Screen().startAgreed();
        activity = (FragmentActivity) screen.current();
    }

    @Test
    public void guideListsTheRelatedProducts() {
        // The second row carries only a title, so the list must also render a product with no
        // author or count fields.
        RelevantProductBean bean = new Gson().fromJson("{\"error_code\":0,\"data\":{\"rows\":["
                + "{\"article_title\":\"同款 256G\",\"article_collection\":\"12\",\"nickname\":\"小林\",\"user_data\":{\"referrals\":\"小林\","
                + "\"avatar\":\"https://api.example/stub/img/E57373.png\"}},"
                + "{\"article_title\":\"同款 512G\"}]}}", RelevantProductBean.class);
        new SelectionGuideDialog().showProducts(activity.getSupportFragmentManager(), bean.getData());
        screen.settle();
        assertTrue(Screen.texts().containsAll(java.util.Arrays.asList("换型号同类", "同款 256G", "同款 512G", "12收藏", "小林")));
        // the author's avatar is loaded from its address
        ImageView avatar = (ImageView) Screen.find("iv_avatar");
        // Image loading finishes asynchronously, so this settles up to 200 times until a bitmap
        // arrives; if none does, the cast below fails.
        for (int i = 0; i < 200 && !(avatar.getDrawable() instanceof BitmapDrawable); i++) {
            screen.settle();
        }
        Bitmap shown = ((BitmapDrawable) avatar.getDrawable()).getBitmap();
        // The centre pixel is compared with the same hex value that names the image file in the
        // address.
        assertEquals(0xFFE57373, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void couponDialogShowsAndCopiesTheCode() {
        BaskCouponCodeDialog dialog = new BaskCouponCodeDialog(activity, 0);
        dialog.showCoupon("SAVE50", null, null);
        screen.settle();
        assertTrue(Screen.texts().contains("券码：SAVE50"));
        screen.tap("复制券码");
        // Reading the system clipboard confirms that the copy stored the bare code, without the
        // label shown in the dialog.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SAVE50", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("优惠码复制成功！", ToastUtils.lastMessage);
    }
}
