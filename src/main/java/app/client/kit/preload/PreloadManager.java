package app.client.kit.preload;

import android.text.TextUtils;

import app.jd.cart.Logger;
import share.article.ArticleInfo;

import com.privinia.zzkit.db.AppDatabase;

import java.util.concurrent.TimeUnit;

import o.L;
import o.P;

import okhttp3.OkHttpClient;

/**
 * Preloads articles for a site and reads cached entries by id.
 */
public interface PreloadManager {

    h.b.e_2<Boolean> preload(String url, PreloadSite site);

    ArticleInfo getEntity(String id);

    /**
     * Each site has its own client, recent-key queue of capacity 200 and shared database DAO.
     */
    public static enum PreloadSite {
        HAO_JIA("deals-cdn.example", "hao_jia", 200),
        SHE_QU("article-cdn.example", "she_qu", 200),
        SHENG_HUO("deals-cdn.example", "sheng_huo", 200),
        BAI_KE("deals-cdn.example", "bai_ke", 200),
        YONG_HU("deals-cdn.example", "yong_hu", 200);

        public final String name;
        public final String host;
        public final BoundedKeyQueue<String> recentKeys;
        public final PreloadTarget api;
        public final PreloadEntityDao preloadDao;

        public final void validate(String hashcode) {
            if (TextUtils.isEmpty(hashcode)) {
            }

        }

        /**
         * The site client uses a 3 second connect timeout and a 5 second read timeout, logs full
         * bodies and has no Gson converter.
         */
        private PreloadSite(String host, String name, int capacity) {
            this.name = name;
            this.host = host;
            this.recentKeys = new BoundedKeyQueue<>(capacity);
            String basicUrl = "https://" + this.host + "/";
            l.b.a_2 interceptor = new l.b.a_2((message) -> {
                Logger.debug("PreloadManger", message);
            });
            interceptor.c = l.b.a_2.a_3.BODY;
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.a(3L, TimeUnit.SECONDS);
            clientBuilder.b(5L, TimeUnit.SECONDS);
            clientBuilder.a(interceptor);
            OkHttpClient okHttpClient = new OkHttpClient(clientBuilder);
            L.a_2 builder = new L.a_2();
            builder.a(basicUrl);
            o.b.b.k_2 converterFactory = new o.b.b.k_2();
            P.a(converterFactory, "factory == null");
            builder.d.add(converterFactory);
            builder.a(okHttpClient);
            L retrofit = builder.a();
            this.api = (PreloadTarget) retrofit.a(PreloadTarget.class);
            this.preloadDao = AppDatabase.Holder.INSTANCE.preloadDao();
        }

        /**
         * Caches a valid article and keeps the site's recent keys at capacity; the oldest key's
         * row is deleted when the queue overflows.
         */
        public final boolean cache(ArticleInfo articleInfo) {
            boolean isSuccessful = false;
            String logMessage;
            if (articleInfo != null && articleInfo.isValid()) {
                articleInfo.link = this.name;
                this.validate(articleInfo.h5Hash);
                BoundedKeyQueue<String> lastKeyQueue = this.recentKeys;
                String key = articleInfo.articleId;
                // A key already seen is moved to the tail, so eviction removes the least recently
                // cached key.
                if (!lastKeyQueue.keySet.add(key)) {
                    lastKeyQueue.remove(key);
                }

                lastKeyQueue.add(key);
                String deleteKey;
                // With capacity 200, adding the 201st distinct key evicts the first one.
                if (lastKeyQueue.size() > lastKeyQueue.capacity) {
                    deleteKey = (String) lastKeyQueue.pollFirst();
                    lastKeyQueue.keySet.remove(deleteKey);
                } else {
                    deleteKey = null;
                }

                if (!TextUtils.isEmpty(deleteKey)) {
                    PreloadDaoImpl delete = (PreloadDaoImpl) this.preloadDao;
                    // The delete runs inside its own transaction and the statement is always
                    // released in finally.
                    delete.database.b();
                    c.y.a.f_2 stmt = delete.deleteAdapter.a();
                    if (deleteKey == null) {
                        stmt.c(1);
                    } else {
                        stmt.a(1, deleteKey);
                    }

                    delete.database.c();
                    c.y.a.a.h_2 _stmt = (c.y.a.a.h_2) stmt;

                    try {
                        _stmt.b();
                        delete.database.k();
                    } finally {
                        delete.database.e();
                        delete.deleteAdapter.a(stmt);
                    }

                    Logger.debug("PreloadManger", "缓存溢出--：" + deleteKey);
                }

                // Success means the insert returned at least one row id.
                isSuccessful = this.preloadDao.insert(articleInfo).length > 0;
                logMessage = isSuccessful ? "缓存成功++：" + articleInfo.articleId : "缓存失败!!：" + articleInfo.articleId;
            } else {
                logMessage = "缓存失败!!：数据不完整。";
            }
            Logger.debug("PreloadManger", logMessage);
            return isSuccessful;
        }
    }
}
