/*
 * Robolectric tests of the PreloadManager singleton filling the HAO_JIA site. deal builds a
 * minimal article JSON whose hashcode and h5hash are derived from its id. cache preloads that JSON
 * and blocks for the boolean result. Both tests share the singleton, so they use different article
 * ids.
 */
package app.client.kit.preload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Screen;
import share.article.ArticleInfo;

/**
 * The detail pages' preload store (the deal site's table): it keeps the most recent 200 articles,
 * a re-cached article counting as the most recent, and takes only complete ones.
 */
@RunWith(RobolectricTestRunner.class)
public class PreloadStoreTest {
    final PreloadManager store = PreloadManagerHolder.getInstance();

    @Before
    public void start() {
        new Screen();
    }

    static String deal(String id) {
        // For example, deal("d1") has hashcode "hd1" and h5hash "pd1", which is what the first
        // test reads back.
        return "{\"data\":{\"article_id\":\"" + id + "\",\"hashcode\":\"h" + id + "\",\"page_type\":\"1\",\"h5hash\":\"p" + id + "\"}}";
    }

    boolean cache(String json) {
        // blockingFirst waits for the first value and rethrows a stream error, which the
        // empty-hash test expects as a RuntimeException.
        return store.preload(json, PreloadManager.PreloadSite.HAO_JIA).blockingFirst();
    }

    @Test
    public void theOldestArticleGoesWhenTheStoreIsFull() {
        // Exactly 200 articles fill the store without any eviction.
        for (int i = 1; i <= 200; i++) {
            assertTrue(cache(deal("d" + i)));
        }
        ArticleInfo first = store.getEntity("d1");
        assertEquals("hd1", first.hashcode);
        assertEquals("pd1", first.h5Hash);
        // d1 again is the most recent, so the 201st article pushes out d2.
        assertTrue(cache(deal("d1")));
        assertTrue(cache(deal("d201")));
        assertNotNull(store.getEntity("d1"));
        // With d1 refreshed, d2 is now the oldest entry and is the one evicted.
        assertNull(store.getEntity("d2"));
        assertNotNull(store.getEntity("d201"));
    }

    @Test
    public void anIncompleteArticleIsNotCached() {
        // A blank ArticleInfo and null are both refused, by returning false rather than throwing.
        assertFalse(PreloadManager.PreloadSite.HAO_JIA.cache(new ArticleInfo()));
        assertFalse(PreloadManager.PreloadSite.HAO_JIA.cache(null));
        // An empty hash refuses the article before the store is asked.
        assertThrows(RuntimeException.class, () -> cache("{\"data\":{\"article_id\":\"d9\",\"hashcode\":\"\",\"page_type\":\"1\",\"h5hash\":\"p\"}}"));
        // The refused article leaves no entry behind.
        assertNull(store.getEntity("d9"));
    }
}
