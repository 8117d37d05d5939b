/*
 * Holds route path constants and, at class load, collects each String field's value into fields.
 * The lookup methods scan that list by substring: getAppScheme and isInApp match a URI host
 * against the paths, and getGroup returns the first segment of the first path that contains a
 * given path.
 */
package com.privinia.zzkit.base;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Keep
public class RP {

    /**
     * Filled once by the static block; its own type is a parameterized List, so the String check
     * skips it.
     */
    public static List<String> fields = new ArrayList<>();

    static {
        // The constants below are compile-time constant expressions, so they already hold their
        // values when this block runs, even though they are declared after it. A String field
        // without a constant initializer would be read as null here. getDeclaredFields has no
        // guaranteed order, so neither has fields.
        Field[] fs = RP.class.getDeclaredFields();
        for (Field field : fs) {
            try {
                String field_type = field.getGenericType().toString();
                if (field_type.equals("class java.lang.String")) {
                    fields.add((String) field.get(null));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getAppScheme(Uri uri) {
        // Returns the first path that contains the host; for example, host "splash" gives
        // "/base/splash". No match or no host gives an empty string.
        for (String s : fields) {
            String host = uri.getHost();
            if (host != null && s.contains(host)) {
                return s;
            }
        }
        return "";
    }

    public static String getGroup(String path) {
        for (int i = 0; i < fields.size(); i++) {
            String current_field = fields.get(i);
            if (current_field.contains(path)) {
                // indexOf from 1 skips the leading slash. For "detail_brand" the match
                // "/baike/detail_brand" gives end 6 and "/baike"; a path with no second slash is
                // returned whole.
                int end = current_field.indexOf("/", 1);
                return current_field.substring(0, end < 0 ? current_field.length() : end);
            }
        }
        return "";
    }

    public static boolean isInApp(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        Uri uri = Uri.parse(scheme);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        for (String s : fields) {
            // A substring test, so a host such as "shequ" matches "/shequ" and every path under
            // it.
            if (s.contains(host)) {
                return true;
            }
        }
        return false;
    }

    public static final String BASE               = "/base";
    public static final String BASE_SEARCH        = "/search";
    public static final String BASE_BAIKE         = "/baike";
    public static final String BASE_SHEQU         = "/shequ";
    public static final String BASE_HAOJIA        = "/haojia";
    public static final String HOME_PATH          = BASE + "/home";
    public static final String SPLASH_PATH        = BASE + "/splash";
    public static final String BRANDETAIL_PATH    = BASE_BAIKE + "/detail_brand";
    public static final String SHEQU_BASK_LIST    = BASE_SHEQU + "/bask_list";
    public static final String SHEQU_DETAIL_PATH  = BASE_SHEQU + "/detail_shequ";
    public static final String HAOJIA_DETAIL_PATH = BASE_HAOJIA + "/detail_haojia";
    public static final String BAIKE_DETAIL_PATH  = BASE_BAIKE + "/detail_baike";

    public static final String PATH_ACTIVITY_PERMISSION_INTRO  = BASE + "/permission_intro";
    public static final String PATH_ACTIVITY_BASK_INFO         = BASE_SHEQU + "/detail_shaiwu";
    public static final String PATH_ACTIVITY_BRAND_FILTER      = BASE_BAIKE + "/wiki_activity_brand_filter";
    public static final String PATH_ACTIVITY_BRAND_SERIES      = BASE_BAIKE + "/wiki_activity_brand_series";
    public static final String PATH_ACTIVITY_SEARCH_INPUT      = BASE_SEARCH + "/common_search";
    public static final String PATH_ACTIVITY_SEARCH_RESULT     = BASE_SEARCH + "/common_search_result";
    public static final String BASE_USER                       = "/user";
    public static final String PATH_ACTIVITY_SETTINGS          = BASE_USER + "/settings";
    public static final String PATH_ACTIVITY_PERSONAL_INFO     = BASE_USER + "/personal_info";
}
