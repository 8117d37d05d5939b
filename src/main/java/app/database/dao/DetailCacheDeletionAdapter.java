package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.DetailCacheBean;

/**
 * Deletes by primary key only. The other fields of the bean are ignored.
 */
public class DetailCacheDeletionAdapter extends c.v.b_2<DetailCacheBean> {
    public DetailCacheDeletionAdapter(DetailCacheDaoImpl detailCacheDaoImpl, r database) {
        super(database);
    }

    @Override
    public String c() {
        // A NULL key never equals a stored key, so the statement deletes nothing.
        return "DELETE FROM `detail_cache` WHERE `typegoodidmode` = ?";
    }

    @Override
    public void a(c.y.a.f_2 statement, DetailCacheBean value) {
        if (value.typegoodidmode == null) {
            statement.c(1);
        } else {
            statement.a(1, value.typegoodidmode);
        }
    }
}
