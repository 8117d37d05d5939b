/*
 * Static helpers for channel ids. Two membership tests parse a string id against fixed integer
 * sets. A lookup maps an integer type to a fixed channel-name string, and a reader returns the
 * current theme's action bar height in pixels. None of them keep state between calls, so they can
 * be called in any order. actionBarAttrs is the only shared field and is the attribute list handed
 * to the theme.
 */
package app.filter.channel;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import com.privinia.core.compat.R;

import java.util.Arrays;
import java.util.List;

public class ChannelUtils {
    /**
     * One-element attribute array; index 0 of the TypedArray obtained from it holds the action bar
     * size read in getActionBarSize.
     */
    public static final int[] actionBarAttrs = {R.attr.actionBarSize};

    /**
     * Returns true only when channelId parses to one of the five listed ints. For example, "11"
     * gives true, while "12", "abc", " 6" or null either fail to parse or miss and give false.
     */
    public static boolean isListChannel(String channelId) {
        List<Integer> channels = Arrays.asList(6, 8, 11, 31, 66);
        // -1 is the fallback when parsing fails; it is not in the list, so any unparsable id
        // yields false.
        int id = -1;
        try {
            id = Integer.parseInt(channelId);
        } catch (Exception ignored) {
        }
        return channels.contains(id);
    }

    /**
     * Same parse-and-match pattern as isListChannel, but the set holds only 80, so only strings
     * parsing to 80, such as "80", return true.
     */
    public static boolean isZhiyoushuoChannel(String channelId) {
        List<Integer> channels = Arrays.asList(80);
        int id = -1;
        try {
            id = Integer.parseInt(channelId);
        } catch (Exception ignored) {
        }
        return channels.contains(id);
    }

    /**
     * Returns the theme's action bar size in pixels, or 0 when the context, its theme or the
     * styled attributes are null.
     */
    public static int getActionBarSize(Context context) {
        if (context == null) {
            return 0;
        }

        Resources.Theme theme = context.getTheme();
        if (theme == null) {
            return 0;
        }

        TypedArray typedArray = theme.obtainStyledAttributes(actionBarAttrs);
        if (typedArray == null) {
            return 0;
        }

        // getDimension converts to pixels and returns the default 0 when the attribute is unset;
        // the cast then truncates, so 56.7 becomes 56.
        final float value = typedArray.getDimension(0, 0);
        // The TypedArray is recycled after reading so it can be reused; it must not be accessed
        // after this call.
        typedArray.recycle();
        return (int) value;
    }

    /**
     * Maps a numeric type to its channel-name string through a fixed switch. Types 1 and 3 give
     * the same name, and any unlisted type, such as 4, 29 or a negative value, falls through to
     * the default string.
     */
    public static String getChannelName(int type) {
        String channelName;
        switch (type) {
            case 1:
                channelName = "youhui";
                break;
            case 2:
                channelName = "faxian";
                break;
            case 3:
                channelName = "youhui";
                break;
            case 5:
                channelName = "haitao";
                break;
            case 6:
                channelName = "news";
                break;
            case 7:
                channelName = "zhongce";
                break;
            case 8:
                channelName = "pingce";
                break;
            case 9:
                channelName = "qingdan";
                break;
            case 10:
                channelName = "zhuanti";
                break;
            case 11:
                channelName = "yuanchuang";
                break;
            case 12:
                channelName = "wiki";
                break;
            case 13:
                channelName = "dianping";
                break;
            case 14:
                channelName = "wiki_topic";
                break;
            case 15:
                channelName = "duihuan";
                break;
            case 16:
                channelName = "second";
                break;
            case 17:
                channelName = "haowu";
                break;
            case 18:
                channelName = "menhu";
                break;
            case 19:
                channelName = "shequ";
                break;
            case 20:
                channelName = "zhuanlan";
                break;
            case 21:
                channelName = "geren";
                break;
            case 22:
                channelName = "shai";
                break;
            case 23:
                channelName = "user";
                break;
            case 24:
                channelName = "baicai";
                break;
            case 25:
                channelName = "coupon";
                break;
            case 26:
                channelName = "ask";
                break;
            case 27:
                channelName = "picture";
                break;
            case 28:
                channelName = "taobaoc";
                break;
            case 30:
                channelName = "pinpai";
                break;
            case 31:
                channelName = "pinpai_zhuanti";
                break;
            case 38:
                channelName = "video";
                break;
            case 39:
                channelName = "yinqing";
                break;
            case 44:
                channelName = "brand";
                break;
            case 45:
                channelName = "dingyue_url";
                break;
            case 48:
                channelName = "live";
                break;
            case 51:
                channelName = "api_article";
                break;
            case 52:
                channelName = "tbquan";
                break;
            case 66:
                channelName = "bangdan";
                break;
            case 76:
                channelName = "article";
                break;
            case 80:
                channelName = "zhiyoushuo";
                break;
            case 87:
                channelName = "ku_day_know";
                break;
            case 97:
                channelName = "pool_fold";
                break;
            case 98:
                channelName = "pool_jucu";
                break;
            case 109:
                channelName = "service_tag";
                break;
            case 126:
                channelName = "mingci";
                break;
            // Fallback for every type without its own case.
            default:
                channelName = "无";
                break;
        }
        return channelName;
    }
}
