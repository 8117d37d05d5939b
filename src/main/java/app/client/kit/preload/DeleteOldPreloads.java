package app.client.kit.preload;

import c.v.v;

/**
 * Keeps only the 200 newest rows by timestamp and deletes the rest.
 */
public class DeleteOldPreloads extends v {
    @Override
    public String c() {
        return "delete from PreloadEntity where articleId not in (select articleId from PreloadEntity order by timeStamp desc limit 200)";
    }

    public DeleteOldPreloads(PreloadDaoImpl dao, c.v.r database) {
        super(database);
    }
}
