/*
 * Shared Room statement that deletes every row of the preloadentity table.
 */
package app.client.kit.preload;

import androidx.room.SharedSQLiteStatement;

public class DeleteAllPreloads extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from preloadentity";
    }

    public DeleteAllPreloads(PreloadDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
}
