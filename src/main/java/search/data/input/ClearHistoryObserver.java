package search.data.input;

import android.content.Context;

import c.v.SharedSQLiteStatement;
import c.y.a.SupportSQLiteStatement;
import c.y.a.a.FrameworkSQLiteStatement;

import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.zzkit.db.AppDatabase;

import app.database.dao.SearchHistoryDaoImpl;

import h.b.Observer;
import h.b.b.Disposable;

/**
 * Deletes every saved search keyword in a single transaction.
 */
public class ClearHistoryObserver implements Observer {
    public ClearHistoryObserver(SearchInputActivity activity) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object obj) {
        Context context = (Context) obj;
        SearchHistoryDaoImpl dao = (SearchHistoryDaoImpl) AppDatabase.InstanceHolder.INSTANCE.getSearchHistoryDao();
        dao.database.b();
        // Takes the shared clear statement before the transaction begins.
        SupportSQLiteStatement statement = dao.clearStatement.a();
        dao.database.c();
        FrameworkSQLiteStatement frameworkStatement = (FrameworkSQLiteStatement) statement;
        try {
            frameworkStatement.b();
            dao.database.k();
        } catch (Throwable e) {
            dao.database.e();
            dao.clearStatement.a(statement);
            throw e;
        }
        dao.database.e();
        SharedSQLiteStatement clearStatement = dao.clearStatement;
        // On success the cached statement is marked free again, so the next clear can use it.
        if (frameworkStatement == clearStatement.c) {
            clearStatement.a.set(false);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
