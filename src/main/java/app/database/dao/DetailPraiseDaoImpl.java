/*
 * Maps DetailPraiseBean objects to detail_praise_table rows keyed by id, storing praised as 0 or
 * 1. insert and upsert both write through the OR REPLACE insertion adapter inside their own
 * transaction, so writing an existing id replaces its row. findById turns the stored integer back
 * into a boolean.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

public final class DetailPraiseDaoImpl implements DetailPraiseDao {
    public final RoomDatabase database;

    /**
     * The only adapter this class keeps; both insert and upsert go through it.
     */
    public final androidx.room.EntityInsertionAdapter<DetailPraiseBean> insertionAdapter;

    public DetailPraiseDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new DetailPraiseInsertionAdapter(this, database);
        new DetailPraiseDeletionAdapter(this, database);
        new DetailPraiseUpdateAdapter(this, database);
    }

    /**
     * Commits only after all beans are inserted; a throw from any of them rolls back the whole
     * batch, and the ids come back in the order of entities.
     */
    @Override
    public long[] insert(DetailPraiseBean... entities) {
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
     * Inserts with OR REPLACE, so a missing row is created. The transaction commits only if the
     * insert does not throw.
     */
    @Override
    public void upsert(DetailPraiseBean bean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public DetailPraiseBean findById(String id) {
        final String _sql = "SELECT * FROM detail_praise_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, which equals no row, so null is returned.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPraised = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "praised");
            final DetailPraiseBean _result;
            // id is the primary key, so the query yields at most one row; no row gives null.
            if (_cursor.moveToFirst()) {
                _result = new DetailPraiseBean();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPraised);
                // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
                _result.setPraised(_tmp != 0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // release puts the statement back into RoomSQLiteQuery's pool, so it must not be
            // reused afterwards.
            _cursor.close();
            _statement.release();
        }
    }
}
