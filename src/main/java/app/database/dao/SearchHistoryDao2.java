package app.database.dao;

import android.database.Cursor;

import c.v.r;
import c.v.t;
import c.v.v;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads search history newest first; the deletion and update adapters are built but not stored.
 */
public final class SearchHistoryDao2 implements SearchHistoryDao {
    public final r database;

    public final c.v.c_2<SearchHistoryEntity> insertAdapter;
    public final v trimStatement;
    public final v clearAdapter;

    public SearchHistoryDao2(r __db) {
        this.database = __db;
        this.insertAdapter = new SearchHistoryInsertionAdapter(this, __db);
        new SearchHistoryDeletionAdapter(this, __db);
        new SearchHistoryUpdateAdapter(this, __db);
        this.trimStatement = new SearchHistoryTrimStatement(this, __db);
        this.clearAdapter = new ClearSearchHistoryQuery(this, __db);
    }

    public List<SearchHistoryEntity> querySearchHistory(int i) {
        t query = t.a("SELECT * FROM search_history ORDER BY searchTime desc LIMIT ?", 1);
        // 第 1 个参数按 long 绑定
        query.g[1] = 2;
        query.c[1] = i;
        this.database.b();
        // Cursor and query are both released in the finally block, even if reading a column
        // throws.
        Cursor cursor = c.v.b.b_2.a(this.database, query, false, null);
        try {
            int keywordIndex = b.a.a.a.c_2.a(cursor, "keyword");
            int searchTimeIndex = b.a.a.a.c_2.a(cursor, "searchTime");
            // Sized from the cursor count, so asking for 0 rows returns an empty list.
            List<SearchHistoryEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SearchHistoryEntity searchHistoryEntity = new SearchHistoryEntity();
                searchHistoryEntity.setKeyword(cursor.getString(keywordIndex));
                searchHistoryEntity.setSearchTime(cursor.getLong(searchTimeIndex));
                arrayList.add(searchHistoryEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.b();
        }
    }
}
