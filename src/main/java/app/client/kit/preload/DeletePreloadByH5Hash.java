package app.client.kit.preload;

import c.v.v;

/**
 * Deletes rows whose h5hash matches the bound value.
 */
public class DeletePreloadByH5Hash extends v {
    @Override
    public String c() {
        return "delete from preloadentity where h5hash = ?";
    }

    public DeletePreloadByH5Hash(PreloadDaoImpl dao, c.v.r database) {
        super(database);
    }
}
