package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

/**
 * Updates the row for this keyword. The keyword fills both slot 1 and slot 3.
 */
public class SearchHistoryUpdateAdapter extends c.v.b_2<SearchHistoryEntity> {
    public SearchHistoryUpdateAdapter(SearchHistoryDao2 daoImpl, r database) {
        super(database);
    }

    @Override
    public String c() {
        return "UPDATE OR REPLACE `search_history` SET `keyword` = ?,`searchTime` = ? WHERE `keyword` = ?";
    }

    @Override
    public void a(c.y.a.f_2 statement, SearchHistoryEntity value) {
        if (value.getKeyword() == null) {
            statement.c(1);
        } else {
            statement.a(1, value.getKeyword());
        }
        statement.a(2, value.getSearchTime());
        // Slot 3 must repeat the keyword from slot 1 so that the same row is updated.
        if (value.getKeyword() == null) {
            statement.c(3);
        } else {
            statement.a(3, value.getKeyword());
        }
    }
}
