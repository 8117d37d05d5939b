/*
 * Handles the emoji config response. It loads the previously saved group list, overwrites it with
 * the new one and drops the manager's group index. For each group it then decides whether to wipe
 * its folder and download it again. A group counts as current when the old list has an entry with
 * both the same group_name and the same hash_id.
 */
package emoji.cache;

import android.text.TextUtils;

import com.privinia.core.module_comment_library.beans.DynamicEmojiBean;
import com.privinia.core.module_comment_library.beans.DynamicEmojiResponse;
import com.privinia.core.zzcache.MCacheImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.util.GsonUtils;
import io.reactivex.functions.Consumer;

/**
 * Saves the emoji config the server sent and downloads each group that is new, changed (another
 * hash_id) or not unpacked yet; the group index is rebuilt on the next lookup.
 */
public class EmojiResponseHandler implements Consumer<DynamicEmojiResponse> {
    public final DynamicEmojiManager manager;

    public EmojiResponseHandler(DynamicEmojiManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(DynamicEmojiResponse response) {
        // A response without a list returns before the cache is touched, keeping the old config.
        if (response == null || response.getData() == null || response.getData().getList() == null) {
            return;
        }
        MCacheImpl cache = new MCacheImpl("emoji_config_follow_device_preference");
        List<DynamicEmojiBean> saved = (List<DynamicEmojiBean>) GsonUtils.fromJsonType(
                cache.getString("key_dynamic_emoji_info", ""), new EmojiListTypeToken().getType());
        // A null read is treated as an empty list, so every group counts as new.
        if (saved == null) {
            saved = new ArrayList<>();
        }
        List<DynamicEmojiBean> groups = response.getData().getList();
        // The new list is saved before any download ends. A failed download therefore leaves the
        // group marked current, and it is fetched again only while its folder stays empty.
        cache.putString("key_dynamic_emoji_info", GsonUtils.toJson(groups));
        manager.emojiGroups = null;
        for (DynamicEmojiBean group : groups) {
            boolean current = false;
            for (DynamicEmojiBean old : saved) {
                // The |= scans the whole old list; a single match on both fields makes the group
                // current.
                current |= TextUtils.equals(old.getGroup_name(), group.getGroup_name())
                        && TextUtils.equals(old.getHash_id(), group.getHash_id());
            }
            if (!current) {
                // A new or changed group loses its old files before the download.
                clearDir(manager.groupDir(group.getGroup_name()));
            }
            String[] unpacked = manager.groupDir(group.getGroup_name()).list();
            // A current group is downloaded again only when its folder is missing (list() gives
            // null) or empty.
            if (!current || unpacked == null || unpacked.length == 0) {
                // On success the index is dropped again so the next lookup sees the newly unpacked
                // files.
                manager.downloadGroup(group).subscribe(file -> manager.emojiGroups = null, new EmojiCacheErrorLogger(manager));
            }
        }
    }

    /**
     * Deletes depth first, so each subfolder is empty by the time it is deleted; dir itself is
     * kept, and a missing dir makes listFiles return null.
     */
    private static void clearDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                clearDir(f);
            }
            f.delete();
        }
    }
}
