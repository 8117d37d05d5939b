/*
 * Opens the app's Room database through AppDatabase.InstanceHolder.INSTANCE and runs one test
 * through its four DAOs in sequence. The steps share one database, so the order matters: the
 * search history is cleared before the cache steps, and clearAllTables at the end checks rows
 * written by the earlier steps. Some steps call Room's shared prepared statements directly,
 * acquiring a statement, binding it, executing it and then releasing it back to its holder. The
 * helper builders fill in every field each entity needs.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.privinia.zzkit.db.AppDatabase;
import com.privinia.zzkit.db.tables.DetailCacheBean;
import com.privinia.zzkit.db.tables.DetailPraiseBean;
import com.privinia.zzkit.db.tables.SearchHistoryEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.client.kit.preload.PreloadDaoImpl;
import app.database.dao.DetailCacheDaoImpl;
import app.database.dao.DetailPraiseDaoImpl;
import app.database.dao.SearchHistoryDao2;
import share.article.ArticleInfo;

/** The Room database "bjxq", opened through the app's holder, with its four DAOs. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void daosStoreFindTrimAndDelete() {
        AppDatabase db = AppDatabase.InstanceHolder.INSTANCE;

        // Search history: same keyword replaces its row, trim keeps the 20 newest, clear empties.
        SearchHistoryDao2 history = (SearchHistoryDao2) db.getSearchHistoryDao();
        // Keywords k1 to k22 get times 1 to 22, and the second k1 then replaces its row with time
        // 100, which leaves 22 rows.
        for (int i = 1; i <= 22; i++) {
            history.insert(keyword("k" + i, i));
        }
        history.insert(keyword("k1", 100));
        assertTrue(db.isOpen());
        // Argument 1 is how many rows to keep; keeping 20 of 22 deletes the two oldest, k2 and k3
        // (times 2 and 3).
        SupportSQLiteStatement trim = history.trimStatement.acquire();
        trim.bindLong(1, 20);
        assertEquals(2, trim.executeUpdateDelete());
        history.trimStatement.release(trim);
        // Newest first: k1 (100), then k22 down to k4 at index 19; the argument caps how many rows
        // come back, so asking for 3 returns three.
        List<SearchHistoryEntity> recent = history.querySearchHistory(50);
        assertEquals(20, recent.size());
        assertEquals("k1", recent.get(0).getKeyword());
        assertEquals("k22", recent.get(1).getKeyword());
        assertEquals("k4", recent.get(19).getKeyword());
        assertEquals(3, history.querySearchHistory(3).size());
        // Every acquire is paired with a release, so the holder can hand the same compiled
        // statement out again.
        SupportSQLiteStatement clear = history.clearStatement.acquire();
        clear.executeUpdateDelete();
        history.clearStatement.release(clear);
        assertTrue(history.querySearchHistory(50).isEmpty());

        // Detail cache: insert, find by key; upsert updates an existing row and inserts a missing one.
        DetailCacheDaoImpl cache = (DetailCacheDaoImpl) db.getDetailCacheDao();
        // Rows are keyed by typegoodidmode; upsert overwrites goods_1_0's json and inserts
        // goods_2_0, which did not exist.
        cache.insert(detail("goods_1_0", "{\"a\":1}"));
        assertEquals("{\"a\":1}", cache.findByTypeGoodIdMode("goods_1_0").detail_json);
        cache.upsert(detail("goods_1_0", "{\"a\":2}"));
        cache.upsert(detail("goods_2_0", "{\"b\":1}"));
        assertEquals("{\"a\":2}", cache.findByTypeGoodIdMode("goods_1_0").detail_json);
        assertEquals("{\"b\":1}", cache.findByTypeGoodIdMode("goods_2_0").detail_json);

        // Praise: upsert creates and flips the row.
        DetailPraiseDaoImpl praise = (DetailPraiseDaoImpl) db.getDetailPraiseDao();
        // One row per id; the second upsert flips the stored flag rather than adding a row, and an
        // id never stored reads back as null.
        praise.upsert(new DetailPraiseBean("a1", true));
        assertTrue(praise.findById("a1").isPraised());
        praise.upsert(new DetailPraiseBean("a1", false));
        assertFalse(praise.findById("a1").isPraised());
        assertNull(praise.findById("a2"));

        // Preload: insert returns row ids, same articleId replaces, delete-by-id removes it.
        PreloadDaoImpl preload = (PreloadDaoImpl) db.getUserDao();
        // The varargs insert returns one row id per article; inserting p1 again replaces the whole
        // row, so h5Hash and link come from the newer object.
        assertEquals(2, preload.insert(article("p1", "h1"), article("p2", "h2")).length);
        preload.insert(article("p1", "h1b"));
        assertEquals("h1b", preload.findByArticleId("p1").h5Hash);
        assertEquals("she_qu", preload.findByArticleId("p1").link);
        // The delete statement binds the articleId as argument 1 and reports one row changed.
        SupportSQLiteStatement delete = preload.deleteAdapter.acquire();
        delete.bindString(1, "p1");
        assertEquals(1, delete.executeUpdateDelete());
        preload.deleteAdapter.release(delete);
        assertNull(preload.findByArticleId("p1"));

        // clearAllTables empties every table.
        db.clearAllTables();
        // Each DAO's lookup returns null once clearAllTables has emptied every table.
        assertNull(preload.findByArticleId("p2"));
        assertNull(praise.findById("a1"));
        assertNull(cache.findByTypeGoodIdMode("goods_1_0"));
    }

    /**
     * The search time decides both which rows the trim keeps and the order of the query.
     */
    private static SearchHistoryEntity keyword(String keyword, long time) {
        SearchHistoryEntity entity = new SearchHistoryEntity();
        entity.setKeyword(keyword);
        entity.setSearchTime(time);
        return entity;
    }

    private static DetailCacheBean detail(String key, String json) {
        DetailCacheBean bean = new DetailCacheBean();
        bean.typegoodidmode = key;
        bean.detail_json = json;
        bean.last_data = "2024-01-01";
        return bean;
    }

    /**
     * The hashcode is derived from the id, so each article gets a distinct value.
     */
    private static ArticleInfo article(String id, String h5Hash) {
        ArticleInfo info = new ArticleInfo();
        info.articleId = id;
        info.hashcode = "c" + id;
        info.h5Hash = h5Hash;
        info.pageType = "article";
        info.rawJson = "{}";
        info.link = "she_qu";
        return info;
    }
}
