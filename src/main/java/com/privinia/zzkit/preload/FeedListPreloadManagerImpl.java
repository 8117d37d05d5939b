/*
 * Wraps article JSON in an ArticleInfo and stores it through the given site's cache, and reads
 * entries back by article id.
 */
package com.privinia.zzkit.preload;

import app.client.kit.preload.PreloadDaoImpl;
import app.client.kit.preload.PreloadManager;
import share.article.ArticleInfo;

import io.reactivex.Observable;

/**
 * The preload store: keeps an article's page data in its site's table.
 */
public class FeedListPreloadManagerImpl implements PreloadManager {
    private static final FeedListPreloadManagerImpl INSTANCE = new FeedListPreloadManagerImpl();

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    /** Stores the article in {@code json} (its "data" object) under the site. */
    @Override
    public Observable<Boolean> preload(String json, PreloadSite site) {
        // fromCallable defers the parse and the cache write until subscription, and repeats both
        // for every subscriber.
        return Observable.fromCallable(() -> site.cache(new ArticleInfo(json)));
    }

    @Override
    public ArticleInfo getEntity(String id) {
        // Looks only in HAO_JIA's table whatever site stored the entry, and needs that table's dao
        // to be a PreloadDaoImpl for the cast.
        return ((PreloadDaoImpl) PreloadSite.HAO_JIA.preloadDao).findByArticleId(id);
    }
}
