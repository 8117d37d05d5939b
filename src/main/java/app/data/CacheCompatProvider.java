/*
 * Hands out the filter-contract helpers around two local stores, "cache_compat" and the per-user
 * mark store "compat_seltelix". Every getter builds a new object, so each WantBoughtStore or
 * editor holder creates its own MCacheImpl instead of sharing one. WantBoughtStore keeps want,
 * bought and worth marks under keys built from the signed-in user's id, a tag and the item id.
 * HaoJiaLoader pushes JSON through the preload manager, and CacheUpdateConsumer logs the result.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.privinia.core.zzcache.MCacheImpl;

import app.lib.core.cache.CacheStore;
import app.filter.core.FilterContracts;
import app.login.listener.LoginChecker;
import app.client.kit.preload.PreloadManager;
import app.client.kit.preload.PreloadManagerHolder;

public class CacheCompatProvider implements FilterContracts {
    public final CacheStore cache = new MCacheImpl("cache_compat");

    public FilterContracts.Provider2 getProvider2() {
        // Always null.
        return null;
    }

    public FilterContracts.Validator getValidator() {
        return new DetailCacheRepository(this);
    }

    public FilterContracts.Observer getObserver() {
        return new HaoJiaLoader();
    }

    public FilterContracts.Formatter getFormatter() {
        return new CompatCacheStore(cache);
    }

    public FilterContracts.Loader getLoader() {
        return new WantBoughtStore();
    }

    public CacheCompatProvider() {
        super();
    }

    /** The signed-in user's data, which the detail page asks for before a login-limited link. */
    public UserLoader getUserLoader() {
        return new UserLoader();
    }

    public static class UserLoader {
    }

    /** The editor of the store {@link WantBoughtStore} reads the bars' like and favourite marks from. */
    public EditorHolder edit() {
        return new EditorHolder(new WantBoughtStore().prefs);
    }

    public static class EditorHolder {
        public final SharedPreferences.Editor editor;

        public EditorHolder(SharedPreferences.Editor editor) {
            this.editor = editor;
        }
    }

    public static class HaoJiaLoader implements FilterContracts.Observer {

        /**
         * The preload runs on the io scheduler and reports on the main thread; the returned
         * disposable isn't kept, which is why the lint check is suppressed.
         */
        @SuppressLint("CheckResult")
        public void updateCache(JsonObject items, int type) {
            PreloadManager.PreloadSite preloadType = PreloadManager.PreloadSite.HAO_JIA;
            PreloadManagerHolder.getInstance().preload(items.toString(), preloadType)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CacheUpdateConsumer(this, type));
        }
    }

    public static class WantBoughtStore implements FilterContracts.Loader {
        public final CacheStore prefs = new MCacheImpl("compat_seltelix");

        /**
         * Want and bought share one key per item (1 means wanted, 0 bought, -1 neither), so
         * setting one replaces the other.
         */
        public void setWantStatus(String id, int wantValue) {
            if (1 == wantValue) {
                prefs.putInt(LoginChecker.getUserId() + "_want_bought_" + id, 1);
            } else {
                prefs.putInt(LoginChecker.getUserId() + "_want_bought_" + id, -1);
            }
        }

        public void setBoughtStatus(String id, int wantValue) {
            SharedPreferences.Editor editor;
            String key;
            int value;
            // A value of 1 stores 0, the bought code on the shared key; anything else stores -1.
            if (1 == wantValue) {
                editor = prefs;
                key = LoginChecker.getUserId() + "_want_bought_" + id;
                value = 0;
            } else {
                editor = prefs;
                key = LoginChecker.getUserId() + "_want_bought_" + id;
                value = -1;
            }
            editor.putInt(key, value);
        }

        public void setWorthStatus(String id, int wantValue) {
            prefs.putInt(LoginChecker.getUserId() + "_worthStatus_" + id, wantValue);
        }

        /**
         * Read from the same store under the fav and like tags; a missing key reads as false.
         */
        public boolean isFavorite(String id) {
            return prefs.getBoolean(LoginChecker.getUserId() + "_fav_" + id, false);
        }

        public boolean isLiked(String id) {
            return prefs.getBoolean(LoginChecker.getUserId() + "_like_" + id, false);
        }

        /**
         * A stored -1 or a missing key gives -1, a stored 1 gives 1, and any other value, such as
         * the bought code 0, gives 0. Example: after setBoughtStatus(id, 1) the stored 0 makes
         * this return 0.
         */
        public int getWantStatus(String key) {
            int value = prefs.getInt(LoginChecker.getUserId() + "_want_bought_" + key, -1);
            if (value != -1) {
                if (value == 1) {
                    value = 1;
                } else {
                    value = 0;
                }
            }
            return value;
        }

        /**
         * Mirror of getWantStatus: a missing key or -1 gives -1, a stored 0 gives 1 and anything
         * else gives 0, so after setWantStatus(id, 1) this returns 0.
         */
        public int getBoughtStatus(String id) {
            int value = prefs.getInt(LoginChecker.getUserId() + "_want_bought_" + id, -1);
            if (value != -1) {
                if (value == 0) {
                    value = 1;
                } else {
                    value = 0;
                }
            }
            return value;
        }

        /**
         * Worth is stored raw; a missing key reads as -1.
         */
        public int getWorthStatus(String id) {
            return prefs.getInt(LoginChecker.getUserId() + "_worthStatus_" + id, -1);
        }
    }

    public static class CompatCacheStore implements FilterContracts.Formatter {

        public CompatCacheStore(CacheStore cache) {
        }
    }
}
