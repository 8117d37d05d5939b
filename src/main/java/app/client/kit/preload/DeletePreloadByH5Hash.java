/*
 * Shared Room statement deleting every row whose h5hash equals the single bound parameter.
 */
package app.client.kit.preload;

import androidx.room.SharedSQLiteStatement;

public class DeletePreloadByH5Hash extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from preloadentity where h5hash = ?";
    }

    public DeletePreloadByH5Hash(PreloadDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
}
