/*
 * Deletes rows with a given articleId; PreloadDaoImpl keeps it as deleteAdapter, which the preload
 * cache uses to evict keys.
 */
package app.client.kit.preload;

import androidx.room.SharedSQLiteStatement;

public class DeletePreloadByArticleId extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from PreloadEntity where articleId = ?";
    }

    public DeletePreloadByArticleId(PreloadDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
}
