/*
 * Describes a five-table schema to RoomOpenHelper and passes open-time events on to the database's
 * registered callbacks. createAllTables builds the tables and their indices and writes the
 * identity hash. dropAllTables removes the tables, and onValidateSchema compares the file's real
 * tables with the shape createAllTables produces. The DDL strings and the TableInfo definitions
 * must therefore change together, or validation fails on the next open. onPreMigrate clears one
 * family of triggers before a migration runs, and the hooks read the callbacks list from the
 * shared database object on each call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.privinia.zzkit.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Supplies the callbacks list read by dropAllTables, onCreate and onOpen, and receives
     * onDatabaseOpened.
     */
    public final AppDatabase_Impl database;

    /**
     * version is passed unchanged to the base Delegate; the table definitions in this class
     * describe that version.
     */
    public AppDatabaseOpenDelegate(AppDatabase_Impl database, final int version) {
        super(version);
        this.database=database;
    }

    /**
     * Gathers every trigger name into a list and closes the cursor before any DROP runs, so
     * sqlite_master is never altered while it is still being read. A database without triggers
     * leaves the list empty, and nothing is dropped.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        List<String> listSql = new ArrayList<>();
        SupportSQLiteDatabase frameworkDb = db;
        Cursor cursor = frameworkDb.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                listSql.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }

        // 删除Room FTS的内容同步触发器
        for (String triggerName : listSql) {
            // The prefix test is exact and case-sensitive: a trigger called
            // room_fts_content_sync_x is removed, while one called audit_x is kept.
            if (triggerName.startsWith("room_fts_content_sync_")) {
                // The name is concatenated because SQLite cannot bind an identifier as a ?
                // parameter; IF EXISTS keeps the statement from failing if the trigger is already
                // gone.
                frameworkDb.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {

    }

    /**
     * Every statement uses IF NOT EXISTS, so tables already in the file are skipped instead of
     * causing an error. A table that exists with a different shape is left as it is, and
     * onValidateSchema then reports it.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase frameworkDb = db;
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userName` TEXT NOT NULL, PRIMARY KEY(`userName`))");
        // The moduleName default written here must stay in step with the default that
        // onValidateSchema expects for this column.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `PreloadEntity` (`articleId` TEXT NOT NULL, `hashCode` TEXT, `h5hash` TEXT, `pageType` TEXT, `data` TEXT, `timeStamp` INTEGER NOT NULL, `moduleName` TEXT DEFAULT 'hao_jia', PRIMARY KEY(`articleId`))");
        // Both indices are non-unique, and onValidateSchema expects them under exactly these
        // names.
        frameworkDb.execSQL("CREATE INDEX IF NOT EXISTS `index_PreloadEntity_articleId` ON `PreloadEntity` (`articleId`)");
        frameworkDb.execSQL("CREATE INDEX IF NOT EXISTS `index_PreloadEntity_pageType` ON `PreloadEntity` (`pageType`)");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `detail_cache` (`typegoodidmode` TEXT NOT NULL, `detail_json` TEXT, `last_data` TEXT, `imgmode` INTEGER NOT NULL, PRIMARY KEY(`typegoodidmode`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `searchTime` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `detail_praise_table` (`id` TEXT NOT NULL, `praised` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The metadata table holds a single row under a fixed id, and INSERT OR REPLACE overwrites
        // that row rather than adding a second one. RoomOpenHelper compares the stored hash with
        // the one it was built with on later opens, so the two must stay equal.
        frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77583a6e1e6246719adc2c1396f95d4b')");
    }

    /**
     * Drops the five tables but not room_master_table, then tells each callback about the
     * destructive migration, so callbacks run against a schema that is already empty. A null
     * callbacks list skips the notification.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        SupportSQLiteDatabase frameworkDb = db;
        frameworkDb.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        frameworkDb.execSQL("DROP TABLE IF EXISTS `PreloadEntity`");
        frameworkDb.execSQL("DROP TABLE IF EXISTS `detail_cache`");
        frameworkDb.execSQL("DROP TABLE IF EXISTS `search_history`");
        frameworkDb.execSQL("DROP TABLE IF EXISTS `detail_praise_table`");
        if (database.getCallbacks() != null) {
            // The size is read once before the loop, so the list must not grow or shrink while
            // callbacks run; each element is fetched again through getCallbacks.
            for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
                database.getCallbacks().get(_i).onDestructiveMigration(db);
            }
        }
    }

    /**
     * Forwards creation to each registered callback in list order; a null list means nothing
     * happens.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        if (database.getCallbacks() != null) {
            for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
                database.getCallbacks().get(_i).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is notified first, so its own open handling has finished before any
        // callback receives db.
        database.onDatabaseOpened(db);
        if (database.getCallbacks() != null) {
            for (int _i = 0, _size = database.getCallbacks().size(); _i < _size; _i++) {
                database.getCallbacks().get(_i).onOpen(db);
            }
        }
    }

    /**
     * Checks the tables in a fixed order: UserEntity, PreloadEntity, detail_cache, search_history,
     * detail_praise_table. It returns at the first mismatch, so later tables are not read, and the
     * failure message names the table and prints both the expected and the found TableInfo. A
     * valid result with a null message comes back only when all five match.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(1);
        // The Column arguments read as name, declared type, NOT NULL flag, primary-key position
        // and default. Here true with 1 is a NOT NULL column that is the first key column,
        // matching userName TEXT NOT NULL PRIMARY KEY in createAllTables.
        _columnsUserEntity.put("userName", new TableInfo.Column("userName", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        // TableInfo.read loads the table's actual columns, foreign keys and indices from the open
        // file, and equals compares them with the expected set; a table absent from the file reads
        // back with no columns, so it never matches.
        final TableInfo _existingUserEntity = TableInfo.read(db, "UserEntity");
        if (!_infoUserEntity.equals(_existingUserEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "UserEntity(com.privinia.zzkit.db.tables.UserEntity).\n"
                    + " Expected:\n" + _infoUserEntity + "\n"
                    + " Found:\n" + _existingUserEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPreloadEntity = new HashMap<String, TableInfo.Column>(7);
        _columnsPreloadEntity.put("articleId", new TableInfo.Column("articleId", "TEXT", true, 1, null, 1));
        // Nullable columns outside the key carry false and 0; within this table only timeStamp is
        // NOT NULL without being a key column, matching INTEGER NOT NULL.
        _columnsPreloadEntity.put("hashCode", new TableInfo.Column("hashCode", "TEXT", false, 0, null, 1));
        _columnsPreloadEntity.put("h5hash", new TableInfo.Column("h5hash", "TEXT", false, 0, null, 1));
        _columnsPreloadEntity.put("pageType", new TableInfo.Column("pageType", "TEXT", false, 0, null, 1));
        _columnsPreloadEntity.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsPreloadEntity.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
        // The expected default keeps its SQL quotes because the file reports a default expression
        // with its quotes; without them this column would never match and validation would fail.
        _columnsPreloadEntity.put("moduleName", new TableInfo.Column("moduleName", "TEXT", false, 0, "'hao_jia'", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPreloadEntity = new HashSet<TableInfo.ForeignKey>(0);
        // Both expected indices are non-unique (false) and single-column, and their names must
        // equal those in the CREATE INDEX statements.
        final HashSet<TableInfo.Index> _indicesPreloadEntity = new HashSet<TableInfo.Index>(2);
        _indicesPreloadEntity.add(new TableInfo.Index("index_PreloadEntity_articleId", false, Arrays.asList("articleId")));
        _indicesPreloadEntity.add(new TableInfo.Index("index_PreloadEntity_pageType", false, Arrays.asList("pageType")));
        final TableInfo _infoPreloadEntity = new TableInfo("PreloadEntity", _columnsPreloadEntity, _foreignKeysPreloadEntity, _indicesPreloadEntity);
        final TableInfo _existingPreloadEntity = TableInfo.read(db, "PreloadEntity");
        if (!_infoPreloadEntity.equals(_existingPreloadEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "PreloadEntity(com.privinia.zzkit.preload.bean.PreloadEntity).\n"
                    + " Expected:\n" + _infoPreloadEntity + "\n"
                    + " Found:\n" + _existingPreloadEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsDetailCache = new HashMap<String, TableInfo.Column>(4);
        _columnsDetailCache.put("typegoodidmode", new TableInfo.Column("typegoodidmode", "TEXT", true, 1, null, 1));
        _columnsDetailCache.put("detail_json", new TableInfo.Column("detail_json", "TEXT", false, 0, null, 1));
        _columnsDetailCache.put("last_data", new TableInfo.Column("last_data", "TEXT", false, 0, null, 1));
        _columnsDetailCache.put("imgmode", new TableInfo.Column("imgmode", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailCache = new TableInfo("detail_cache", _columnsDetailCache, _foreignKeysDetailCache, _indicesDetailCache);
        final TableInfo _existingDetailCache = TableInfo.read(db, "detail_cache");
        if (!_infoDetailCache.equals(_existingDetailCache)) {
            return new RoomOpenHelper.ValidationResult(false, "detail_cache(com.privinia.zzkit.db.tables.DetailCacheBean).\n"
                    + " Expected:\n" + _infoDetailCache + "\n"
                    + " Found:\n" + _existingDetailCache);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
        _columnsSearchHistory.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
            return new RoomOpenHelper.ValidationResult(false, "search_history(com.privinia.zzkit.db.tables.SearchHistoryEntity).\n"
                    + " Expected:\n" + _infoSearchHistory + "\n"
                    + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsDetailPraisteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDetailPraisteTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDetailPraisteTable.put("praised", new TableInfo.Column("praised", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDetailPraisteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDetailPraisteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDetailPraisteTable = new TableInfo("detail_praise_table", _columnsDetailPraisteTable, _foreignKeysDetailPraisteTable, _indicesDetailPraisteTable);
        final TableInfo _existingDetailPraisteTable = TableInfo.read(db, "detail_praise_table");
        if (!_infoDetailPraisteTable.equals(_existingDetailPraisteTable)) {
            return new RoomOpenHelper.ValidationResult(false, "detail_praise_table(com.privinia.zzkit.db.tables.DetailPraiseBean).\n"
                    + " Expected:\n" + _infoDetailPraisteTable + "\n"
                    + " Found:\n" + _existingDetailPraisteTable);
        }
        // Reached only after all five tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
