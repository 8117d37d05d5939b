package app.client.kit.preload;

import android.database.Cursor;

import share.article.ArticleInfo;

import c.v.b.b_2;
import c.v.t;
import c.v.v;

/**
 * DAO over the PreloadEntity table; only the insert and delete-by-id statements are kept as
 * fields.
 */
public final class PreloadDaoImpl implements PreloadEntityDao {
    public final c.v.r database;
    public final c.v.c_2<ArticleInfo> insertAdapter;
    public final v deleteAdapter;

    public PreloadDaoImpl(c.v.r database) {
        this.database = database;
        this.insertAdapter = new PreloadEntityInsertion(this, database);
        new PreloadEntityDeletion(this, database);
        new PreloadEntityUpdate(this, database);
        new DeleteOldPreloads(this, database);
        new DeleteAllPreloads(this, database);
        this.deleteAdapter = new DeletePreloadByArticleId(this, database);
        new DeletePreloadByH5Hash(this, database);
        new DeletePreloadByModuleName(this, database);
    }

    @Override
    public long[] insert(ArticleInfo... logs) {
        this.database.b();
        this.database.c();

        long[] ids;
        try {
            c.y.a.f_2 stmt = this.insertAdapter.a();
            try {
                ids = new long[logs.length];
                for (int i = 0; i < logs.length; i++) {
                    this.insertAdapter.a(stmt, logs[i]);
                    ids[i] = ((c.y.a.a.h_2) stmt).a();
                }
            } finally {
                // The statement is released even when binding or executing throws.
                this.insertAdapter.a(stmt);
            }
            // Marking success before ending the transaction is what commits it.
            this.database.k();
        } finally {
            this.database.e();
        }

        return ids;
    }


    /**
     * Returns the first matching row or null; link is filled from the moduleName column.
     */
    public ArticleInfo findByArticleId(String id) {
        final t _statement = t.a("select * from preloadentity where articleId = ?", 1);
        if (id == null) {
            _statement.c(1);
        } else {
            _statement.a(1, id);
        }

        this.database.b();
        Cursor _cursor = b_2.a(this.database, _statement, false, null);
        try {
            int _cursorIndexOfArticleId = b.a.a.a.c_2.a(_cursor,"articleId");
            int _cursorIndexOfHashCode = b.a.a.a.c_2.a(_cursor,"hashCode");
            int _cursorIndexOfH5hash = b.a.a.a.c_2.a(_cursor,"h5hash");
            int _cursorIndexOfPageType = b.a.a.a.c_2.a(_cursor,"pageType");
            int _cursorIndexOfData = b.a.a.a.c_2.a(_cursor,"data");
            int _cursorIndexOfTimeStamp = b.a.a.a.c_2.a(_cursor,"timeStamp");
            int _cursorIndexOfModuleName = b.a.a.a.c_2.a(_cursor,"moduleName");
            ArticleInfo _result;
            if (_cursor.moveToFirst()) {
                _result = new ArticleInfo();
                _result.articleId = _cursor.getString(_cursorIndexOfArticleId);
                _result.hashcode = _cursor.getString(_cursorIndexOfHashCode);
                _result.h5Hash = _cursor.getString(_cursorIndexOfH5hash);
                _result.pageType = _cursor.getString(_cursorIndexOfPageType);
                _result.rawJson = _cursor.getString(_cursorIndexOfData);
                _result.timestamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                _result.link = _cursor.getString(_cursorIndexOfModuleName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.b();
        }
    }

}
