package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.DetailCacheBean;

/**
 * Writes one detail_cache row. A row with the same typegoodidmode is replaced rather than raising
 * a conflict.
 */
public class DetailCacheInsertionAdapter extends c.v.c_2<DetailCacheBean> {
    public DetailCacheInsertionAdapter(DetailCacheDaoImpl detailCacheDaoImpl, r database) {
        super(database);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `detail_cache` (`typegoodidmode`,`detail_json`,`last_data`,`imgmode`) VALUES (?,?,?,?)";
    }

    @Override
    public void a(c.y.a.f_2 statement, DetailCacheBean value) {
        // A null key is bound as SQL NULL, which the NOT NULL primary key rejects.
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
        // imgmode is a primitive and is always bound, so no null check is needed.
        statement.a(4, value.imgmode);
    }
}
