/*
 * Shared helpers for screen sizes and unit conversions, device identity, lenient Gson reads,
 * comment likes and a detail cache. getDeviceId tries getImei, then getAndroidId, then a random
 * id. getImei and the random id both persist through getPref and putPref in the "device_sp"
 * preferences. Because putPref removes a key when given an empty value, a missing IMEI is looked
 * up again on every call. The JSON readers build on each other: getNestedString and
 * getJsonObjectAt go through getJsonObject and getString, and isEmpty goes through hasKey.
 */
package e.j.i.device;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.login.listener.LoginChecker;

import image.loader.ImageLoader;
import image.loader.ImageLoaderContract;

import java.io.File;
import java.security.SecureRandom;

public class DensityUtils
{
  /**
   * Keys in the "device_sp" preferences, read and written by getPref and putPref.
   */
  public static String imeiKey = "device_imei";
  public static String deviceIdKey = "device_device_id";
  public static String defaultDeviceIdKey = "default_device_id";
  /**
   * Created lazily by getImageLoader. A direct assignment to this public field replaces that
   * instance for later callers.
   */
  public static ImageLoaderContract imageLoader;
  
  // Caps a dialog's content at the given width and height (0 leaves that side alone) once it has
  // been measured.
  public static void applyMaxSize(final ViewGroup content, final int maxWidth, final int maxHeight)
  {
    // Posting runs the resize after the pending layout pass, when the measured sizes are known.
    // Example: measured width 900 with maxWidth 600 gives 600, while a measured 400 stays 400.
    content.post(new Runnable()
    {
      public void run()
      {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (maxWidth > 0) {
          params.width = Math.min(content.getMeasuredWidth(), maxWidth);
        }
        if (maxHeight > 0) {
          params.height = Math.min(content.getMeasuredHeight(), maxHeight);
        }
        content.setLayoutParams(params);
      }
    });
  }
  
  /**
   * Divides by density, so it turns pixels into dp. Adding 0.5 before truncation rounds half up
   * for positive values: 100 px at density 2.75 is 36.36, which becomes 36.
   */
  public static int convertDimension(Context context, float value, boolean round)
  {
    float density = context.getResources().getDisplayMetrics().density;
    if (round) {
      return (int)(value / density + 0.5F);
    }
    return (int)(value / density);
  }
  
  public static int dipToPx(Context context, float dip)
  {
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. The result is truncated, whereas dpToPx rounds: 10 dp
    // at density 2.75 gives 27 here and 28 there.
    return (int)TypedValue.applyDimension(1, dip, context.getResources().getDisplayMetrics());
  }
  
  public static int dpToPx(Context context, float dp)
  {
    return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
  }
  
  /** The mini program's version as WeChat and QQ number it: 0 release, 1 test, 2 preview. */
  public static int toMiniProgramType(int programType)
  {
    // Any value outside 0 to 2 falls back to 0; for example, 5 gives 0.
    return programType >= 0 && programType <= 2 ? programType : 0;
  }

  public static String generateRandomId()
  {
    StringBuilder builder = new StringBuilder(32);
    String alphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    SecureRandom random = new SecureRandom();
    int i = 0;
    while (i < 32)
    {
      // The bound 62 equals the alphabet's length, so every symbol can be drawn. 32 draws give a
      // 32-character id.
      builder.append(alphabet.charAt(random.nextInt(62)));
      i += 1;
    }
    return builder.toString();
  }
  
  public static String getAndroidId(Context context)
  {
    String androidId;
    boolean empty;
    try
    {
      // "android_id" is the Settings.Secure.ANDROID_ID key. A lookup that throws and an empty
      // value both give "".
      androidId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), "android_id");
      empty = TextUtils.isEmpty(androidId);
    }
    catch (Exception e)
    {
      return "";
    }
    if (empty) {
      return "";
    }
    return androidId;
  }
  
  // Falls back from the IMEI to the Android ID, then to a stored random id.
  public static String getDeviceId(Context context)
  {
    String deviceId = getImei(context);
    if (TextUtils.isEmpty(deviceId)) {
      deviceId = getAndroidId(context);
    }
    if (TextUtils.isEmpty(deviceId))
    {
      deviceId = getPref(context, deviceIdKey);
      if (TextUtils.isEmpty(deviceId))
      {
        deviceId = generateRandomId();
        // Storing the random id keeps it stable across calls for as long as both the IMEI and the
        // Android ID stay empty.
        putPref(context, deviceIdKey, deviceId);
      }
    }
    // Every branch returns the id after LoginChecker.transform, never the raw value.
    return LoginChecker.transform(deviceId);
  }
  
  public static String getDeviceModel()
  {
    String model = Build.MODEL;
    if (model != null) {
      // The pattern removes all whitespace, inner spaces included: "Pixel 7 Pro" becomes
      // "Pixel7Pro".
      return model.trim().replaceAll("\\s*", "");
    }
    return "";
  }
  
  public static String getAppName(Context context)
  {
    ApplicationInfo info = context.getApplicationInfo();
    // String.valueOf turns a null label into the text "null".
    return String.valueOf(context.getPackageManager().getApplicationLabel(info));
  }
  
  // The context an image load is tied to: the Activity, the Fragment's or View's context, or the
  // Context itself; null for anything else.
  public static Context getContext(Object model)
  {
    // androidx Fragments give their own context, which can be null when they are not attached.
    // Platform Fragments give their Activity.
    if (model instanceof Activity) {
      return (Activity)model;
    }
    if (model instanceof Fragment) {
      return ((Fragment)model).getContext();
    }
    if (model instanceof android.app.Fragment) {
      return ((android.app.Fragment)model).getActivity();
    }
    if (model instanceof View) {
      return ((View)model).getContext();
    }
    if (model instanceof Context) {
      return (Context)model;
    }
    return null;
  }
  
  // Bytes of a file, or of all files under a folder.
  public static long getFileSize(File file)
  {
    if (file == null || !file.exists()) {
      return 0L;
    }
    if (!file.isDirectory()) {
      return file.length();
    }
    long size = 0L;
    // listFiles gives null for an unreadable folder, which then counts as 0 bytes.
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        size += getFileSize(child);
      }
    }
    return size;
  }
  
  public static synchronized ImageLoaderContract getImageLoader()
  {
    // The method is synchronized, so concurrent first calls create only one loader.
    if (imageLoader == null) {
      imageLoader = new ImageLoader();
    }
    return imageLoader;
  }
  
  // The JSON readers below give "", 0 or null when the object or the key is missing or null.
  public static String getString(JsonObject json, String key)
  {
    if (json == null || !json.has(key) || json.get(key).isJsonNull()) {
      return "";
    }
    JsonElement element = json.get(key);
    // Primitives give their plain text (a JSON string loses its quotes). Objects and arrays give
    // their serialized JSON.
    if (element.isJsonPrimitive()) {
      return element.getAsString();
    }
    return element.toString();
  }
  
  public static int getInt(JsonObject json, String key)
  {
    try
    {
      if (json == null || !json.has(key) || json.get(key).isJsonNull()) {
        return 0;
      }
      // A value that cannot be read as an int, such as "abc" or an array, throws and is caught as
      // 0.
      return json.get(key).getAsInt();
    }
    catch (Exception e)
    {
      return 0;
    }
  }
  
  public static JsonObject getJsonObject(JsonObject json, String key)
  {
    // A value of the wrong type gives null rather than throwing.
    if (json == null || !json.has(key) || !json.get(key).isJsonObject()) {
      return null;
    }
    return json.getAsJsonObject(key);
  }
  
  public static JsonArray getJsonArray(JsonObject json, String key)
  {
    if (json == null || !json.has(key) || !json.get(key).isJsonArray()) {
      return null;
    }
    return json.getAsJsonArray(key);
  }
  
  public static String getImei(Context context)
  {
    // A cached IMEI is returned before any permission check.
    String cached = getPref(context, imeiKey);
    if (!TextUtils.isEmpty(cached)) {
      return cached;
    }
    try
    {
      // 0 is PERMISSION_GRANTED. A throw from the telephony calls below returns "" and skips the
      // cache write.
      if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
        return "";
      }
      TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
      String deviceId = telephonyManager.getDeviceId();
      if (TextUtils.isEmpty(deviceId)) {
        deviceId = telephonyManager.getSimSerialNumber();
      }
      if (!TextUtils.isEmpty(deviceId))
      {
        // an id made only of zeros is treated as missing
        boolean allZeros = true;
        // Example: "000000" keeps allZeros true and becomes "". A single non-zero digit keeps the
        // value.
        for (int i = 0; i < deviceId.length(); i++)
        {
          if (!"0".equals(String.valueOf(deviceId.charAt(i)))) {
            allZeros = false;
          }
        }
        if (allZeros) {
          deviceId = "";
        }
      }
      else
      {
        deviceId = "";
      }
      // An empty result removes the key instead of storing "", so the next call queries the phone
      // again.
      putPref(context, imeiKey, deviceId);
      return deviceId;
    }
    catch (Exception e)
    {
      return "";
    }
  }
  
  public static int getScreenHeight(Context context)
  {
    // "window" is Context.WINDOW_SERVICE. getRealMetrics counts the system bars, while the
    // resource fallback and getScreenWidth use app display metrics, so height and width may come
    // from different sources.
    WindowManager windowManager = (WindowManager)context.getSystemService("window");
    if (windowManager == null) {
      return context.getResources().getDisplayMetrics().heightPixels;
    }
    Display display = windowManager.getDefaultDisplay();
    DisplayMetrics metrics = new DisplayMetrics();
    display.getRealMetrics(metrics);
    return metrics.heightPixels;
  }
  
  public static int getScreenWidth(Context context)
  {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
  
  public static int getScreenWidthDp(Context context)
  {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    // Example: 1080 px at density 2.75 is 392.7, which is truncated to 392.
    return (int)(metrics.widthPixels / metrics.density);
  }
  
  public static int getStatusBarHeight(Context context)
  {
    try
    {
      // Reads the platform's own dimen. An id of 0 means the resource does not exist, and 0 is
      // returned.
      int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
      if (resourceId > 0)
      {
        int height = context.getResources().getDimensionPixelSize(resourceId);
        return height;
      }
      return 0;
    }
    catch (Resources.NotFoundException e)
    {
      e.printStackTrace();
    }
    return 0;
  }
  
  public static String getPref(Context context, String key)
  {
    // 0 is MODE_PRIVATE. Missing keys read as "", the same as removed ones.
    return context.getSharedPreferences("device_sp", 0).getString(key, "");
  }
  
  public static void putPref(Context context, String key, String value)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences("device_sp", 0).edit();
    if (TextUtils.isEmpty(value)) {
      editor.remove(key);
    } else {
      editor.putString(key, value);
    }
    editor.apply();
  }
  
  public static int pxToDp(Context context, float px)
  {
    // Rounds, by calling convertDimension with round set to true.
    return convertDimension(context, px, true);
  }

  /**
   * Reports an event from the web page (such as the file picker's accept type) to the log.
   */
  public static void send(String event, String value)
  {
    // The event name becomes the log tag and the value the message.
    android.util.Log.i(event, value);
  }

  /**
   * The screen's density in dots per inch, as text.
   */
  public static String getDensityInfo(Context context) {
    return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
  }
  /**
   * What a hidden comment shows until the user logs in and its text is fetched, at the comment's
   * text size (sp).
   */
  public static CharSequence getHiddenContentText(Context context, int textSize) {
    android.text.SpannableString text = new android.text.SpannableString(context.getString(com.privinia.core.module_comment_library.R.string.comment_hidden_content));
    // The span covers the whole string, and its true flag treats the size as density-independent.
    text.setSpan(new android.text.style.AbsoluteSizeSpan(textSize, true), 0, text.length(), 0);
    return text;
  }

  /**
   * A tap on a comment's like: logged out it opens the login page; a comment not yet liked is liked
   * at once on screen and on the server. True when the comment's like state changed.
   */
  public static boolean handleApprove(Context context, com.privinia.core.module_comment_library.beans.CommentItemBean comment) {
    if (comment == null) {
      return false;
    }
    if (!LoginChecker.isLoggedIn()) {
      if (context instanceof androidx.fragment.app.FragmentActivity) {
        // The login callback does nothing, so after logging in the user has to tap again.
        LoginChecker.checkLogin((androidx.fragment.app.FragmentActivity) context, () -> { });
      }
      return false;
    }
    if (comment.isHadZan()) {
      app.common.util.ToastUtils.showToastText(context, "您已经赞过了");
      return false;
    }
    // The like is recorded locally before the request is sent, and true is returned without
    // waiting for the server.
    comment.hadZan = true;
    comment.up_num++;
    java.util.Map<String, String> params = new java.util.HashMap<>();
    params.put("comment_id", comment.getComment_id());
    app.data.ApiClient.getInstance().postObservable("https://union-api.deals.example/v1/user/comment/like", params, com.privinia.zzkit.bean.BaseBean.class);
    return true;
  }

  /** Whether the object has a non-null value under the key. */
  public static boolean hasKey(JsonObject json, String key) {
    // A key present with a JSON null counts as absent.
    return json != null && json.has(key) && !json.get(key).isJsonNull();
  }

  /** Whether the object has no value, or an empty array or object, under the key. */
  public static boolean isEmpty(JsonObject json, String key) {
    if (!hasKey(json, key)) {
      return true;
    }
    com.google.gson.JsonElement value = json.get(key);
    // && binds tighter than ||. Only empty arrays or objects count as empty; a primitive, even "",
    // does not.
    return value.isJsonArray() && value.getAsJsonArray().size() == 0
        || value.isJsonObject() && value.getAsJsonObject().size() == 0;
  }

  /** The string at the end of a path of keys ("" where the path breaks off). */
  public static String getNestedString(JsonObject json, String[] path) {
    // Walks every key but the last. A missing object turns json null, and the later calls then
    // give "". The path needs at least one key, since an empty array fails on path.length - 1.
    for (int i = 0; i < path.length - 1; i++) {
      json = getJsonObject(json, path[i]);
    }
    return getString(json, path[path.length - 1]);
  }

  /** The object under the key in the array's object at that index (null where there is none). */
  public static JsonObject getJsonObjectAt(JsonArray array, int index, String key) {
    // A negative or too-large index, or a non-object element, gives null without throwing.
    if (array == null || index < 0 || index >= array.size() || !array.get(index).isJsonObject()) {
      return null;
    }
    return getJsonObject(array.get(index).getAsJsonObject(), key);
  }

  /** A detail page's stored copy under that key, from the detail cache (null if none). */
  public static com.privinia.core.compat.common.cache.DetailDataSaveBean loadDetailData(app.data.CacheCompatProvider provider, String key) {
    // The cast requires the provider's validator to be a DetailCacheRepository; any other type
    // throws ClassCastException.
    return ((app.data.DetailCacheRepository) provider.getValidator()).loadCachedObject(key, com.privinia.core.compat.common.cache.DetailDataSaveBean.class);
  }

  /** Stores a detail page's copy in the detail cache, replacing the one under its key. */
  public static void saveDetailData(app.data.CacheCompatProvider provider, com.privinia.core.compat.common.cache.DetailDataSaveBean bean) {
    ((app.data.DetailCacheRepository) provider.getValidator()).saveDetailBean(new com.google.gson.Gson().toJsonTree(bean).getAsJsonObject());
  }

  /**
   * Does the same as saveDetailData, replacing the stored copy under the bean's key.
   */
  public static void updateDetailData(app.data.CacheCompatProvider provider, com.privinia.core.compat.common.cache.DetailDataSaveBean bean) {
    saveDetailData(provider, bean);
  }
}
