/*
 * Adds a single-bean upsert to the inherited BulkInserter contract for DetailCacheBean.
 */
package app.database.dao;

import com.privinia.zzkit.db.tables.DetailCacheBean;

import app.client.kit.preload.BulkInserter;

public interface DetailCacheDao extends BulkInserter<DetailCacheBean> {
    void upsert(DetailCacheBean bean);
}
