/*
 * Room insertion adapter that writes an ArticleInfo as one PreloadEntity row, replacing any row
 * that conflicts on a unique key.
 */
package app.client.kit.preload;

import share.article.ArticleInfo;

public class PreloadEntityInsertion extends androidx.room.EntityInsertionAdapter {
    @Override
    public String createQuery() {
        // OR REPLACE lets re-caching an article overwrite its earlier row instead of failing.
        return "INSERT OR REPLACE INTO `PreloadEntity` (`articleId`,`hashCode`,`h5hash`,`pageType`,`data`,`timeStamp`,`moduleName`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object value) {
        // Each placeholder index matches the column list above: rawJson goes to data and link to
        // moduleName, and null strings are bound as SQL NULL.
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

        // timestamp is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(6, log.timestamp);
        if (log.link == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, log.link);
        }

    }

    public PreloadEntityInsertion(PreloadDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
    }
}
