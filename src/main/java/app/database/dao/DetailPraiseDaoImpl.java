package app.database.dao;

import android.database.Cursor;

import c.v.r;
import c.v.t;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

public final class DetailPraiseDaoImpl implements DetailPraiseDao {
    public final r database;

    public final c.v.c_2<DetailPraiseBean> insertionAdapter;

    public DetailPraiseDaoImpl(r database) {
        this.database = database;
        this.insertionAdapter = new DetailPraiseInsertionAdapter(this, database);
        // These two adapters are built but not kept, so only inserts are reachable from this
        // class.
        new DetailPraiseDeletionAdapter(this, database);
        new DetailPraiseUpdateAdapter(this, database);
    }

    /**
     * Unlike the detail-cache upsert, this one inserts with OR REPLACE, so a missing row is
     * created. The transaction commits only if the insert does not throw.
     */
    @Override
    public void upsert(DetailPraiseBean bean) {
        database.b();
        database.c();
        try {
            insertionAdapter.a(bean);
            database.k();
        } finally {
            database.e();
        }
    }

    /**
     * Returns null when no row has this id.
     */
    public DetailPraiseBean findById(String id) {
        final String _sql = "SELECT * FROM detail_praise_table WHERE id = ?";
        final t _statement = t.a(_sql, 1);
        if (id == null) {
            _statement.c(1);
        } else {
            _statement.a(1, id);
        }
        database.b();
        final Cursor _cursor = c.v.b.b_2.a(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = b.a.a.a.c_2.a(_cursor, "id");
            final int _cursorIndexOfPraised = b.a.a.a.c_2.a(_cursor, "praised");
            final DetailPraiseBean _result;
            if (_cursor.moveToFirst()) {
                _result = new DetailPraiseBean();
                _result.setId(_cursor.getString(_cursorIndexOfId));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPraised);
                // Any non-zero stored value reads back as true.
                _result.setPraised(_tmp != 0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }
}
