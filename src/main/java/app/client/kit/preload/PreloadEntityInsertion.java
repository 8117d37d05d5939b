package app.client.kit.preload;

import share.article.ArticleInfo;

/**
 * Binds an article to seven columns; INSERT OR REPLACE overwrites a row with the same key.
 */
public class PreloadEntityInsertion extends c.v.c_2 {
    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `PreloadEntity` (`articleId`,`hashCode`,`h5hash`,`pageType`,`data`,`timeStamp`,`moduleName`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void a(c.y.a.f_2 stmt, Object value) {
        ArticleInfo log = (ArticleInfo) value;
        // Null fields bind SQL NULL; the timestamp is a primitive and always bound.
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

    }

    public PreloadEntityInsertion(PreloadDaoImpl dao, c.v.r database) {
        super(database);
    }
}
