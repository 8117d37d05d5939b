/*
 * Reads and writes rows of the detail-cache table through the app database's DAO, converting with
 * Gson both ways. Lookups round-trip the stored row through JSON into whatever class the caller
 * asks for. Every failure is printed and turned into null or false instead of being thrown.
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privinia.zzkit.db.AppDatabase;
import com.privinia.zzkit.db.tables.DetailCacheBean;

import app.database.dao.DetailCacheDao;
import app.database.dao.DetailCacheDaoImpl;
import app.filter.core.FilterContracts;

public class DetailCacheRepository implements FilterContracts.Validator {

    public <T> T loadCachedObject(String goodId, Class<T> clazz) {
        Gson gson;
        DetailCacheDao cacheDao;
        try {
            gson = new Gson();
            cacheDao = AppDatabase.InstanceHolder.INSTANCE.getDetailCacheDao();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        DetailCacheDaoImpl dao = (DetailCacheDaoImpl) cacheDao;
        try {
            // Example: asking for a bean class with the same field names copies the row's fields,
            // while a missing row serialises to "null" and comes back as null.
            return gson.fromJson(gson.toJson(dao.findByTypeGoodIdMode(goodId)), clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean saveDetailBean(JsonObject result) {
        DetailCacheBean bean;
        DetailCacheDao cacheDao;
        try {
            bean = new Gson().fromJson(result, DetailCacheBean.class);
            cacheDao = AppDatabase.InstanceHolder.INSTANCE.getDetailCacheDao();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        DetailCacheDaoImpl dao = (DetailCacheDaoImpl) cacheDao;
        try {
            dao.insert(bean);
            // Returns false whether or not the insert succeeds.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean saveDetailBeanInTransaction(JsonObject result) {
        try {
            DetailCacheBean bean = new Gson().fromJson(result, DetailCacheBean.class);
            DetailCacheDaoImpl dao = (DetailCacheDaoImpl) AppDatabase.InstanceHolder.INSTANCE.getDetailCacheDao();
            // Room rejects a blocking transaction inside a suspending one. After that, the insert
            // only counts if setTransactionSuccessful is reached, and endTransaction in finally
            // either commits it or rolls back a failed insert.
            dao.database.assertNotSuspendingTransaction();
            dao.database.beginTransaction();
            try {
                dao.insertionAdapter.insert(bean);
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public DetailCacheRepository(CacheCompatProvider provider) {
    }
}
