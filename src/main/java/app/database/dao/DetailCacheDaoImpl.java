/*
 * Maps DetailCacheBean objects to detail_cache rows keyed by typegoodidmode. Each write opens its
 * own transaction on the shared database and commits only when its body returns normally. insert
 * hands all beans to the insertion adapter at once, and upsert runs the update adapter, then falls
 * back to insertion when no row changed. findByTypeGoodIdMode reads at most one row into a new
 * bean.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.privinia.zzkit.db.tables.DetailCacheBean;

public final class DetailCacheDaoImpl implements DetailCacheDao {
    public final RoomDatabase database;

    /**
     * Issues INSERT OR REPLACE; both insert and the fallback branch of upsert use it.
     */
    public final androidx.room.EntityInsertionAdapter<DetailCacheBean> insertionAdapter;

    /**
     * Its handle method returns the number of rows the UPDATE changed, which upsert tests against
     * zero.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<DetailCacheBean> updateAdapter;

    public DetailCacheDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new DetailCacheInsertionAdapter(this, database);
        new DetailCacheDeletionAdapter(this, database);
        this.updateAdapter = new DetailCacheUpdateAdapter(this, database);
    }


    /**
     * Marks the transaction successful only after every bean has been inserted; if any insert
     * throws, endTransaction rolls all of them back. The returned row ids follow the order of
     * entities.
     */
    @Override
    public long[] insert(DetailCacheBean... entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final long[] _result = insertionAdapter.insertAndReturnIdsArray(entities);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Runs an update first. If no row matches typegoodidmode, the bean is inserted instead.
     */
    @Override
    public void upsert(DetailCacheBean bean) {
        // The update and the fallback insert share one transaction, so they commit or roll back
        // together.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            if (updateAdapter.handle(bean) == 0) {
                insertionAdapter.insert(bean);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public DetailCacheBean findByTypeGoodIdMode(String typegoodidmode) {
        final String _sql = "SELECT * FROM detail_cache WHERE typegoodidmode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null key binds NULL, and typegoodidmode = NULL is never true in SQL, so the lookup
        // then returns null.
        if (typegoodidmode == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, typegoodidmode);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfTypegoodidmode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "typegoodidmode");
            final int _cursorIndexOfDetailJson = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "detail_json");
            final int _cursorIndexOfLastData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "last_data");
            final int _cursorIndexOfImgmode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imgmode");
            final DetailCacheBean _result;
            // typegoodidmode is the primary key, so the query yields at most one row; an empty
            // cursor gives null.
            if (_cursor.moveToFirst()) {
                _result = new DetailCacheBean();
                _result.typegoodidmode = _cursor.getString(_cursorIndexOfTypegoodidmode);
                _result.detail_json = _cursor.getString(_cursorIndexOfDetailJson);
                _result.last_data = _cursor.getString(_cursorIndexOfLastData);
                _result.imgmode = _cursor.getInt(_cursorIndexOfImgmode);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // release returns the statement to RoomSQLiteQuery's shared pool, so _statement must
            // not be used after this point.
            _cursor.close();
            _statement.release();
        }
    }
}
