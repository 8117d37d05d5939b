package app.database.dao;

import c.v.r;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

/**
 * Deletes a single keyword. A null keyword matches no row.
 */
public class SearchHistoryDeletionAdapter extends c.v.b_2<SearchHistoryEntity> {
    public SearchHistoryDeletionAdapter(SearchHistoryDao2 daoImpl,r database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM `search_history` WHERE `keyword` = ?";
    }

    @Override
    public void a(c.y.a.f_2 statement, SearchHistoryEntity value) {
        if (value.getKeyword() == null) {
            statement.c(1);
        } else {
            statement.a(1, value.getKeyword());
        }
    }
}
