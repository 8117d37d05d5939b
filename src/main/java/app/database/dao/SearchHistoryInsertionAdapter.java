package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

/**
 * Writes one keyword. Searching the same keyword again replaces its row, so searchTime moves to
 * the latest value.
 */
public class SearchHistoryInsertionAdapter extends c.v.c_2<SearchHistoryEntity> {
    public SearchHistoryInsertionAdapter(SearchHistoryDao2 daoImpl, r database) {
        super(database);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `search_history` (`keyword`,`searchTime`) VALUES (?,?)";
    }

    @Override
    public void a(c.y.a.f_2 statement, SearchHistoryEntity value) {
        if (value.getKeyword() == null) {
            statement.c(1);
        } else {
            statement.a(1, value.getKeyword());
        }
        // searchTime is always bound. Trimming keeps the newest rows by this value.
        statement.a(2, value.getSearchTime());
    }
}
