/*
 * Deletes the detail_cache row whose typegoodidmode equals the bean's, with bind filling the
 * single placeholder. A bean with a null key binds NULL, which matches no row, so nothing is
 * deleted.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.DetailCacheBean;

public class DetailCacheDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DetailCacheBean> {
    public DetailCacheDeletionAdapter(DetailCacheDaoImpl detailCacheDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `detail_cache` WHERE `typegoodidmode` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DetailCacheBean value) {
        if (value.typegoodidmode == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.typegoodidmode);
        }
    }
}
