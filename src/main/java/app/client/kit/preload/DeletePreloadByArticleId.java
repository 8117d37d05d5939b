package app.client.kit.preload;

import c.v.v;

/**
 * Deletes rows whose articleId matches the bound value.
 */
public class DeletePreloadByArticleId extends v {
    @Override
    public String c() {
        return "delete from PreloadEntity where articleId = ?";
    }

    public DeletePreloadByArticleId(PreloadDaoImpl dao, c.v.r database) {
        super(database);
    }
}
