/*
 * Deletes all rows for one module name; PreloadSite.cache stores its site name in that column.
 */
package app.client.kit.preload;

import androidx.room.SharedSQLiteStatement;

public class DeletePreloadByModuleName extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from preloadentity where moduleName = ?";
    }

    public DeletePreloadByModuleName(PreloadDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
}
