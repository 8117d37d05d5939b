/*
 * Wraps the login module and the account store behind static calls, next to unrelated helpers for
 * images, links, networks and feed cards. The class keeps no state besides the two TLS objects:
 * getUser parses the stored account JSON on every call, and getUserId, getSendBy, getUserInfo and
 * isLoggedIn build on it, while getSession feeds getToken and its aliases. Writes go through
 * account(), which opens a store handle per call. LoginManager is reached only through
 * loginManager(), which initialises it first each time. requestUserInfo fetches the account from
 * the server, and registerRefreshTask stores that answer before running its task.
 */
package app.login.listener;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;
import com.privinia.client.android.socialsdk.bean.SocialShareWebpageObject;
import com.privinia.core.detail_js.bean.ImgPlatformBean;
import com.privinia.core.detail_js.bean.ShareOnLineBean;
import com.privinia.core.zzcache.MCacheImpl;
import com.privinia.zzkit.bean.RouterParams;
import com.privinia.saas.login.data.SessionBean;
import com.privinia.saas.login.data.UserBaseInfoBean;
import com.privinia.saas.login.data.UserInfoResponse;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import app.base.UnionApplication;
import app.client.kit.http.TrustAllManager;
import app.common.util.GsonUtils;
import app.data.SaasRouter;
import app.login.callback.LoginResultCallback;
import app.net.NetworkClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import login.api.InfoApi;
import privinia.login.bridge.LoginManager;
import app.router.navigator.impl.RouterNavigator;
import app.router2.RouterService;
import com.privinia.zzkit.base.RP;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide login state and helpers. The login state lives in the account store
 * "key_saas_login_config_follow_account_cache": the session as SessionBean JSON under
 * "key_user_session" (AssistActivity writes it) and the account as JSON under "key_user_info".
 */
public class LoginChecker {
    /**
     * Every account read and write opens the store with this name.
     */
    private static final String KEY_SAAS_LOGIN_CONFIG_FOLLOW_ACCOUNT_CACHE = "key_saas_login_config_follow_account_cache";
    private static final String KEY_USER_SESSION = "key_user_session";
    private static final String KEY_USER_INFO = "key_user_info";
    /**
     * The raw user-info response text, kept apart from the parsed account under key_user_info.
     */
    private static final String KEY_USER_INFO_DATA = "key_user_info_data";
    /**
     * Written by saveLoginTime and removed by clearUserInfo.
     */
    private static final String KEY_USER_LOGIN_TIME = "key_user_login_time";

    /**
     * Both are created lazily on first request under the class lock and kept for the life of the
     * process.
     */
    private static X509TrustManager trustManager;
    private static SSLSocketFactory socketFactory;

    /**
     * One shared instance, so the socket factory and OkHttp check certificates with the same
     * manager.
     */
    public static synchronized X509TrustManager getTrustManager() {
        // The check and the assignment run under the class lock, so concurrent first callers get
        // one instance.
        if (trustManager == null) {
            trustManager = new TrustAllManager();
        }
        return trustManager;
    }

    public static synchronized SSLSocketFactory getSocketFactory() {
        if (socketFactory == null) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // The context is built on the shared trust manager and a fresh SecureRandom; the
                // resulting factory is cached.
                sslContext.init(null, new TrustManager[]{getTrustManager()}, new SecureRandom());
                socketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                // A missing TLS provider or failed init becomes an unchecked exception;
                // socketFactory stays null, so the next call tries again.
                throw new IllegalStateException(e);
            }
        }
        return socketFactory;
    }

    /**
     * The stored account, or null when nobody is logged in or the stored text is not a JSON
     * object.
     */
    public static JsonObject getUser() {
        // Read from the store on each call; nothing is held in memory here.
        String json = new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_ACCOUNT_CACHE).getString(KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // Stored text that parses to an array or a primitive, e.g. [], counts as no account,
            // as does text that fails to parse.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The account's privinia_id; "" when nobody is logged in.
     */
    public static String getUserId() {
        JsonObject user = getUser();
        // A missing field or a JSON null gives ""; a numeric id comes back as its text, e.g. 42
        // gives "42".
        if (user == null || !user.has("privinia_id") || user.get("privinia_id").isJsonNull()) {
            return "";
        }
        return user.get("privinia_id").getAsString();
    }

    /**
     * The value of the stored session, possibly still URL-encoded; "" when there is none.
     */
    public static String getSession() {
        String json = new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_ACCOUNT_CACHE).getString(KEY_USER_SESSION, "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            // E.g. stored {"value":"abc"} gives abc; text without a non-null value field, or text
            // that fails to parse, gives "".
            if (element.isJsonObject() && element.getAsJsonObject().has("value")
                    && !element.getAsJsonObject().get("value").isJsonNull()) {
                return element.getAsJsonObject().get("value").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Device ids are sent as Base64 of their UTF-8 bytes, without line breaks; null or "" gives "".
     */
    public static String transform(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        // E.g. abc becomes YWJj.
        return Base64.encodeToString(deviceId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The default device id goes out in the same form as the other device ids.
     */
    public static String formatDeviceId(String deviceId) {
        return transform(deviceId);
    }

    /**
     * Opens an in-app scheme such as privinia://haojia/detail_haojia?article_id=1: the host names
     * the route group, so the route is the group's path plus the URI's path, and the query
     * parameters become extras. Any other link (a web page's) opens in the H5 page.
     */
    public static void openScheme(String url, Context context) {
        // RP.isInApp decides the branch; any URL it rejects goes to SaasRouter with empty router
        // params.
        if (!RP.isInApp(url)) {
            SaasRouter.withParams(new RouterParams()).openSaasPage(context, url);
            return;
        }
        Uri uri = Uri.parse(url);
        // RP.getGroup maps the host to a group path that is put before the URI's own path; the
        // rebuilt URI keeps its scheme, host and query, so the navigator still reads the
        // parameters from it.
        String path = RP.getGroup(uri.getHost()) + uri.getPath();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.buildUpon().path(path).build());
        ((RouterNavigator) RouterService.getNavigator()).buildFromIntent(intent).postcard.navigation(context);
    }

    /**
     * The login module, started on first use with the configuration this device cached.
     */
    private static LoginManager loginManager() {
        // init2 runs on every call, not just the first, with the application instance and a null
        // second argument, before getInstance is read.
        LoginManager.init2(UnionApplication.instance, null);
        return LoginManager.getInstance();
    }

    /**
     * A new store handle per call; every login key is read and written through it.
     */
    private static MCacheImpl account() {
        return new MCacheImpl(KEY_SAAS_LOGIN_CONFIG_FOLLOW_ACCOUNT_CACHE);
    }

    /**
     * Logged in once the login stored both a session and the account.
     */
    public static boolean isLoggedIn() {
        // Both are needed: a session without a parseable account, or an account without a session
        // value, counts as logged out.
        return !TextUtils.isEmpty(getSession()) && getUser() != null;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * The stored account, or null when nobody is logged in.
     */
    public static UserBaseInfoBean getUserInfo() {
        JsonObject user = getUser();
        // The stored JSON is parsed again on each call, so every call returns a new bean.
        return user == null ? null : GsonUtils.fromJsonObject(user, UserBaseInfoBean.class);
    }

    public static UserBaseInfoBean getLoginUser() {
        return getUserInfo();
    }

    /**
     * The session value that the login server's requests carry as their token; "" when there is
     * none.
     */
    public static String getToken() {
        return getSession();
    }

    public static String getConfigParam() {
        return getToken();
    }

    public static String getParams() {
        return getToken();
    }

    public static void saveSession(FragmentActivity activity, SessionBean session) {
        // A null session stores "", which getSession and isLoggedIn then read as no session; the
        // activity is not used.
        account().putString(KEY_USER_SESSION, session == null ? "" : GsonUtils.toJson(session));
    }

    public static void saveAccount(UserBaseInfoBean account) {
        // Overwrites the whole stored account with the bean's JSON; the raw response under
        // key_user_info_data is left as it was.
        account().putString(KEY_USER_INFO, GsonUtils.toJson(account));
    }

    public static void saveUserInfo(UserBaseInfoBean account) {
        saveAccount(account);
    }

    /**
     * The user-info answer as the server sent it.
     */
    public static void saveUserInfoData(String json) {
        account().putString(KEY_USER_INFO_DATA, json);
    }

    public static void saveRawUserInfo(String json) {
        saveUserInfoData(json);
    }

    public static String getUserDataJson() {
        // "" when no response has been stored.
        return account().getString(KEY_USER_INFO_DATA, "");
    }

    public static String getCachedUserInfo() {
        return getUserDataJson();
    }

    public static void saveLoginTime(long time) {
        account().putLong(KEY_USER_LOGIN_TIME, time);
    }

    /**
     * Fetches the logged-in user's info with the stored session: the parsed answer and its raw
     * text, delivered on the main thread.
     */
    public static Observable<Pair<UserInfoResponse, String>> requestUserInfo() {
        // Nothing runs until subscribed; the call is subscribed on the io scheduler and observed
        // on the main thread, and a parse failure in map reaches the subscriber as an error. The
        // Pair's second value is the raw response text.
        return NetworkClient.createService(InfoApi.class, "https://api.example/v1/user/")
                .getInfo(getToken())
                .map(json -> new Pair<>(GsonUtils.fromJson(json, UserInfoResponse.class), json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forgets the session and the account.
     */
    public static void clearUserInfo() {
        // All four login keys go, so isLoggedIn turns false and the raw response and login time
        // are removed too.
        account().remove(KEY_USER_SESSION);
        account().remove(KEY_USER_INFO);
        account().remove(KEY_USER_INFO_DATA);
        account().remove(KEY_USER_LOGIN_TIME);
    }

    public static void clearLogin() {
        clearUserInfo();
    }

    public static void clearLoginInfo() {
        clearUserInfo();
    }

    /**
     * The risk page's answer to the screen that opened it for a result: RESULT_OK when the check
     * passed, with the outcome under "risk_verify_result".
     */
    public static void setRiskVerifyResult(Activity activity, boolean passed) {
        // The extra is set on both outcomes, so a caller sees false alongside RESULT_CANCELED.
        activity.setResult(passed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().putExtra("risk_verify_result", passed));
    }

    /**
     * Logs out: clears the session and tells the listeners (LoginParams on EventBus).
     */
    public static void logout() {
        // Delegates to LoginManager.logout after the init in loginManager().
        loginManager().logout();
    }

    /**
     * The server said the session is over: log out, and when asked, open the login page.
     */
    public static void handleLogout(Context context, boolean showLogin) {
        logout();
        // The login page opens only for a FragmentActivity context, with no callback, so its
        // result is not reported here; any other context only logs out, whatever showLogin says.
        if (showLogin && context instanceof FragmentActivity) {
            loginManager().login((FragmentActivity) context, null);
        }
    }

    public static void forceLogout(FragmentActivity activity, boolean showLogin) {
        handleLogout(activity, showLogin);
    }

    /**
     * Tells the callback at once when logged in; otherwise opens the login page, whose result goes
     * to the callback.
     */
    public static void checkLogin(FragmentActivity activity, LoginResultCallback callback) {
        // The callback goes straight to LoginManager.login, which decides what happens when a user
        // is already logged in.
        loginManager().login(activity, callback);
    }

    /**
     * Runs the action at once when logged in; otherwise opens the login page and runs it after a
     * successful login.
     */
    public static void checkLogin(FragmentActivity activity, Runnable action) {
        // Only onLoginSuccess runs the action; cancel, start, end and reset do nothing, so a
        // cancelled login drops the action.
        checkLogin(activity, new LoginResultCallback() {
            @Override
            public void onLoginSuccess(UserBaseInfoBean data) {
                action.run();
            }

            @Override
            public void onLoginCancel() {
            }

            @Override
            public void onLoginStart() {
            }

            @Override
            public void onLoginEnd() {
            }

            @Override
            public void onLoginReset() {
            }
        });
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public static void copyText(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever was on the clipboard; the clip label is always comment, whatever the
        // text.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("comment", text));
        app.common.util.ToastUtils.showToastText(context, "复制成功");
    }

    /**
     * A new list with the same items, which the caller may change without touching the original.
     */
    public static <T> List<T> copyList(List<T> list) {
        // A shallow copy: the items themselves are shared, and a null list throws.
        return new ArrayList<>(list);
    }

    /**
     * Whether the URL's host is the given host or one of its subdomains.
     */
    public static boolean containsHost(String url, String host) {
        // A null or empty URL, or one without a host, gives false.
        String urlHost = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        // Subdomains match only at a dot: for host b.c, a.b.c matches but xb.c does not.
        return urlHost != null && (urlHost.equals(host) || urlHost.endsWith("." + host));
    }

    /**
     * Unpacks the zip file at zipPath into destDir (folders included).
     */
    public static void unzip(String zipPath, String destDir) throws java.io.IOException {
        // The destination is made canonical first, so the prefix check below compares fully
        // resolved paths.
        java.io.File root = new java.io.File(destDir).getCanonicalFile();
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.FileInputStream(zipPath))) {
            for (java.util.zip.ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                java.io.File out = new java.io.File(root, entry.getName()).getCanonicalFile();
                // An entry whose name resolves outside the destination, e.g. ../x, stops the whole
                // unpack with an IOException; files already written stay.
                if (!out.toPath().startsWith(root.toPath())) {
                    throw new java.io.IOException("Entry outside destination folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    // Folder entries are created and skipped; file entries get their parent
                    // folders made first, as a zip need not list its folders.
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                // Copies only the current entry, since ZipInputStream reports end of stream at
                // each entry's end; an existing file is replaced.
                java.nio.file.Files.copy(in, out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The Wi-Fi interface's hardware address, "" when the system hides it.
     */
    public static String getMac() {
        try {
            // No wlan0 interface gives null from getByName, and a null address fails in the loop;
            // both end as "" through the catch.
            byte[] mac = java.net.NetworkInterface.getByName("wlan0").getHardwareAddress();
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                // Each byte becomes two lowercase hex digits joined by colons, e.g. bytes 0A and
                // FF give 0a:ff; a negative byte prints as its low eight bits.
                sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The active network's type (ConnectivityManager.TYPE_*), -1 when offline.
     */
    public static int getNetworkType(Context context) {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Connected is required, not just present: a network still connecting also gives -1.
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    /**
     * The advertising id; this build has no OAID provider, so it is "".
     */
    public static String getOaid() {
        return "";
    }

    /**
     * The logged-in user's send_by code, "" when there is none.
     */
    public static String getSendBy() {
        JsonObject user = getUser();
        // Same rules as getUserId: a missing field or a JSON null gives "".
        return user != null && user.has("send_by") && !user.get("send_by").isJsonNull() ? user.get("send_by").getAsString() : "";
    }

    /**
     * Opens the image browser on imgUrl among imgList, with what its share button shares.
     */
    public static void openImagePreview(Activity activity, List<String> imgList, String imgUrl, String title, String shareUrl, String price, boolean showShare, int shareType, String shareContent, String shareOther) {
        Intent intent = new Intent().setClassName(activity, "com.privinia.zzkit.view.image_browser.ImageBrowserActivity");
        // Copied into an ArrayList because putStringArrayListExtra takes that type; a null list
        // throws.
        intent.putStringArrayListExtra("imglist", new ArrayList<>(imgList));
        intent.putExtra("image", imgUrl).putExtra("goodtitle", title).putExtra("shareUrl", shareUrl).putExtra("price", price);
        activity.startActivity(intent.putExtra("showshare", showShare).putExtra("share_type", shareType).putExtra("share_content", shareContent));
    }

    /**
     * Shows a full-screen viewer over the status bar.
     */
    public static void check(Activity activity) {
        // Applies only to the given activity's window, and stays set until that window's flags are
        // changed again.
        activity.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The bask browser's window: full screen, as the other viewers.
     */
    public static void initWindow(Activity activity) {
        check(activity);
    }

    /**
     * Saves the image at url (a web address or a file path) to the gallery: the Pictures folder
     * as name.ext (ext empty: jpg), then the media scanner. True when it was written.
     */
    public static Boolean saveImage(Context context, String url, String name, String ext) {
        java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        // E.g. name cover and ext png give Pictures/cover.png, an empty ext gives cover.jpg; an
        // existing file of that name is overwritten.
        java.io.File file = new java.io.File(dir, name + "." + (TextUtils.isEmpty(ext) ? "jpg" : ext));
        try {
            java.io.InputStream in;
            okhttp3.Response response = null;
            if (url.startsWith("http")) {
                // A new client on each call, built on the shared socket factory and trust manager
                // from the methods above.
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().sslSocketFactory(getSocketFactory(), getTrustManager()).build();
                response = client.newCall(new okhttp3.Request.Builder().url(url).build()).execute();
                // A non-2xx answer returns false before any file is opened; the response is closed
                // here because the try block below is not reached.
                if (!response.isSuccessful()) {
                    response.close();
                    return false;
                }
                in = response.body().byteStream();
            } else {
                in = new java.io.FileInputStream(url.replaceFirst("^file://", ""));
            }
            // The Pictures folder may not exist yet; mkdirs does nothing when it does.
            dir.mkdirs();
            // Naming in as source puts the stream under try-with-resources, so it closes on every
            // path, and the finally closes the response as well.
            try (java.io.InputStream source = in; java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KiB chunks and stops at the first read that returns 0 or less.
                for (int n; (n = source.read(buffer)) > 0; ) out.write(buffer, 0, n);
            } finally {
                if (response != null) response.close();
            }
            // Sent once the file is fully written, asking the media scanner to add it to the
            // gallery.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            return true;
        } catch (Exception e) {
            // Any failure, such as a missing source file or a storage error, deletes the target
            // file and returns false; this removes a file already there under that name even when
            // writing never began.
            file.delete();
            return false;
        }
    }

    /**
     * Opens the bask image and video browser on the image at index.
     */
    public static void openBaskImagePreview(Activity activity, List<ImgPlatformBean> imgList, int index, String articleId, int detailType, String title, String shareUrl, String price, boolean showShare, int shareType, String shareContent, String shareOther, boolean fromList) {
        Intent intent = new Intent().setClassName(activity, "com.privinia.zzkit.view.image_browser.BaskImgVideoBrowserActivity");
        // Copied into an ArrayList because putParcelableArrayListExtra takes that type; fromList
        // goes out as isFromBaskList.
        intent.putParcelableArrayListExtra("content", new ArrayList<>(imgList)).putExtra("index", index).putExtra("article_id", articleId);
        intent.putExtra("goodtitle", title).putExtra("shareUrl", shareUrl).putExtra("price", price).putExtra("isFromBaskList", fromList);
        activity.startActivity(intent.putExtra("showshare", showShare).putExtra("share_type", shareType).putExtra("share_content", shareContent));
    }

    /**
     * The web page share an article's share data describes, for the channel it names.
     */
    /** A detail's share data: its article fields (share_title, article_url, share_pic...) as the share sheet's bean. */
    public static ShareOnLineBean buildShareBean(JsonObject article) {
        // Maps the article's JSON fields onto ShareOnLineBean through GsonUtils with no further
        // changes.
        return GsonUtils.fromJsonObject(article, ShareOnLineBean.class);
    }

    /** On a cellular network (video plays then warn of the data it uses). */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager, no active network or no capabilities all give false, as does a Wi-Fi
        // network.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static ContentShareBaseBean toShareBean(ShareOnLineBean share) {
        // Copies the title, description, article link and share scene into a web page share
        // object; no other field of ShareOnLineBean is carried over.
        SocialShareWebpageObject bean = new SocialShareWebpageObject();
        bean.setTitle(share.getShare_title());
        bean.description = share.getDescription();
        bean.webpageUrl = share.getArticle_url();
        bean.setChannel(share.getShareScene());
        return bean;
    }

    /**
     * Fetches the user's info again and stores it, then runs the task on the main thread (also
     * when the fetch fails, with what is stored).
     */
    public static void registerRefreshTask(Runnable task) {
        requestUserInfo().subscribe(pair -> {
            // The account and raw text are stored only for a successful answer with data; a failed
            // or empty answer keeps what was stored, and the task runs in every case.
            if (pair.first != null && pair.first.isSuccess() && pair.first.getData() != null) {
                saveAccount(pair.first.getData().getAccount());
                saveUserInfoData(pair.second);
            }
            task.run();
        }, error -> task.run());
    }

    /**
     * The file path (the _data column) of the first row the content query finds, or null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Queries only the _data column and reads the first row; try-with-resources closes the
        // cursor, and a query error such as a missing column or a denied permission gives null.
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    // What the feed cards call.

    /** Whether the card this redirect opens was opened before: its link is in the read history. */
    public static boolean checkRedirect(com.privinia.zzkit.bean.RedirData redirect) {
        // A null redirect or link gives false without a lookup; otherwise each call makes a new
        // CacheCompatProvider for the history query.
        return redirect != null && redirect.getLink() != null
                && misc.feed.FeedUtils.queryHistory(new app.data.CacheCompatProvider(), redirect.getLink()) != null;
    }

    /** The title in the read colour once its card was opened, else in the normal one. */
    public static void applyTitleState(Context context, android.widget.TextView title, com.privinia.zzkit.bean.RedirData redirect) {
        // Reads the history on every call through checkRedirect.
        title.setTextColor(androidx.core.content.ContextCompat.getColor(context, checkRedirect(redirect)
                ? com.privinia.zzkit.base.R.color.title_read : com.privinia.zzkit.base.R.color.color333));
    }

    /** The share of "worth it" votes, e.g. 3 of 4 votes: "75%值". */
    public static void showWorthy(int worthy, int unworthy, android.widget.TextView view) {
        // Rounded to whole percent: 1 of 3 gives 33%值. With no votes the division is 0/0, NaN,
        // which Math.round turns into 0, so the text is 0%值.
        view.setText(Math.round(worthy * 100f / (worthy + unworthy)) + "%值");
    }

    /** How many lines the view's text takes in that width. */
    public static int countLines(android.widget.TextView view, int width) {
        CharSequence text = view.getText();
        // Lays the text out with the view's own paint in the given width, so the count matches the
        // view only when padding is already taken off; widths below 1 count as 1.
        return android.text.StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), Math.max(width, 1)).build().getLineCount();
    }

    public static void applyMaxWidth(android.widget.TextView view, int width) {
        view.setMaxWidth(width);
    }

    public static int dpToPx(android.content.res.Resources resources, int dp) {
        // Rounded to the nearest pixel, e.g. 10 dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(dp * resources.getDisplayMetrics().density);
    }

    public static int dpToPx(android.view.View view, int dp) {
        return dpToPx(view.getResources(), dp);
    }
}
