/*
 * Runs the search history DAO's shared clear statement inside a Room transaction when an item
 * arrives, on whatever thread delivers that item. The subscription, error and completion callbacks
 * do nothing.
 */
package search.data.input;

import android.content.Context;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;


import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.zzkit.db.AppDatabase;

import app.database.dao.SearchHistoryDao2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ClearHistoryObserver implements Observer {
    public ClearHistoryObserver(SearchInputActivity activity) {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object obj) {
        Context context = (Context) obj;
        SearchHistoryDao2 dao = (SearchHistoryDao2) AppDatabase.InstanceHolder.INSTANCE.getSearchHistoryDao();
        dao.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins. It must be released back to the
        // DAO on every path so that the shared statement can be reused.
        SupportSQLiteStatement statement = dao.clearStatement.acquire();
        dao.database.beginTransaction();
        SupportSQLiteStatement frameworkStatement = statement;
        try {
            frameworkStatement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            dao.database.endTransaction();
            dao.clearStatement.release(statement);
            throw e;
        }
        dao.database.endTransaction();
        SharedSQLiteStatement clearStatement = dao.clearStatement;
        clearStatement.release(frameworkStatement);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
