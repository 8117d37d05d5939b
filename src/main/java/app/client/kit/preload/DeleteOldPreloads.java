/*
 * Keeps only the 200 newest rows by timeStamp; with 250 rows stored, the 50 oldest are deleted.
 */
package app.client.kit.preload;

import androidx.room.SharedSQLiteStatement;

public class DeleteOldPreloads extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from PreloadEntity where articleId not in (select articleId from PreloadEntity order by timeStamp desc limit 200)";
    }

    public DeleteOldPreloads(PreloadDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
}
