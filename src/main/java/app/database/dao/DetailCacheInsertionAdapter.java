/*
 * Writes a DetailCacheBean as one complete detail_cache row. Because of OR REPLACE, a bean whose
 * typegoodidmode already exists replaces that row instead of raising a conflict.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.DetailCacheBean;

public class DetailCacheInsertionAdapter extends androidx.room.EntityInsertionAdapter<DetailCacheBean> {
    public DetailCacheInsertionAdapter(DetailCacheDaoImpl detailCacheDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `detail_cache` (`typegoodidmode`,`detail_json`,`last_data`,`imgmode`) VALUES (?,?,?,?)";
    }

    /**
     * Positions 1 to 4 follow the column list in createQuery. Null strings become NULL, and
     * imgmode is widened to long. A null typegoodidmode binds NULL, which the NOT NULL key column
     * rejects.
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
    }
}
