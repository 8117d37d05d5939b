/*
 * Declares a preload service, with per-site settings held in an enum. When the enum is first used,
 * each PreloadSite builds its own short-timeout HTTP client with a string-only converter, a
 * service proxy for its host, and a handle to the app database DAO. cache tags an ArticleInfo with
 * the site name and tracks recent ids in an in-memory queue. Once the queue passes capacity, it
 * deletes the oldest id's row, then inserts the new row.
 */
package app.client.kit.preload;

import android.text.TextUtils;

import app.jd.cart.Logger;
import share.article.ArticleInfo;

import com.privinia.zzkit.db.AppDatabase;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public interface PreloadManager {

    io.reactivex.Observable<Boolean> preload(String url, PreloadSite site);

    ArticleInfo getEntity(String id);

    public static enum PreloadSite {
        /**
         * Arguments are host, name and capacity; sites sharing a host still keep separate queues
         * of 200 keys.
         */
        HAO_JIA("deals-cdn.example", "hao_jia", 200),
        SHE_QU("article-cdn.example", "she_qu", 200),
        SHENG_HUO("deals-cdn.example", "sheng_huo", 200),
        BAI_KE("deals-cdn.example", "bai_ke", 200),
        YONG_HU("deals-cdn.example", "yong_hu", 200);

        public final String name;
        public final String host;
        /**
         * Lives only in memory, so after a restart it starts empty and rows cached earlier are not
         * counted toward capacity.
         */
        public final BoundedKeyQueue<String> recentKeys;
        public final PreloadTarget api;
        public final PreloadEntityDao preloadDao;

        public final void validate(String hashcode) {
            if (TextUtils.isEmpty(hashcode)) {
            }

        }

        private PreloadSite(String host, String name, int capacity) {
            this.name = name;
            this.host = host;
            this.recentKeys = new BoundedKeyQueue<>(capacity);
            String basicUrl = "https://" + this.host + "/";
            okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor((message) -> {
                Logger.logDebug("PreloadManger", message);
            });
            interceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Preload requests give up after 3 seconds to connect and 5 to read, far less than the
            // 100 seconds ApiClient allows.
            clientBuilder.connectTimeout(3L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(5L, TimeUnit.SECONDS);
            clientBuilder.addInterceptor(interceptor);
            OkHttpClient okHttpClient = clientBuilder.build();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(basicUrl);
            retrofit2.converter.scalars.ScalarsConverterFactory converterFactory = retrofit2.converter.scalars.ScalarsConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            builder.client(okHttpClient);
            Retrofit retrofit = builder.build();
            this.api = retrofit.create(PreloadTarget.class);
            this.preloadDao = AppDatabase.InstanceHolder.INSTANCE.getUserDao();
        }

        public final boolean cache(ArticleInfo articleInfo) {
            boolean isSuccessful = false;
            String logMessage;
            // Null or invalid entries are not stored and the method returns false.
            if (articleInfo != null && articleInfo.isValid()) {
                // The site name lands in the moduleName column, tagging the row with the site that
                // cached it.
                articleInfo.link = this.name;
                this.validate(articleInfo.h5Hash);
                BoundedKeyQueue<String> lastKeyQueue = this.recentKeys;
                String key = articleInfo.articleId;
                // add returns false for a key already present; removing it first moves it to the
                // tail, so each key appears once, in order of last use.
                if (!lastKeyQueue.keySet.add(key)) {
                    lastKeyQueue.remove(key);
                }

                lastKeyQueue.add(key);
                String deleteKey;
                // With capacity 200, caching a 201st distinct id makes size 201, so the head, the
                // least recently cached id, is taken out.
                if (lastKeyQueue.size() > lastKeyQueue.capacity) {
                    deleteKey = lastKeyQueue.pollFirst();
                    lastKeyQueue.keySet.remove(deleteKey);
                } else {
                    deleteKey = null;
                }

                if (!TextUtils.isEmpty(deleteKey)) {
                    PreloadDaoImpl delete = (PreloadDaoImpl) this.preloadDao;
                    delete.database.assertNotSuspendingTransaction();
                    androidx.sqlite.db.SupportSQLiteStatement stmt = delete.deleteAdapter.acquire();
                    if (deleteKey == null) {
                        stmt.bindNull(1);
                    } else {
                        stmt.bindString(1, deleteKey);
                    }

                    delete.database.beginTransaction();
                    androidx.sqlite.db.SupportSQLiteStatement _stmt = stmt;

                    try {
                        _stmt.executeUpdateDelete();
                        delete.database.setTransactionSuccessful();
                    } finally {
                        delete.database.endTransaction();
                        // Released in finally so the shared pool gets the statement back even if
                        // the delete throws.
                        delete.deleteAdapter.release(stmt);
                    }

                    Logger.logDebug("PreloadManger", "缓存溢出--：" + deleteKey);
                }

                // The id array has one slot per entity passed, so with one entity this is true
                // whenever insert returns rather than throws.
                isSuccessful = this.preloadDao.insert(articleInfo).length > 0;
                logMessage = isSuccessful ? "缓存成功++：" + articleInfo.articleId : "缓存失败!!：" + articleInfo.articleId;
            } else {
                logMessage = "缓存失败!!：数据不完整。";
            }
            Logger.logDebug("PreloadManger", logMessage);
            return isSuccessful;
        }
    }
}
