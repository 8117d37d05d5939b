/*
 * Deletes the search_history row whose keyword equals the entity's getKeyword(), with bind filling
 * the one placeholder. A null keyword binds NULL, which matches no row.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

public class SearchHistoryDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<SearchHistoryEntity> {
    public SearchHistoryDeletionAdapter(SearchHistoryDao2 daoImpl,RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `search_history` WHERE `keyword` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SearchHistoryEntity value) {
        if (value.getKeyword() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getKeyword());
        }
    }
}
