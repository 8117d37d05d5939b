/*
 * Rewrites the praised flag of the detail_praise_table row whose id matches the bean's. The id is
 * bound both as its SET value and in WHERE, so it stays unchanged.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

public class DetailPraiseUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DetailPraiseBean>  {
    public DetailPraiseUpdateAdapter(DetailPraiseDaoImpl detailPraseDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE `detail_praise_table` SET `id` = ?,`praised` = ? WHERE `id` = ?";
    }

    /**
     * Positions 1 and 2 feed SET and position 3 feeds WHERE. A null id matches no row, so nothing
     * changes.
     */
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DetailPraiseBean value) {
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
        statement.bindLong(2, value.isPraised() ? 1 : 0);
        if (value.getId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getId());
        }
    }
}
