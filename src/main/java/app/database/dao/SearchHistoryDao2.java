/*
 * Implements the search history DAO on a Room database. The constructor builds the insertion
 * adapter and the trim and clear statements on the shared database. insert wraps bulk insertion in
 * a transaction, and querySearchHistory reads the newest rows back into entities. Both methods
 * first assert that no suspending transaction is active on the calling thread.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

public final class SearchHistoryDao2 implements SearchHistoryDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<SearchHistoryEntity> insertionAdapter;
    public final SharedSQLiteStatement trimStatement;
    public final SharedSQLiteStatement clearStatement;

    public SearchHistoryDao2(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new SearchHistoryInsertionAdapter(this, __db);
        new SearchHistoryDeletionAdapter(this, __db);
        new SearchHistoryUpdateAdapter(this, __db);
        this.trimStatement = new SearchHistoryTrimStatement(this, __db);
        this.clearStatement = new ClearSearchHistoryQuery(this, __db);
    }

    @Override
    public long[] insert(SearchHistoryEntity... entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns one row id per entity, in argument order. setTransactionSuccessful is
            // reached only if insertion did not throw, so a failure rolls the whole batch back in
            // endTransaction.
            final long[] _result = insertionAdapter.insertAndReturnIdsArray(entities);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    public List<SearchHistoryEntity> querySearchHistory(int limit) {
        // Rows are ordered newest first by searchTime and capped by the bound limit; with limit 5
        // and 12 stored rows, the 5 latest come back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM search_history ORDER BY searchTime desc LIMIT ?", 1);
        // 第 1 个参数按 long 绑定
        query.bindLong(1, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are looked up once before the loop and throw if a column is missing
            // from the result.
            int keywordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "keyword");
            int searchTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "searchTime");
            // Presized to the row count; an empty table yields an empty list, not null.
            List<SearchHistoryEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SearchHistoryEntity searchHistoryEntity = new SearchHistoryEntity();
                searchHistoryEntity.setKeyword(cursor.getString(keywordIndex));
                searchHistoryEntity.setSearchTime(cursor.getLong(searchTimeIndex));
                arrayList.add(searchHistoryEntity);
            }
            return arrayList;
        } finally {
            // The cursor and the pooled query are released even when column lookup or reading
            // throws.
            cursor.close();
            query.release();
        }
    }
}
