package app.lib.core.cache;

import android.content.SharedPreferences;

/**
 * A key-value store that is read like SharedPreferences and is its own editor, so a put needs no
 * edit() call.
 */
public interface CacheStore extends SharedPreferences, SharedPreferences.Editor {
}
