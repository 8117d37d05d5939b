package app.database.dao;

import c.v.r;
import c.v.v;

/**
 * Statement that empties the whole search_history table; the DAO constructor argument is not kept.
 */
public class ClearSearchHistoryQuery extends v {
    public ClearSearchHistoryQuery(SearchHistoryDao2 searchHistoryDao2Impl, r __db) {
        super(__db);
    }

    @Override
    public String c() {
        return "DELETE FROM search_history";
    }
}
