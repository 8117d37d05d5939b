/*
 * Writes a SearchHistoryEntity as a search_history row. With OR REPLACE, writing a keyword again
 * replaces its row, so each keyword appears once with the searchTime written last.
 */
package app.database.dao;

import androidx.room.RoomDatabase;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

public class SearchHistoryInsertionAdapter extends androidx.room.EntityInsertionAdapter<SearchHistoryEntity> {
    public SearchHistoryInsertionAdapter(SearchHistoryDao2 daoImpl, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `search_history` (`keyword`,`searchTime`) VALUES (?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, SearchHistoryEntity value) {
        if (value.getKeyword() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getKeyword());
        }
        // searchTime is bound as a long into the INTEGER column that the trim statement orders by.
        statement.bindLong(2, value.getSearchTime());
    }
}
