package search.data.input;

import android.content.Context;

import c.v.SharedSQLiteStatement;
import c.y.a.SupportSQLiteProgram;
import c.y.a.a.FrameworkSQLiteStatement;

import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.zzkit.db.AppDatabase;
import com.privinia.zzkit.db.tables.SearchHistoryEntity;

import app.database.dao.SearchHistoryDaoImpl;

import h.b.Observer;
import h.b.b.Disposable;

/**
 * Saves a keyword with the current time, then cuts the stored history down to the bound of 20.
 */
public class SaveHistoryObserver implements Observer {
    public final String keyword;

    public SaveHistoryObserver(SearchInputActivity activity, String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object obj) {
        // The emitted value has to be a Context or the cast throws; it is not used after that.
        Context context = (Context) obj;
        SearchHistoryEntity historyEntity = new SearchHistoryEntity();
        historyEntity.setKeyword(keyword);
        historyEntity.setSearchTime(System.currentTimeMillis());
        SearchHistoryDaoImpl insertDao = (SearchHistoryDaoImpl) AppDatabase.InstanceHolder.INSTANCE.getSearchHistoryDao();
        // Insert runs inside its own transaction, and the finally ends it even when the insert
        // throws.
        insertDao.database.b();
        insertDao.database.c();
        try {
            insertDao.insertionAdapter.a(historyEntity);
            insertDao.database.k();
        } finally {
            insertDao.database.e();
        }
        // trim the stored history, bound with the value 20
        SearchHistoryDaoImpl trimDao = (SearchHistoryDaoImpl) AppDatabase.InstanceHolder.INSTANCE.getSearchHistoryDao();
        trimDao.database.b();
        // Takes the shared trim statement and binds the limit 20 to its first parameter before the
        // transaction begins.
        SupportSQLiteProgram statement = trimDao.trimStatement.a();
        statement.a(1, 20);
        trimDao.database.c();
        FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
        try {
            // Runs the trim in a second transaction, after the insert, so the new row counts
            // toward the limit.
            frameworkStatement.b();
            trimDao.database.k();
        } finally {
            trimDao.database.e();
            SharedSQLiteStatement trimStatement = trimDao.trimStatement;
            // Marks the shared statement free again only if this is the cached instance, so it can
            // be used again.
            if (statement == trimStatement.c) {
                trimStatement.a.set(false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
