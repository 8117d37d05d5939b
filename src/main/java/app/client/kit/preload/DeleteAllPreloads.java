package app.client.kit.preload;

import c.v.v;

/**
 * Deletes every preload row.
 */
public class DeleteAllPreloads extends v {
    @Override
    public String c() {
        return "delete from preloadentity";
    }

    public DeleteAllPreloads(PreloadDaoImpl dao, c.v.r database) {
        super(database);
    }
}
