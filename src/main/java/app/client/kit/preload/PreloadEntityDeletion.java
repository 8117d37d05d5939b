/*
 * Room adapter that deletes a PreloadEntity row by the articleId taken from an ArticleInfo.
 */
package app.client.kit.preload;

import androidx.room.EntityDeletionOrUpdateAdapter;

import share.article.ArticleInfo;

public class PreloadEntityDeletion extends EntityDeletionOrUpdateAdapter {

    @Override
    public String createQuery() {
        return "DELETE FROM `PreloadEntity` WHERE `articleId` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        // Values must be ArticleInfo or the cast throws ClassCastException; a null articleId binds
        // NULL and deletes nothing.
        ArticleInfo log = (ArticleInfo) value;
        if (log.articleId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, log.articleId);
        }

    }

    public PreloadEntityDeletion(PreloadDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
}
