/*
 * Deletes the detail_praise_table row whose id equals the bean's getId(), with bind filling the
 * single placeholder. A null id binds NULL, which matches no row, so nothing is deleted.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

public class DetailPraiseDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<DetailPraiseBean> {
    public DetailPraiseDeletionAdapter(DetailPraiseDaoImpl detailPraseDaoImpl, RoomDatabase database) {
        super(database);
    }


    @Override
    public String createQuery() {
        return "DELETE FROM `detail_praise_table` WHERE `id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DetailPraiseBean value) {
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
    }
}
