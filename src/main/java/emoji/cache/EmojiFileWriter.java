/*
 * Mapping step of a group download: the body is written to the zip path the manager gives for the
 * group name, installed into the group folder, and the zip is passed downstream.
 */
package emoji.cache;

import com.privinia.core.module_comment_library.beans.DynamicEmojiBean;

import java.io.File;

import app.jd.cart.FileUtils;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Writes a downloaded group zip to the group's zip file and unpacks it into the group's folder.
 */
public class EmojiFileWriter implements Function<ResponseBody, File> {
    public final DynamicEmojiManager manager;
    public final DynamicEmojiBean config;

    public EmojiFileWriter(DynamicEmojiManager manager, DynamicEmojiBean config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public File apply(ResponseBody body) throws Exception {
        File zip = DynamicEmojiManager.zipFileFor(manager, config.getGroup_name());
        // A failed write throws, so the stream errors and installGroupFor is never reached with a
        // partial zip.
        if (!FileUtils.writeStreamToFile(body, zip)) {
            throw new java.io.IOException("emoji zip not written: " + zip);
        }
        DynamicEmojiManager.installGroupFor(manager, zip, config.getGroup_name());
        return zip;
    }
}
