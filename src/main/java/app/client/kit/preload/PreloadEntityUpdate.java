/*
 * Room adapter that rewrites every column of the PreloadEntity row matching an ArticleInfo's
 * articleId, resolving constraint conflicts by replacement.
 */
package app.client.kit.preload;

import androidx.room.EntityDeletionOrUpdateAdapter;

import share.article.ArticleInfo;

public class PreloadEntityUpdate extends EntityDeletionOrUpdateAdapter {

    @Override
    public String createQuery() {
        return "UPDATE OR REPLACE `PreloadEntity` SET `articleId` = ?,`hashCode` = ?,`h5hash` = ?,`pageType` = ?,`data` = ?,`timeStamp` = ?,`moduleName` = ? WHERE `articleId` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        // Parameters 1 to 7 follow the insertion adapter's column order, mapping rawJson to data
        // and link to moduleName.
        ArticleInfo log = (ArticleInfo) value;
        if (log.articleId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, log.articleId);
        }

        if (log.hashcode == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, log.hashcode);
        }

        if (log.h5Hash == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, log.h5Hash);
        }

        if (log.pageType == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, log.pageType);
        }

        if (log.rawJson == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, log.rawJson);
        }

        // timestamp always binds because it is a primitive long.
        stmt.bindLong(6, log.timestamp);
        if (log.link == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, log.link);
        }

        // Parameter 8 is the WHERE key and uses the same articleId as parameter 1, so the matched
        // row keeps its id; a null id matches no row.
        if (log.articleId == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, log.articleId);
        }

    }

    public PreloadEntityUpdate(PreloadDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
}
