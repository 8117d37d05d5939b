/*
 * Rewrites the searchTime of the search_history row whose keyword matches the entity's. The
 * keyword is bound both as its SET value and in WHERE, so it stays unchanged.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

public class SearchHistoryUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<SearchHistoryEntity> {
    public SearchHistoryUpdateAdapter(SearchHistoryDao2 daoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE `search_history` SET `keyword` = ?,`searchTime` = ? WHERE `keyword` = ?";
    }

    /**
     * Positions 1 and 2 feed SET and position 3 feeds WHERE. A null keyword matches no row, so
     * nothing is updated and the changed count is 0.
     */
    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SearchHistoryEntity value) {
        if (value.getKeyword() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getKeyword());
        }
        statement.bindLong(2, value.getSearchTime());
        if (value.getKeyword() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getKeyword());
        }
    }
}
