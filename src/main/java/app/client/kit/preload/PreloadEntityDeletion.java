package app.client.kit.preload;

import c.v.b_2;

import share.article.ArticleInfo;

/**
 * Deletes one row matched by articleId, binding NULL when the id is null.
 */
public class PreloadEntityDeletion extends b_2 {

    @Override
    public String c() {
        return "DELETE FROM `PreloadEntity` WHERE `articleId` = ?";
    }

    @Override
    public void a(c.y.a.f_2 stmt, Object value) {
        ArticleInfo log = (ArticleInfo) value;
        if (log.articleId == null) {
            stmt.c(1);
        } else {
            stmt.a(1, log.articleId);
        }

    }

    public PreloadEntityDeletion(PreloadDaoImpl dao, c.v.r database) {
        super(database);
    }
}
