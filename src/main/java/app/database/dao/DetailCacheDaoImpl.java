package app.database.dao;

import android.database.Cursor;

import c.v.r;
import c.v.t;

import com.privinia.zzkit.db.tables.DetailCacheBean;

public final class DetailCacheDaoImpl implements DetailCacheDao {
    public final r database;

    public final c.v.c_2<DetailCacheBean> insertionAdapter;

    public final c.v.b_2<DetailCacheBean> updateAdapter;

    /**
     * The deletion adapter is built but not stored, so this class has no delete path.
     */
    public DetailCacheDaoImpl(r database) {
        this.database = database;
        this.insertionAdapter = new DetailCacheInsertionAdapter(this, database);
        new DetailCacheDeletionAdapter(this, database);
        this.updateAdapter = new DetailCacheUpdateAdapter(this, database);
    }


    /**
     * Runs an update only, never an insert. If no row matches typegoodidmode, nothing is written,
     * despite the method name.
     */
    @Override
    public void upsert(DetailCacheBean bean) {
        database.b();
        database.c();
        try {
            final c.y.a.f_2 _stmt = updateAdapter.a();
            try {
                updateAdapter.a(_stmt, bean);
                ((c.y.a.a.h_2) _stmt).b();
            } finally {
                updateAdapter.a(_stmt);
            }
            // Marks the transaction successful. If the update throws, this line is skipped and
            // closing the transaction rolls back.
            database.k();
        } finally {
            database.e();
        }
    }

    /**
     * Returns null when no row matches. If several rows did match, only the first would be read.
     */
    public DetailCacheBean findByTypeGoodIdMode(String typegoodidmode) {
        final String _sql = "SELECT * FROM detail_cache WHERE typegoodidmode = ?";
        final t _statement = t.a(_sql, 1);
        if (typegoodidmode == null) {
            _statement.c(1);
        } else {
            _statement.a(1, typegoodidmode);
        }
        database.b();
        final Cursor _cursor = c.v.b.b_2.a(database, _statement, false, null);
        try {
            final int _cursorIndexOfTypegoodidmode = b.a.a.a.c_2.a(_cursor, "typegoodidmode");
            final int _cursorIndexOfDetailJson = b.a.a.a.c_2.a(_cursor, "detail_json");
            final int _cursorIndexOfLastData = b.a.a.a.c_2.a(_cursor, "last_data");
            final int _cursorIndexOfImgmode = b.a.a.a.c_2.a(_cursor, "imgmode");
            final DetailCacheBean _result;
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
            // Both the cursor and the statement are released even when reading throws.
            _cursor.close();
            _statement.b();
        }
    }
}
