package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.DetailCacheBean;

/**
 * Updates a row, matched by its current key. OR REPLACE removes any other row that would clash
 * with the new key.
 */
public class DetailCacheUpdateAdapter extends c.v.b_2<DetailCacheBean> {
    public DetailCacheUpdateAdapter(DetailCacheDaoImpl detailCacheDaoImpl, r database) {
        super(database);
    }

    @Override
    public String c() {
        // The key fills both the SET and the WHERE slot, so the row keeps its key and only the
        // other columns change.
        return "UPDATE OR REPLACE `detail_cache` SET `typegoodidmode` = ?,`detail_json` = ?,`last_data` = ?,`imgmode` = ? WHERE `typegoodidmode` = ?";
    }

    @Override
    public void a(c.y.a.f_2 statement, DetailCacheBean value) {
        if (value.typegoodidmode == null) {
            statement.c(1);
        } else {
            statement.a(1, value.typegoodidmode);
        }

        if (value.detail_json == null) {
            statement.c(2);
        } else {
            statement.a(2, value.detail_json);
        }

        if (value.last_data == null) {
            statement.c(3);
        } else {
            statement.a(3, value.last_data);
        }
        statement.a(4, value.imgmode);
        // Slot 5 must get the same key as slot 1. Otherwise the statement updates a different row,
        // or none.
        if (value.typegoodidmode == null) {
            statement.c(5);
        } else {
            statement.a(5, value.typegoodidmode);
        }
    }
}
