/*
 * Deletes every search_history row except the N with the highest searchTime, where whoever
 * acquires this statement binds N as parameter 1.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class SearchHistoryTrimStatement extends SharedSQLiteStatement {
    public SearchHistoryTrimStatement(SearchHistoryDao2 daoImpl,RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // For example, with 12 rows and N = 10 the two oldest rows are deleted. N = 0 keeps
        // nothing, and SQLite treats a negative LIMIT as no limit, so nothing is deleted. Rows
        // tied on searchTime at the cut-off are kept or removed in no fixed order.
        return "DELETE FROM search_history where keyword NOT IN (SELECT keyword from search_history ORDER BY searchTime desc LIMIT ?)";
    }
}
