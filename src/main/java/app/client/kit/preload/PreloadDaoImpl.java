/*
 * Room data access object for the PreloadEntity table that maps rows to ArticleInfo. The
 * constructor creates statement helpers for the database and keeps the insert adapter and the
 * articleId delete statement in fields. PreloadSite.cache uses deleteAdapter directly, insert runs
 * inside a transaction, and findByArticleId reads one matching row.
 */
package app.client.kit.preload;

import android.database.Cursor;

import share.article.ArticleInfo;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

public final class PreloadDaoImpl implements PreloadEntityDao {
    public final androidx.room.RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<ArticleInfo> insertAdapter;
    /**
     * Bound to DeletePreloadByArticleId; callers acquire it, bind the id, run it in a transaction
     * and release it.
     */
    public final SharedSQLiteStatement deleteAdapter;

    public PreloadDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PreloadEntityInsertion(this, database);
        new PreloadEntityDeletion(this, database);
        new PreloadEntityUpdate(this, database);
        new DeleteOldPreloads(this, database);
        new DeleteAllPreloads(this, database);
        this.deleteAdapter = new DeletePreloadByArticleId(this, database);
        new DeletePreloadByH5Hash(this, database);
        new DeletePreloadByModuleName(this, database);
    }

    @Override
    public long[] insert(ArticleInfo... logs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        long[] ids;
        try {
            // With INSERT OR REPLACE, an entity whose key already exists replaces that row; the
            // array holds one row id per entity, in argument order.
            ids = this.insertAdapter.insertAndReturnIdsArray(logs);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; an exception from the insert
            // rolls the transaction back before propagating.
            this.database.endTransaction();
        }

        return ids;
    }


    public ArticleInfo findByArticleId(String id) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from preloadentity where articleId = ?", 1);
        // A null id binds NULL, and articleId = NULL matches no row in SQL, so the result is then
        // null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }

        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Throws IllegalArgumentException if a column is absent from the result.
            int _cursorIndexOfArticleId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"articleId");
            int _cursorIndexOfHashCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"hashCode");
            int _cursorIndexOfH5hash = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"h5hash");
            int _cursorIndexOfPageType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"pageType");
            int _cursorIndexOfData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"data");
            int _cursorIndexOfTimeStamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"timeStamp");
            int _cursorIndexOfModuleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor,"moduleName");
            ArticleInfo _result;
            // Only the first row is read; with no row the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new ArticleInfo();
                _result.articleId = _cursor.getString(_cursorIndexOfArticleId);
                _result.hashcode = _cursor.getString(_cursorIndexOfHashCode);
                _result.h5Hash = _cursor.getString(_cursorIndexOfH5hash);
                _result.pageType = _cursor.getString(_cursorIndexOfPageType);
                _result.rawJson = _cursor.getString(_cursorIndexOfData);
                _result.timestamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                // The moduleName column fills link, which cache sets to the site name.
                _result.link = _cursor.getString(_cursorIndexOfModuleName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Returns the pooled query object for reuse; it must not be touched after this.
            _statement.release();
        }
    }

}
