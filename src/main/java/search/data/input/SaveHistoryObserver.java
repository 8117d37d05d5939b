/*
 * Saves the keyword given at construction as a new history row, stamped with the current time,
 * whenever an item arrives, and then runs the DAO's trim statement. The insert and the trim each
 * run in their own Room transaction on the emitting thread. The insert therefore stays committed
 * even if the trim fails. The other observer callbacks do nothing.
 */
package search.data.input;

import android.content.Context;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privinia.client.bjxq.search.input.SearchInputActivity;
import com.privinia.zzkit.db.AppDatabase;
import com.privinia.zzkit.db.tables.SearchHistoryEntity;

import app.database.dao.SearchHistoryDao2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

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
        Context context = (Context) obj;
        SearchHistoryEntity historyEntity = new SearchHistoryEntity();
        historyEntity.setKeyword(keyword);
        // Wall-clock milliseconds since the epoch, so a later search gets a larger value.
        historyEntity.setSearchTime(System.currentTimeMillis());
        SearchHistoryDao2 insertDao = (SearchHistoryDao2) AppDatabase.InstanceHolder.INSTANCE.getSearchHistoryDao();
        insertDao.database.assertNotSuspendingTransaction();
        insertDao.database.beginTransaction();
        try {
            insertDao.insertionAdapter.insert(historyEntity);
            insertDao.database.setTransactionSuccessful();
        } finally {
            // If the insert throws, the transaction ends without being marked successful, so the
            // insert is rolled back and the exception leaves onNext before the trim runs.
            insertDao.database.endTransaction();
        }
        // trim the stored history, bound with the value 20
        SearchHistoryDao2 trimDao = (SearchHistoryDao2) AppDatabase.InstanceHolder.INSTANCE.getSearchHistoryDao();
        trimDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = trimDao.trimStatement.acquire();
        statement.bindLong(1, 20);
        trimDao.database.beginTransaction();
        SupportSQLiteStatement frameworkStatement = statement;
        try {
            frameworkStatement.executeUpdateDelete();
            trimDao.database.setTransactionSuccessful();
        } finally {
            // The release sits in finally, after the transaction ends, so the shared statement is
            // returned whether or not the update throws.
            trimDao.database.endTransaction();
            SharedSQLiteStatement trimStatement = trimDao.trimStatement;
            trimStatement.release(statement);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
