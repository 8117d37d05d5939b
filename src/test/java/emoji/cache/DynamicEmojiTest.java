/*
 * Fetches the emoji configuration from the local BackendServer, checks the files unpacked under
 * the manager's root directory per group, and then renders HTML comment text with emoji spans.
 * setUp swaps RxJava's io scheduler for a trampoline, so fetchEmojiConfig() downloads and unzips
 * on the calling thread and is done when it returns. tearDown restores the schedulers for later
 * tests.
 */
package emoji.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.text.Spanned;
import android.util.TypedValue;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import emoji.span.EmojiImageSpan;
import host.Screen;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.BackendServer;

/** The emoji groups fetched from the back-end stand-in, unpacked, and shown in a comment text. */
@RunWith(RobolectricTestRunner.class)
public class DynamicEmojiTest {

    @Before
    public void setUp() {
        // The trampoline runs io work synchronously on the test thread, and that is why the file
        // listing right after fetchEmojiConfig() already sees the unpacked files.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The manager reads through the app's content providers, so they must exist before the
        // fetch.
        new Screen(); // the app's content providers, as the phone creates them
        BackendServer.start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void groupsDownloadUnzipAndShowInCommentText() {
        DynamicEmojiManager manager = DynamicEmojiManager.getInstance();
        manager.fetchEmojiConfig();

        // list() returns null for a missing directory, which is why the null check comes before
        // the sort.
        String[] files = new File(manager.emojiRootDir(), "zhiyou").list();
        assertNotNull(files);
        // File order from list() is unspecified, so the names are sorted before the array
        // comparison.
        Arrays.sort(files);
        assertArrayEquals(new String[]{"1-[微笑].png", "2-[赞].png"}, files);
        assertEquals(1, new File(manager.emojiRootDir(), "zhiyou_vip").list().length);

        TextView comment = new TextView(RuntimeEnvironment.getApplication());
        comment.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16);
        // The HTML is parsed first, so the bold tags vanish and only their text "好价" stays in the
        // plain string.
        manager.setHtmlEmojiText(comment, "<b>好价</b>[微笑]来了[爱心][没有]");

        Spanned text = (Spanned) comment.getText();
        assertEquals("好价[微笑]来了[爱心][没有]", text.toString());
        EmojiImageSpan[] spans = text.getSpans(0, text.length(), EmojiImageSpan.class);
        // Only two of the three bracket tokens get an image span. The third has no matching file,
        // so it stays as plain text.
        assertEquals(2, spans.length);
        // The first span covers "[微笑]": it starts after the 2 characters of "好价" and ends 4
        // characters later, at 6.
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(6, text.getSpanEnd(spans[0]));
        // 5/4 of the text size high, the width kept in proportion (the heart is 48x32).
        assertEquals(20, spans[0].getDrawable().getBounds().height());
        assertEquals(30, spans[1].getDrawable().getBounds().width());
    }
}
