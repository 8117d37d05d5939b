/*
 * Writes a DetailPraiseBean as a full detail_praise_table row. OR REPLACE makes an existing id get
 * overwritten, which DetailPraiseDaoImpl.upsert relies on.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

public class DetailPraiseInsertionAdapter extends androidx.room.EntityInsertionAdapter<DetailPraiseBean> {
    public DetailPraiseInsertionAdapter(DetailPraiseDaoImpl detailPraseDaoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `detail_praise_table` (`id`,`praised`) VALUES (?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DetailPraiseBean value) {
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
        // praised is stored as INTEGER 1 or 0, and findById maps any nonzero value back to true.
        statement.bindLong(2, value.isPraised() ? 1 : 0);
    }
}
