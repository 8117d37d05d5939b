/*
 * Adds a single-bean upsert to the inherited BulkInserter contract for DetailPraiseBean.
 */
package app.database.dao;

import com.privinia.zzkit.db.tables.DetailPraiseBean;

import app.client.kit.preload.BulkInserter;

public interface DetailPraiseDao extends BulkInserter<DetailPraiseBean> {
    void upsert(DetailPraiseBean bean);
}
