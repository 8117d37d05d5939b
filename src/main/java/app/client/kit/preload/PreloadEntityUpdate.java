package app.client.kit.preload;

import c.v.b_2;

import share.article.ArticleInfo;

/**
 * Updates every column of the row matched by articleId.
 */
public class PreloadEntityUpdate extends b_2 {

    @Override
    public String c() {
        return "UPDATE OR REPLACE `PreloadEntity` SET `articleId` = ?,`hashCode` = ?,`h5hash` = ?,`pageType` = ?,`data` = ?,`timeStamp` = ?,`moduleName` = ? WHERE `articleId` = ?";
    }

    @Override
    public void a(c.y.a.f_2 stmt, Object value) {
        ArticleInfo log = (ArticleInfo) value;
        if (log.articleId == null) {
            stmt.c(1);
        } else {
            stmt.a(1, log.articleId);
        }

        if (log.hashcode == null) {
            stmt.c(2);
        } else {
            stmt.a(2, log.hashcode);
        }

        if (log.h5Hash == null) {
            stmt.c(3);
        } else {
            stmt.a(3, log.h5Hash);
        }

        if (log.pageType == null) {
            stmt.c(4);
        } else {
            stmt.a(4, log.pageType);
        }

        if (log.rawJson == null) {
            stmt.c(5);
        } else {
            stmt.a(5, log.rawJson);
        }

        stmt.a(6, log.timestamp);
        if (log.link == null) {
            stmt.c(7);
        } else {
            stmt.a(7, log.link);
        }

        // Parameter 8 repeats articleId for the WHERE clause, so the old and new ids are the same
        // value.
        if (log.articleId == null) {
            stmt.c(8);
        } else {
            stmt.a(8, log.articleId);
        }

    }

    public PreloadEntityUpdate(PreloadDaoImpl dao, c.v.r database) {
        super(database);
    }
}
