package app.client.kit.preload;

import c.v.v;

/**
 * Deletes rows whose moduleName matches the bound value.
 */
public class DeletePreloadByModuleName extends v {
    @Override
    public String c() {
        return "delete from preloadentity where moduleName = ?";
    }

    public DeletePreloadByModuleName(PreloadDaoImpl dao, c.v.r database) {
        super(database);
    }
}
