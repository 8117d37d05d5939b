/*
 * Overwrites all four columns of the detail_cache row whose typegoodidmode matches the bean's. The
 * key is bound twice, once as its own new value and once in WHERE, so the row keeps its key.
 * DetailCacheDaoImpl.upsert reads the changed-row count from handle to decide whether to insert.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.DetailCacheBean;

public class DetailCacheUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DetailCacheBean> {
    public DetailCacheUpdateAdapter(DetailCacheDaoImpl detailCacheDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE `detail_cache` SET `typegoodidmode` = ?,`detail_json` = ?,`last_data` = ?,`imgmode` = ? WHERE `typegoodidmode` = ?";
    }

    /**
     * Positions 1 to 4 feed SET and position 5 feeds WHERE. With a null key, WHERE matches
     * nothing, so no row changes and the count is 0.
     */
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DetailCacheBean value) {
        if (value.typegoodidmode == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.typegoodidmode);
        }

        if (value.detail_json == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.detail_json);
        }

        if (value.last_data == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.last_data);
        }
        statement.bindLong(4, value.imgmode);
        if (value.typegoodidmode == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.typegoodidmode);
        }
    }
}
