/*
 * Keeps downloaded emoji image groups on disk and turns bracketed emoji codes in text into inline
 * images. A config request and zip downloads run on the RxJava io scheduler, and their results go
 * to handler objects built with this manager. installGroup unpacks a zip into a "<group>_cache"
 * staging folder and then renames it to the group folder. findEmoji builds an in-memory index from
 * a cached JSON group list, matched against the group folders on disk, and holds it only weakly.
 * The span builders find each [code] in the text, look it up, and replace it with a scaled bitmap
 * span.
 */
package emoji.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.privinia.core.module_comment_library.beans.ActualEmojiBean;
import com.privinia.core.module_comment_library.beans.ActualEmojiGroupBean;
import com.privinia.core.module_comment_library.beans.DynamicEmojiBean;
import com.privinia.core.zzcache.MCacheImpl;

import app.common.util.GsonUtils;
import app.jd.cart.FileUtils;
import app.jsbridge.registry.tag.ActionTag;
import app.login.listener.LoginChecker;
import app.net.NetworkClient;
import comment.subcomment.api.CommentApi;
import log.helper.StringBuilderHelper;
import emoji.span.EmojiImageSpan;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Process-wide singleton; getInstance creates it lazily.
 */
public class DynamicEmojiManager implements ActionTag {

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    public volatile static DynamicEmojiManager instance;//实例
    /**
     * Index of installed groups. It is weak, so the list can be reclaimed under memory pressure,
     * and findEmoji rebuilds it from disk whenever get() returns null.
     */
    public WeakReference<List<ActualEmojiGroupBean>> emojiGroups;

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two threads from each creating one.
     */
    public static DynamicEmojiManager getInstance() {
        if (instance == null) {
            synchronized (DynamicEmojiManager.class) {
                if (instance == null) {
                    instance = new DynamicEmojiManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only builds the path root/<group>.zip; unlike the folder helpers below, it creates nothing
     * on disk.
     */
    public final File zipFileOf(String groupName) {
        return new File(emojiRootDir(), StringBuilderHelper.concat(groupName, ".zip"));
    }

    /**
     * Creates the final group folder as a side effect, so even a lookup call leaves an empty
     * folder behind.
     */
    public final File groupDir(String groupName) {
        File result = new File(emojiRootDir(), groupName);
        if (!result.exists()) {
            result.mkdirs();
        }
        return result;
    }

    /**
     * Staging folder for unzipping. findEmoji skips any folder whose name contains "_cache", so a
     * half-extracted group is never indexed.
     */
    public final File cacheDir(String groupName) {
        File result = new File(emojiRootDir(), StringBuilderHelper.concat(groupName, "_cache"));
        if (!result.exists()) {
            result.mkdirs();
        }
        return result;
    }

    /**
     * Every path helper calls this, so each call re-checks and, if needed, creates the root under
     * the app files directory for the Pictures type.
     */
    public final File emojiRootDir() {
        File path = FileUtils.getFilesDirectory(Environment.DIRECTORY_PICTURES);
        File resultDir = new File(path, "dynamic_emoji_path");
        if (!resultDir.exists()) {
            resultDir.mkdirs();
        }
        return resultDir;
    }

    public void fetchEmojiConfig() {
        // Fetches the group config on the io scheduler and delivers both the result and any error
        // on io too, so the handlers must not touch views directly.
        NetworkClient.createService(CommentApi.class, "https://api.service.example/v1/user/").getEmojiGroup().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new EmojiResponseHandler(this), new EmojiCacheErrorLogger(this));
    }

    /**
     * Returns a cold Observable: nothing is downloaded until it is subscribed. The config's zip
     * name is used as the request URL, and the body is mapped to a File by the writer.
     */
    public final io.reactivex.Observable<File> downloadGroup(DynamicEmojiBean config) {
        return NetworkClient.createService(CommentApi.class, "https://api.service.example/v1/user/").fetchByUrl(config.getZip_name()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).map(new EmojiFileWriter(this, config));
    }

    /**
     * Replaces a group in three steps: it clears the staging and final folders, unzips into
     * staging, then renames staging to the final name. Any failure is only printed, so callers are
     * never told that the install failed.
     */
    public final void installGroup(File file, String groupName) {
        try {
            try {
                // Both folders are cleared so that files from an earlier install of the same group
                // cannot mix with the new contents.
                FileUtils.deleteRecursive(cacheDir(groupName));
                FileUtils.deleteRecursive(groupDir(groupName));
            } catch (Exception e2) {
                // only I/O failures while clearing the folders are ignored
                if (!(e2 instanceof IOException)) {
                    throw e2;
                }
            }
            // Unzipping into staging rather than straight into the group folder keeps a partial
            // extract out of findEmoji, which ignores "_cache" folders.
            LoginChecker.unzip(file.getPath(), cacheDir(groupName).getPath());
            File cacheDir = cacheDir(groupName);
            if (cacheDir.exists()) {
                cacheDir.renameTo(groupDir(groupName));
            }
        } catch (Exception e3) {
            // This catch also receives the non-I/O exceptions rethrown by the inner clearing step.
            e3.printStackTrace();
        }
    }


    /**
     * A null TextView is ignored.
     */
    public void setHtmlEmojiText(TextView textView, String html) {
        if (textView != null) {
            // Emoji height is 5/4 of the text size, e.g. 16px text gives 20px.
            textView.setText(buildHtmlEmojiSpannable(textView.getContext(), html, (((int) textView.getTextSize()) * 5) / 4));
        }
    }

    /**
     * Html.fromHtml runs first so tags are stripped before the plain text is matched for emoji
     * codes; the emoji spans are then copied onto the formatted text.
     */
    public SpannableString buildHtmlEmojiSpannable(Context context, String html, int emojiSize) {
        SpannableString spannable = new SpannableString(Html.fromHtml(html));
        SpannableString emojiText = buildEmojiSpannable(context, spannable.toString(), emojiSize);
        // The offsets can be copied unchanged because emojiText was built from
        // spannable.toString(), so both hold the same characters at the same indices.
        for (ImageSpan span : emojiText.getSpans(0, emojiText.length(), ImageSpan.class)) {
            spannable.setSpan(span, emojiText.getSpanStart(span), emojiText.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The pattern matches the shortest bracketed run with no whitespace, e.g. "[smile]" at 3..10
     * in "hi [smile]!". The whole match, brackets included, is the lookup key, so it matches only
     * codes stored in that same form.
     */
    public SpannableString buildEmojiSpannable(Context context, String content, int emojiSize) {
        SpannableString spannableString = new SpannableString(content);
        try {
            Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(spannableString);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                ActualEmojiBean actualEmojiBean = findEmoji(spannableString.toString().substring(start, end));
                // Unknown codes stay as plain text.
                if (actualEmojiBean != null) {
                    Bitmap bitmap = BitmapFactory.decodeFile(actualEmojiBean.getEmojiAbsolutePath());
                    // Keeps the aspect ratio: a 40x32 bitmap with emojiSize 20 gives 20*40/32 = 25
                    // wide and 20 high. Integer division truncates the width.
                    int scaledWidth = (emojiSize * bitmap.getWidth()) / bitmap.getHeight();
                    float width = (float) bitmap.getWidth();
                    float height = (float) bitmap.getHeight();
                    Matrix matrix = new Matrix();
                    // Matching the example, both factors are 25/40 = 20/32 = 0.625, so the image
                    // is scaled evenly.
                    matrix.postScale(((float) scaledWidth) / width, ((float) emojiSize) / height);
                    ImageSpan imageSpan = new EmojiImageSpan(context, Bitmap.createBitmap(bitmap, 0, 0, (int) width, (int) height, matrix, true));
                    // The span covers exactly the code text, brackets included.
                    // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
                    spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            // One failing match, such as an unreadable image, ends the loop; spans already set for
            // earlier matches are kept.
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * On a cold index it parses the stored config and scans the disk, then does a linear search.
     * Groups come in config order and emojis in serial order, so with duplicate codes the first
     * one found wins.
     */
    public ActualEmojiBean findEmoji(String emojiCode) {
        List<ActualEmojiGroupBean> actualEmojiGroupBeans = null;
        if (this.emojiGroups == null || this.emojiGroups.get() == null) {
            actualEmojiGroupBeans = new ArrayList<>();
            File emojiRootDir = emojiRootDir();
            List<DynamicEmojiBean> dynamicEmojiBeans = (List<DynamicEmojiBean>) GsonUtils.fromJsonType(new MCacheImpl("emoji_config_follow_device_preference").getString("key_dynamic_emoji_info", ""), new EmojiListTypeToken().getType());
            // A missing or unparsable config is treated as an empty list.
            if (dynamicEmojiBeans == null) {
                dynamicEmojiBeans = new ArrayList<>();
            }
            // With no config or no root folder, an empty list is still cached below, so lookups
            // return null until that reference is cleared.
            if (!dynamicEmojiBeans.isEmpty() && emojiRootDir.exists() && emojiRootDir.isDirectory()) {
                File[] rootFiles = emojiRootDir.listFiles();
                if (rootFiles != null && rootFiles.length > 0) {
                    for (DynamicEmojiBean dynamicEmojiBean : dynamicEmojiBeans) {
                        for (File file : rootFiles) {
                            // A group is used only when a folder with exactly its group_name
                            // exists and the name does not contain "_cache".
                            if (file.exists() && file.isDirectory() && !file.getName().contains("_cache") && TextUtils.equals(dynamicEmojiBean.getGroup_name(), file.getName())) {
                                int i2;
                                ActualEmojiGroupBean actualEmojiGroupBean = new ActualEmojiGroupBean();
                                try {
                                    // A null or non-numeric vip_level becomes 0.
                                    i2 = Integer.parseInt(dynamicEmojiBean.getVip_level());
                                } catch (Exception e2) {
                                    i2 = 0;
                                }
                                actualEmojiGroupBean.setLevelLimit(i2);
                                actualEmojiGroupBean.setGroupName(dynamicEmojiBean.getGroup_name());
                                ArrayList emojiList = new ArrayList();
                                File[] emojiFiles = file.listFiles();
                                if (emojiFiles != null) {
                                    for (File emojiFile : emojiFiles) {
                                        if (emojiFile.exists() && emojiFile.isFile()) {
                                            ActualEmojiBean actualEmojiBean = new ActualEmojiBean();
                                            actualEmojiBean.setEmojiAbsolutePath(emojiFile.getPath());
                                            String name = emojiFile.getName();
                                            actualEmojiBean.setFileName(name);
                                            try {
                                                // "12-smile.png" gives serial 12. A name without '-'
                                                // makes substring(0, -1) throw, so the serial
                                                // becomes 0.
                                                i2 = Integer.parseInt(name.substring(0, name.indexOf("-")));
                                            } catch (Exception e3) {
                                                i2 = 0;
                                            }
                                            actualEmojiBean.setSerialNumber(i2);
                                            try {
                                                // The code is the text between the first '-' and the
                                                // last '.' (char 46): "12-smile.png" gives "smile".
                                                // If either mark is missing the code stays unset, so
                                                // that file never matches.
                                                actualEmojiBean.setEmojiCode(name.substring(name.indexOf("-") + 1, name.lastIndexOf(46)));
                                            } catch (Exception e4) {
                                            }
                                            emojiList.add(actualEmojiBean);
                                        }
                                    }
                                }
                                Collections.sort(emojiList, new SerialNumberComparator());
                                actualEmojiGroupBean.setEmojiList(emojiList);
                                // The group icon is the config's tab_emoji_name inside the group
                                // folder.
                                actualEmojiGroupBean.setEmojiGroupIconPath(groupDir(dynamicEmojiBean.getGroup_name()) + File.separator + dynamicEmojiBean.getTab_emoji_name());
                                actualEmojiGroupBeans.add(actualEmojiGroupBean);
                            }
                        }
                    }
                }
            }
            this.emojiGroups = new WeakReference(actualEmojiGroupBeans);
        } else {
            actualEmojiGroupBeans = this.emojiGroups.get();
        }
        if (actualEmojiGroupBeans != null) {
            for (ActualEmojiGroupBean actualEmojiGroupBean2 : actualEmojiGroupBeans) {
                if (actualEmojiGroupBean2.getEmojiList() != null) {
                    for (ActualEmojiBean actualEmojiBean2 : actualEmojiGroupBean2.getEmojiList()) {
                        if (TextUtils.equals(emojiCode, actualEmojiBean2.getEmojiCode())) {
                            return actualEmojiBean2;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sorts emojis by serial number in ascending order; files whose serial could not be parsed
     * sort as 0.
     */
    private static class SerialNumberComparator implements Comparator<ActualEmojiBean> {
        SerialNumberComparator() {
        }

        @Override
        public int compare(ActualEmojiBean actualEmojiBean, ActualEmojiBean actualEmojiBean2) {
            return actualEmojiBean.getSerialNumber() - actualEmojiBean2.getSerialNumber();
        }
    }

    /**
     * Static forwarder to zipFileOf on the given manager.
     */
    public static File zipFileFor(DynamicEmojiManager dynamicEmojiManager, String groupName) {
        return dynamicEmojiManager.zipFileOf(groupName);
    }
    
    /**
     * Static forwarder to installGroup on the given manager.
     */
    public static void installGroupFor(DynamicEmojiManager dynamicEmojiManager, File file, String groupName) {
        dynamicEmojiManager.installGroup(file, groupName);
    }
}
