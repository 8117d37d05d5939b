/*
 * Checks the app's image loader on a real Glide instance fed by a local MockWebServer: a URL's
 * bitmap reaches an ImageView, a failing URL swaps the loading placeholder for the error drawable,
 * and the cache-size and clear calls act on Glide's disk and memory caches. setUp rebuilds Glide
 * around a memory cache the test can inspect and queues exactly two responses, a red PNG then a
 * 404, which requests consume in that order whatever path they ask for. The tests then poll with
 * await, which pumps the main looper between checks so results delivered from Glide's threads get
 * applied.
 */
package image.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.signature.ObjectKey;
import com.privinia.zzkit.base.R$drawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import e.j.i.device.DensityUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** Loads through the app's ImageLoader (app.jd.cart, as the feed holders call it) on real Glide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * 1 << 20 bytes is 1 MiB; it is a field so that the clear test can put into and measure this
     * very cache.
     */
    private final LruResourceCache memory = new LruResourceCache(1 << 20);

    @Before
    public void setUp() throws Exception {
        // Glide is a process-wide singleton, so it is torn down first so that init builds a fresh
        // instance with this test's memory cache.
        Glide.tearDown();
        Glide.init(context, new GlideBuilder().setMemoryCache(memory));
        // A solid red 20x10 bitmap compressed to PNG becomes the first response's body, so any
        // decoded pixel of it reads red.
        Bitmap red = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        // The second request, whatever its path, gets a 404.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        Glide.tearDown();
    }

    @Test
    public void urlLandsInViewAndFailureShowsErrorPlaceholder() {
        ImageView ok = view();
        app.jd.cart.ImageLoader.loadImageDefault(ok, server.url("/ok.png").toString());
        await(() -> ok.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) ok.getDrawable()).getBitmap();
        // Reads the centre of whatever bitmap Glide decoded, so the check holds even if Glide
        // scaled it.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // The placeholder shows while loading; the error image replaces it when the server fails.
        ImageView failing = view();
        app.jd.cart.ImageLoader.loadImage(failing, server.url("/missing.png").toString(),
                R$drawable.loading_image_wide_default, R$drawable.img_placeholder_489x489_white);
        // Checked right after the call, before any looper pump, while the placeholder still shows;
        // 0xFFE0E0E0 is the colour color() reads from that placeholder drawable.
        assertEquals(0xFFE0E0E0, color(failing.getDrawable()));
        // White comes from the error drawable once the 404 has been handled.
        await(() -> color(failing.getDrawable()) == Color.WHITE);
    }

    @Test
    public void cacheSizeReportsAndClearCallsEmptyGlideCaches() {
        ImageView ok = view();
        app.jd.cart.ImageLoader.loadImageDefault(ok, server.url("/ok.png").toString());
        await(() -> ok.getDrawable() instanceof BitmapDrawable);
        ImageLoader loader = (ImageLoader) DensityUtils.getImageLoader();
        // Polled, since the disk write can finish after the view already has its drawable.
        await(() -> loader.getCacheSize(context) > 0);

        List<Long> sizes = new ArrayList<>();
        loader.getDiskCacheSize().subscribe(sizes::add);
        await(() -> !sizes.isEmpty());
        // The reported size must equal the byte total of Glide's photo cache directory as
        // DensityUtils measures it.
        assertEquals(DensityUtils.getFileSize(Glide.getPhotoCacheDir(context)), (long) sizes.get(0));
        assertTrue(sizes.get(0) > 0);

        // clearMemory() empties the disk cache (on a thread of its own), clearDiskCache() the
        // memory cache (on the main thread): the settings screen calls both.
        loader.clearMemory();
        await(() -> loader.getCacheSize(context) == 0);
        // A 64-byte entry is added by hand, so the memory cache has something to clear whatever
        // Glide left in it.
        memory.put(new ObjectKey("k"), new BytesResource(new byte[64]));
        assertTrue(memory.getCurrentSize() > 0);
        loader.clearDiskCache();
        await(() -> memory.getCurrentSize() == 0);
    }

    private ImageView view() {
        ImageView view = new ImageView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        return view;
    }

    /**
     * Any drawable other than a GradientDrawable, null included, gives 0, which matches neither
     * expected colour.
     */
    private static int color(Drawable drawable) {
        return drawable instanceof GradientDrawable
                ? ((GradientDrawable) drawable).getColor().getDefaultColor() : 0;
    }

    /**
     * Polls up to 500 times, about 5 seconds of sleep, running the main looper's pending work each
     * round; the final check lets a late success still pass, and an interrupt fails the test.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
