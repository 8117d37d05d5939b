/*
 * Supplies Room with a reusable statement that deletes every row of search_history; the DAO
 * argument is accepted but not stored.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class ClearSearchHistoryQuery extends SharedSQLiteStatement {
    public ClearSearchHistoryQuery(SearchHistoryDao2 searchHistoryDao2Impl, RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM search_history";
    }
}
