package app.database.dao;

import c.v.r;
import c.v.v;

/**
 * Keeps only the newest N keywords by searchTime, where N is the bound limit. For example, with 12
 * rows and a limit of 10, the 2 oldest are deleted.
 */
public class SearchHistoryTrimStatement extends v {
    public SearchHistoryTrimStatement(SearchHistoryDao2 daoImpl,r database) {
        super(database);
    }

    @Override
    public String c() {
        // If searchTime values tie at the cut-off, which of the tied rows survive is not fixed by
        // this query.
        return "DELETE FROM search_history where keyword NOT IN (SELECT keyword from search_history ORDER BY searchTime desc LIMIT ?)";
    }
}
