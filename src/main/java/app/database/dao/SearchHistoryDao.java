/*
 * Types the inherited BulkInserter contract to SearchHistoryEntity and adds no methods.
 */
package app.database.dao;

import com.privinia.zzkit.db.tables.SearchHistoryEntity;

import app.client.kit.preload.BulkInserter;

public interface SearchHistoryDao extends BulkInserter<SearchHistoryEntity> {
}
