/*
 * Concrete Room database that creates the SQLite open helper and tracks five tables for
 * invalidation. It can wipe those five tables, and each DAO accessor lazily creates its
 * implementation once. The open delegate reaches back into this class for the callback list and
 * the opened database. Each DAO getter uses double-checked locking on its own volatile field, with
 * this instance as the lock.
 */
package com.privinia.zzkit.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.AppDatabaseOpenDelegate;
import app.database.dao.DetailCacheDao;
import app.database.dao.DetailCacheDaoImpl;
import app.database.dao.DetailPraiseDao;
import app.database.dao.DetailPraiseDaoImpl;
import app.database.dao.SearchHistoryDao;
import app.database.dao.SearchHistoryDao2;
import app.client.kit.preload.PreloadDaoImpl;
import app.client.kit.preload.PreloadEntityDao;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs. Because the field is volatile, the
     * unlocked read in the getter sees either null or a fully constructed DAO.
     */
    public volatile DetailPraiseDao detailPraiseDao;

    public volatile PreloadEntityDao userDao;

    public volatile SearchHistoryDao searchHistoryDao;

    public volatile DetailCacheDao detailCacheDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper wraps the delegate, which creates or validates the schema. The two
        // strings are the identity hashes Room compares with the ones stored in an existing
        // database file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new AppDatabaseOpenDelegate(this, 2), "77583a6e1e6246719adc2c1396f95d4b", "6094ceba3292d4c87401185562774984");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // The context is checked only after its fields have been read, and the helper cannot be
        // built without a context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context)
                .name(_name)
                .callback(_openCallback)
                .build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables or views are tracked, only the five plain
        // tables named below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Observers registered on any of these table names are notified after writes to them.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserEntity","PreloadEntity","detail_cache","search_history", "detail_praise_table");
    }

    @Override
    public void clearAllTables() {
        // Room's main-thread assertion runs first; whether it throws depends on the builder's
        // main-thread setting.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction, so a failure in any of them rolls all of
            // them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `UserEntity`");
            _db.execSQL("DELETE FROM `PreloadEntity`");
            _db.execSQL("DELETE FROM `detail_cache`");
            _db.execSQL("DELETE FROM `search_history`");
            _db.execSQL("DELETE FROM `detail_praise_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The finally block always ends the transaction. It then forces a full WAL checkpoint
            // so the deleted pages can be reclaimed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // `VACUUM` cannot run inside a transaction, so it is skipped when the connection is
            // still inside an outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The open delegate lives in another package, so it reaches RoomDatabase's protected
     * callback list through this method.
     */
    public List<RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    /**
     * What Room's generated onOpen does with RoomDatabase's protected members: keep the opened
     * database and start the invalidation tracker on it.
     */
    public void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public DetailCacheDao getDetailCacheDao() {
        // The fast path returns the cached DAO without locking. The second null check inside the
        // lock ensures that two racing callers create only one instance. The three getters below
        // follow the same pattern.
        if (detailCacheDao != null) {
            return detailCacheDao;
        } else {
            synchronized (this) {
                if(detailCacheDao == null) {
                    detailCacheDao = new DetailCacheDaoImpl(this);
                }
                return detailCacheDao;
            }
        }
    }

    @Override
    public DetailPraiseDao getDetailPraiseDao() {
        if (detailPraiseDao != null) {
            return detailPraiseDao;
        } else {
            synchronized (this) {
                if(detailPraiseDao == null) {
                    detailPraiseDao = new DetailPraiseDaoImpl(this);
                }
                return detailPraiseDao;
            }
        }
    }

    @Override
    public PreloadEntityDao getUserDao() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized (this) {
                if(userDao == null) {
                    userDao = new PreloadDaoImpl(this);
                }
                return userDao;
            }
        }
    }

    @Override
    public SearchHistoryDao getSearchHistoryDao() {
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        } else {
            synchronized (this) {
                if(searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDao2(this);
                }
                return searchHistoryDao;
            }
        }
    }
}
