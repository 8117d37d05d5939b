package app.database;

import android.database.Cursor;

import c.v.s;
import c.y.a.a.c_2;
import c.y.a.b_2;

import com.privinia.zzkit.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AppDatabaseOpenDelegate extends s.a_2 {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database, final int version) {
        super(version);
        this.database=database;
    }

    /**
     * Runs each time the database is opened. It lists every trigger first and drops the matching
     * ones afterwards, so the cursor is closed before any schema change.
     */
    @Override
    public void d(b_2 db) {
        List<String> listSql = new ArrayList<>();
        c_2 frameworkDb = (c_2) db;
        Cursor cursor = frameworkDb.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                listSql.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }

        // 删除Room FTS的内容同步触发器
        for (String triggerName : listSql) {
            // Only triggers with this prefix are dropped. Any other trigger in the file is kept.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                frameworkDb.b.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    @Override
    public void c(b_2 db) {

    }

    /**
     * Creates the full schema on a fresh database. Every statement uses IF NOT EXISTS, so running
     * it against tables that already exist changes nothing.
     */
    @Override
    public void a(b_2 db) {
        c_2 frameworkDb = (c_2) db;
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userName` TEXT NOT NULL, PRIMARY KEY(`userName`))");
        // moduleName defaults to 'hao_jia'. The check method expects this exact default text, so
        // both places must be changed together.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `PreloadEntity` (`articleId` TEXT NOT NULL, `hashCode` TEXT, `h5hash` TEXT, `pageType` TEXT, `data` TEXT, `timeStamp` INTEGER NOT NULL, `moduleName` TEXT DEFAULT 'hao_jia', PRIMARY KEY(`articleId`))");
        frameworkDb.b.execSQL("CREATE INDEX IF NOT EXISTS `index_PreloadEntity_articleId` ON `PreloadEntity` (`articleId`)");
        frameworkDb.b.execSQL("CREATE INDEX IF NOT EXISTS `index_PreloadEntity_pageType` ON `PreloadEntity` (`pageType`)");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `detail_cache` (`typegoodidmode` TEXT NOT NULL, `detail_json` TEXT, `last_data` TEXT, `imgmode` INTEGER NOT NULL, PRIMARY KEY(`typegoodidmode`))");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `searchTime` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS `detail_praise_table` (`id` TEXT NOT NULL, `praised` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room compares the stored identity hash with its own on open. Row id and hash must stay
        // exactly as written, or the schema is treated as changed.
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77583a6e1e6246719adc2c1396f95d4b')");
    }

    /**
     * Drops every app table, then runs each registered callback in list order. Without dropping
     * room_master_table here, the next create only overwrites its row.
     */
    @Override
    public void b(b_2 db) {
        c_2 frameworkDb = (c_2) db;
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `PreloadEntity`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `detail_cache`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `search_history`");
        frameworkDb.b.execSQL("DROP TABLE IF EXISTS `detail_praise_table`");
        if (database.g != null) {
            for (int _i = 0, _size = database.g.size(); _i < _size; _i++) {
                database.g.get(_i).b(db);
            }
        }
    }

    /**
     * Compares each table's live schema with the expected one, in a fixed order. The first
     * mismatch returns false with an Expected/Found message, and later tables are not checked.
     */
    @Override
    public s.b_2 e(b_2 db) {
        final HashMap<String, c.v.b.c_2.a_2> _columnsUserEntity = new HashMap<String, c.v.b.c_2.a_2>(1);
        _columnsUserEntity.put("userName", new c.v.b.c_2.a_2("userName", "TEXT", true, 1, null, 1));
        final HashSet<c.v.b.c_2.b_2> _foreignKeysUserEntity = new HashSet<c.v.b.c_2.b_2>(0);
        final HashSet<c.v.b.c_2.d_2> _indicesUserEntity = new HashSet<c.v.b.c_2.d_2>(0);
        final c.v.b.c_2 _infoUserEntity = new c.v.b.c_2("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final c.v.b.c_2 _existingUserEntity = c.v.b.c_2.a(db, "UserEntity");
        if (!_infoUserEntity.equals(_existingUserEntity)) {
            return new s.b_2(false, "UserEntity(com.privinia.zzkit.db.tables.UserEntity).\n"
                    + " Expected:\n" + _infoUserEntity + "\n"
                    + " Found:\n" + _existingUserEntity);
        }
        final HashMap<String, c.v.b.c_2.a_2> _columnsPreloadEntity = new HashMap<String, c.v.b.c_2.a_2>(7);
        // In each column description, the fourth argument is the column's position in the primary
        // key, where 0 means not a key. The fifth is the default value text.
        _columnsPreloadEntity.put("articleId", new c.v.b.c_2.a_2("articleId", "TEXT", true, 1, null, 1));
        _columnsPreloadEntity.put("hashCode", new c.v.b.c_2.a_2("hashCode", "TEXT", false, 0, null, 1));
        _columnsPreloadEntity.put("h5hash", new c.v.b.c_2.a_2("h5hash", "TEXT", false, 0, null, 1));
        _columnsPreloadEntity.put("pageType", new c.v.b.c_2.a_2("pageType", "TEXT", false, 0, null, 1));
        _columnsPreloadEntity.put("data", new c.v.b.c_2.a_2("data", "TEXT", false, 0, null, 1));
        _columnsPreloadEntity.put("timeStamp", new c.v.b.c_2.a_2("timeStamp", "INTEGER", true, 0, null, 1));
        _columnsPreloadEntity.put("moduleName", new c.v.b.c_2.a_2("moduleName", "TEXT", false, 0, "'hao_jia'", 1));
        final HashSet<c.v.b.c_2.b_2> _foreignKeysPreloadEntity = new HashSet<c.v.b.c_2.b_2>(0);
        // Both indices are non-unique. If an index is added in the create method, it must also be
        // listed here, or validation fails.
        final HashSet<c.v.b.c_2.d_2> _indicesPreloadEntity = new HashSet<c.v.b.c_2.d_2>(2);
        _indicesPreloadEntity.add(new c.v.b.c_2.d_2("index_PreloadEntity_articleId", false, Arrays.asList("articleId")));
        _indicesPreloadEntity.add(new c.v.b.c_2.d_2("index_PreloadEntity_pageType", false, Arrays.asList("pageType")));
        final c.v.b.c_2 _infoPreloadEntity = new c.v.b.c_2("PreloadEntity", _columnsPreloadEntity, _foreignKeysPreloadEntity, _indicesPreloadEntity);
        final c.v.b.c_2 _existingPreloadEntity = c.v.b.c_2.a(db, "PreloadEntity");
        if (!_infoPreloadEntity.equals(_existingPreloadEntity)) {
            return new s.b_2(false, "PreloadEntity(com.privinia.zzkit.preload.bean.PreloadEntity).\n"
                    + " Expected:\n" + _infoPreloadEntity + "\n"
                    + " Found:\n" + _existingPreloadEntity);
        }
        final HashMap<String, c.v.b.c_2.a_2> _columnsDetailCache = new HashMap<String, c.v.b.c_2.a_2>(4);
        _columnsDetailCache.put("typegoodidmode", new c.v.b.c_2.a_2("typegoodidmode", "TEXT", true, 1, null, 1));
        _columnsDetailCache.put("detail_json", new c.v.b.c_2.a_2("detail_json", "TEXT", false, 0, null, 1));
        _columnsDetailCache.put("last_data", new c.v.b.c_2.a_2("last_data", "TEXT", false, 0, null, 1));
        _columnsDetailCache.put("imgmode", new c.v.b.c_2.a_2("imgmode", "INTEGER", true, 0, null, 1));
        final HashSet<c.v.b.c_2.b_2> _foreignKeysDetailCache = new HashSet<c.v.b.c_2.b_2>(0);
        final HashSet<c.v.b.c_2.d_2> _indicesDetailCache = new HashSet<c.v.b.c_2.d_2>(0);
        final c.v.b.c_2 _infoDetailCache = new c.v.b.c_2("detail_cache", _columnsDetailCache, _foreignKeysDetailCache, _indicesDetailCache);
        final c.v.b.c_2 _existingDetailCache = c.v.b.c_2.a(db, "detail_cache");
        if (!_infoDetailCache.equals(_existingDetailCache)) {
            return new s.b_2(false, "detail_cache(com.privinia.zzkit.db.tables.DetailCacheBean).\n"
                    + " Expected:\n" + _infoDetailCache + "\n"
                    + " Found:\n" + _existingDetailCache);
        }
        final HashMap<String, c.v.b.c_2.a_2> _columnsSearchHistory = new HashMap<String, c.v.b.c_2.a_2>(2);
        _columnsSearchHistory.put("keyword", new c.v.b.c_2.a_2("keyword", "TEXT", true, 1, null, 1));
        _columnsSearchHistory.put("searchTime", new c.v.b.c_2.a_2("searchTime", "INTEGER", true, 0, null, 1));
        final HashSet<c.v.b.c_2.b_2> _foreignKeysSearchHistory = new HashSet<c.v.b.c_2.b_2>(0);
        final HashSet<c.v.b.c_2.d_2> _indicesSearchHistory = new HashSet<c.v.b.c_2.d_2>(0);
        final c.v.b.c_2 _infoSearchHistory = new c.v.b.c_2("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final c.v.b.c_2 _existingSearchHistory = c.v.b.c_2.a(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
            return new s.b_2(false, "search_history(com.privinia.zzkit.db.tables.SearchHistoryEntity).\n"
                    + " Expected:\n" + _infoSearchHistory + "\n"
                    + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, c.v.b.c_2.a_2> _columnsDetailPraisteTable = new HashMap<String, c.v.b.c_2.a_2>(2);
        _columnsDetailPraisteTable.put("id", new c.v.b.c_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsDetailPraisteTable.put("praised", new c.v.b.c_2.a_2("praised", "INTEGER", true, 0, null, 1));
        final HashSet<c.v.b.c_2.b_2> _foreignKeysDetailPraisteTable = new HashSet<c.v.b.c_2.b_2>(0);
        final HashSet<c.v.b.c_2.d_2> _indicesDetailPraisteTable = new HashSet<c.v.b.c_2.d_2>(0);
        final c.v.b.c_2 _infoDetailPraisteTable = new c.v.b.c_2("detail_praise_table", _columnsDetailPraisteTable, _foreignKeysDetailPraisteTable, _indicesDetailPraisteTable);
        final c.v.b.c_2 _existingDetailPraisteTable = c.v.b.c_2.a(db, "detail_praise_table");
        if (!_infoDetailPraisteTable.equals(_existingDetailPraisteTable)) {
            return new s.b_2(false, "detail_praise_table(com.privinia.zzkit.db.tables.DetailPraiseBean).\n"
                    + " Expected:\n" + _infoDetailPraisteTable + "\n"
                    + " Found:\n" + _existingDetailPraisteTable);
        }
        return new s.b_2(true, null);
    }
}
