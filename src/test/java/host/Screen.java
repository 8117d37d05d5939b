/*
 * Drives the app under Robolectric the way the phone and a user would. start() routes each intent
 * to an app activity, to system() or to handedOver, and settle() runs the main looper, waits for
 * background threads, draws frames and follows every activity the app starts or finishes. The
 * stack, started and handedOver lists are the state these share, and current() is the top of the
 * stack. Lookups read the root views of WindowManagerGlobal, bottom window first. Every input
 * method ends with settle(), so calls chain; construct a Screen before the app needs its
 * providers, and start one before using current().
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stub.server.LoginEndpoints;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part (Android's, here Robolectric's): starts activities as the system would, follows
 * the ones the app starts, taps and types as a user, reads the windows' texts and draws them.
 */
public class Screen {
    /**
     * App activities in start order; the last is current(), and settle() removes the ones that
     * finish.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Every intent started, in order. */
    public final List<Intent> started = new ArrayList<>();
    /** The intents handed to other apps, in order. */
    public final List<Intent> handedOver = new ArrayList<>();

    /** As a phone does at process start, creates the content providers the manifest declares. */
    public Screen() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // The providers array is null when the manifest declares none, hence the empty
            // fallback below.
            ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                // create(info) attaches each provider with its manifest info, so its authority and
                // onCreate run as on a phone. A class that cannot be loaded fails the whole
                // construction.
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager answers null when no activity is declared as the launcher.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Starts the app from the launcher, past the privacy agreement where it still shows (an earlier
     * test in this JVM may have accepted it already).
     */
    public Screen startAgreed() {
        start(launcher());
        // The agreement text is looked up first because the tap would throw an AssertionError when
        // nothing on screen is named btn_agree.
        if (texts().contains("同意")) {
            tap("btn_agree");
        }
        return this;
    }

    public Screen start(Intent intent) {
        started.add(intent);
        Application app = RuntimeEnvironment.getApplication();
        // resolveActivity finds an activity for explicit and implicit intents; null means nothing
        // installed takes it.
        android.content.pm.ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        // The owning package comes from the explicit component, else from the resolved activity,
        // else from the intent's own package; all three may leave it null.
        String otherApp = intent.getComponent() != null ? intent.getComponent().getPackageName()
                : target != null ? target.activityInfo.packageName : intent.getPackage();
        // Nothing resolves and the intent is not aimed at another package, for example an implicit
        // ACTION_PICK, so the phone's own apps answer it.
        if (target == null && (otherApp == null || otherApp.equals(app.getPackageName()))) {
            return system(intent);
        }
        // otherApp is non-null here: the null case with no target went to system() above, and with
        // a target it is the target's package.
        if (!otherApp.equals(app.getPackageName())) {
            // another app's screen (WeChat, the companion app...): it runs outside, the app has handed over
            handedOver.add(intent);
            return this;
        }
        try {
            String name = target.activityInfo.name;
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume, so it is shown before
            // settle() looks for what it starts.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /**
     * What the phone's own apps do with an intent that no activity of the app takes: the gallery
     * picks and the camera takes the picture in the file -Dstart.pick names (none: cancelled), the
     * crop app writes a square of its picture at the size asked, the permission dialog waits for
     * the user (allow), other apps (the system settings) just open. A result goes back to the app as the system hands it.
     */
    private Screen system(Intent intent) {
        System.out.println("system app: " + intent);
        // No result is sent here; allow() later answers the request as the user would.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            return this; // the permission dialog waits for the user's answer (allow)
        }
        Application app = RuntimeEnvironment.getApplication();
        // An empty property means no picture was chosen, so pick and capture fall through to
        // RESULT_CANCELED.
        String file = System.getProperty("start.pick", "");
        Intent data = new Intent();
        int code = Activity.RESULT_OK;
        try {
            if (Intent.ACTION_PICK.equals(intent.getAction()) && !file.isEmpty()) {
                data.setDataAndType(android.net.Uri.fromFile(new java.io.File(file)), "image/*");
            } else if ("android.media.action.IMAGE_CAPTURE".equals(intent.getAction()) && !file.isEmpty()) {
                // The camera writes into the uri the app passed as the "output" extra, by copying
                // the chosen file's bytes there.
                try (java.io.OutputStream out = app.getContentResolver().openOutputStream(intent.getParcelableExtra("output"))) {
                    java.nio.file.Files.copy(new java.io.File(file).toPath(), out);
                }
            } else if ("com.android.camera.action.CROP".equals(intent.getAction())) {
                Bitmap picture;
                try (java.io.InputStream in = app.getContentResolver().openInputStream(intent.getData())) {
                    picture = android.graphics.BitmapFactory.decodeStream(in);
                }
                // The centre square is cut out: a 400x300 picture gives side 300 with offsets (50,
                // 0). It is then scaled to outputX by outputY, each defaulting to 300, and written
                // as a JPEG at quality 90.
                int side = Math.min(picture.getWidth(), picture.getHeight());
                Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2, (picture.getHeight() - side) / 2, side, side);
                try (java.io.OutputStream out = app.getContentResolver().openOutputStream(intent.getParcelableExtra("output"))) {
                    Bitmap.createScaledBitmap(square, intent.getIntExtra("outputX", side), intent.getIntExtra("outputY", side), true)
                            .compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                // Actions not handled here, and pick or capture without a file, answer with
                // RESULT_CANCELED and an empty Intent.
                code = Activity.RESULT_CANCELED;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        try {
            // receiveResult throws when the current activity has no pending request for this
            // intent; that exception is swallowed.
            shadowOf(current()).receiveResult(intent, code, data);
        } catch (RuntimeException notStartedForResult) {
            // started without a request code: no result goes back
        }
        return this;
    }

    /**
     * As `am startservice` does: starts the manifest service the intent names and, as a phone
     * runs it, lets it work (30 s at most) until it has stopped itself.
     */
    public Screen startService(Intent intent) throws Exception {
        // startCommand(0, 1) passes no flags and start id 1, the first start a phone would give.
        android.app.Service service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName())
                .asSubclass(android.app.Service.class), intent).create().startCommand(0, 1).get();
        // The loop polls every 50 ms of real time until the service calls stopSelf or the 30 s
        // deadline passes. It raises no error on the deadline and goes on to settle.
        for (long deadline = System.currentTimeMillis() + 30000; !shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < deadline; ) {
            Thread.sleep(50);
        }
        return settle();
    }

    /** The user allows what the app asked for in the system's permission dialog. */
    public Screen allow() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
        // Every requested permission is granted, not only some, and the result array is all zeros,
        // which is PERMISSION_GRANTED for each.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        return settle();
    }

    /** Lets the main looper run (timers included) and follows the activities the app starts. */
    public Screen settle() {
        // At most 20 rounds. In each, the looper and the background threads run, 60 frames are
        // drawn, and then the next activity the app started is started. A round with no new start
        // ends the loop.
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            awaitBackground();
            // Frames: each window draws, which runs the views' scroll and settle animations. They
            // also take some real time, as a phone's do, so that answers from the network arrive.
            Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
            // 60 frames, each sleeping 16 ms of real time and advancing the looper clock by 33 ms,
            // give about 1 s of real time and 1980 ms of looper time per round.
            for (int i = 0; i < 60; i++) {
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                ShadowLooper.idleMainLooper(33, java.util.concurrent.TimeUnit.MILLISECONDS);
                for (View root : windows()) {
                    // Pre-draw listeners run before draw, as on a phone, so views that lay out or
                    // start animations in onPreDraw do so before drawing.
                    root.getViewTreeObserver().dispatchOnPreDraw();
                    root.draw(frame);
                    computeScrolls(root);
                }
            }
            // Each call consumes one recorded start, so each intent is started once; start()
            // itself settles, which nests the following.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            start(next);
        }
        boolean finished = false;
        // The walk runs from the top down so that removing index i leaves the unvisited lower
        // indices in place. The activity below a finishing one gets its result before it is
        // destroyed.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                if (i > 0) {
                    deliverResult(stack.get(i - 1).get(), stack.get(i).get());
                }
                stack.remove(i).pause().stop().destroy();
                finished = true;
            }
        }
        // Settling again lets the revealed activity handle its result and follows anything it
        // starts in response.
        return finished ? settle() : this;
    }

    /**
     * As a phone's full-screen frame does for each shown view (the 1x1 frame above skips the views
     * outside its corner): lets the views' scroll and slide animations (a drawer's) go on.
     */
    private static void computeScrolls(View v) {
        // Hidden subtrees are skipped, as a phone's frame would not draw them.
        if (v.getVisibility() == View.VISIBLE) {
            v.computeScroll();
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                computeScrolls(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** As the system does, hands a finished activity's result to the one that started it for one. */
    private static void deliverResult(Activity caller, Activity done) {
        try {
            // The finished activity's own intent serves as the request to match, together with the
            // code and data it set through setResult.
            shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started without a request code: no result goes back
        }
    }

    /**
     * Waits (real time, 10 s at most) while the app's network and io threads work, running what
     * they post to the main thread, until they have been quiet for 100 ms.
     */
    private static void awaitBackground() {
        // Each quiet pass is a 10 ms sleep with an idle looper and no busy thread, so 10 in a row
        // means 100 ms of quiet. Any work seen resets the count, and the 10 s deadline ends the
        // wait regardless.
        long deadline = System.currentTimeMillis() + 10000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < deadline; ) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            if (!ShadowLooper.shadowMainLooper().isIdle()) {
                // Main-thread work posted from background threads is run here; without it,
                // callbacks from the network would never arrive.
                ShadowLooper.idleMainLooper();
                quiet = 0;
            } else if (backgroundBusy()) {
                quiet = 0;
            } else {
                quiet++;
            }
        }
    }

    private static boolean backgroundBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only RxJava's cached io threads, OkHttp's call threads and Glide's source threads
            // count. A thread counts only while RUNNABLE, so pooled threads that wait or sleep
            // read as quiet.
            if ((t.getName().startsWith("RxCachedThreadScheduler") || t.getName().startsWith("OkHttp http")
                    || t.getName().startsWith("glide-source-thread"))
                    && t.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    public Activity current() {
        // null before any app activity has started.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Every window's root view, the activity's first and dialogs on top. */
    public static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            // mViews is a hidden field of WindowManagerGlobal, read by reflection; a failed lookup
            // turns into an IllegalStateException.
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) {
                    roots.add(v);
                }
            }
            // Activity windows (TYPE_BASE_APPLICATION) lie under the dialogs they show.
            roots.sort((a, b) -> Boolean.compare(!isActivityWindow(a), !isActivityWindow(b)));
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isActivityWindow(View root) {
        return root.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    /**
     * Texts in window order, bottom first, each window's views in depth-first order.
     */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) {
            collectTexts(root, out);
        }
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        // isShown() is false when the view or any ancestor is not visible, so texts in hidden
        // parts are left out.
        if (!v.isShown()) {
            return;
        }
        // Empty texts are skipped, and styled text is reduced to its plain characters.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown view with this text, content description or id name; the topmost window first. */
    public static View find(String textOrId) {
        List<View> roots = windows();
        // The top window is searched first, so a dialog's view wins over one with the same text
        // under it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), textOrId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, String key) {
        if (!v.isShown()) {
            return null;
        }
        // Text and content description must match exactly. The view itself is checked before its
        // children, so a matching parent is returned ahead of a matching child.
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())
                || v.getContentDescription() != null && key.contentEquals(v.getContentDescription())) {
            return v;
        }
        if (v.getId() != View.NO_ID && v.getId() > 0) {
            try {
                // getResourceEntryName gives the id's name from R, for example btn_agree.
                if (key.equals(v.getResources().getResourceEntryName(v.getId()))) {
                    return v;
                }
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (v instanceof DrawerLayout) {
            // an open drawer covers the content under it: only the drawer takes taps
            for (int i = 0; i < ((DrawerLayout) v).getChildCount(); i++) {
                View child = ((DrawerLayout) v).getChildAt(i);
                // The content child has NO_GRAVITY; only an open drawer panel is searched, and its
                // result (even null) is final for this DrawerLayout.
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != android.view.Gravity.NO_GRAVITY
                        && ((DrawerLayout) v).isDrawerOpen(child)) {
                    return find(child, key);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * On the login page: agrees to the terms and logs in by SMS as a new user (the stand-in's users
     * live as long as the JVM), with the code the stand-in sent.
     */
    public Screen smsLoginAsNewUser() {
        // "139" followed by eight digits of nanoTime modulo 10^8 gives an 11-digit number, for
        // example 13912345678, which differs from call to call in practice.
        String mobile = String.format("139%08d", System.nanoTime() % 100000000L);
        // The order is required: the code is read from the outbox only after the tap on "获取验证码"
        // has settled, so the server has sent it by then.
        return tap("cb_agree_agreement").tap("手机验证码登录").type("et_input_mobile_number", mobile).tap("获取验证码")
                .type("icv_mobile_code", LoginEndpoints.outbox("sms:" + mobile));
    }

    /** Picks the options menu item with this title, as a user does from the toolbar's menu. */
    public Screen menu(String title) {
        // Idling first lets a menu that is built by posted work exist before it is searched.
        ShadowLooper.idleMainLooper();
        androidx.appcompat.widget.Toolbar toolbar = first(current().getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
        for (int i = 0; toolbar != null && i < toolbar.getMenu().size(); i++) {
            if (title.contentEquals(toolbar.getMenu().getItem(i).getTitle())) {
                toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(i).getItemId(), 0);
                return settle();
            }
        }
        // Reached both when no Toolbar is found and when none of its items has this title.
        throw new AssertionError("no menu item " + title);
    }

    /** The first view of that type under v (v included), or null. */
    public static <T extends View> T first(View v, Class<T> type) {
        // Depth-first, parent before children, so the outermost match wins.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * What the shown web page's script hands the app through its "privinia" object
     * (privinia.callNative(message)), as the page's buttons do: Robolectric's WebView runs no script.
     */
    public Screen page(String message) {
        // The JavaScript interface registered under "privinia" on the first WebView of the current
        // activity is called directly through reflection; a missing callNative(String) becomes an
        // AssertionError.
        Object bridge = shadowOf(first(current().getWindow().getDecorView(), android.webkit.WebView.class)).getJavascriptInterface("privinia");
        try {
            bridge.getClass().getMethod("callNative", String.class).invoke(bridge, message);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return settle();
    }

    /** Drags a finger from the view's middle by dy pixels (negative: up), as a user's swipe. */
    public Screen swipe(String id, int dy) {
        View v = find(id);
        if (v == null) {
            throw new AssertionError("nothing on screen is named " + id + ": " + texts());
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of the view's centre, the point a finger would touch.
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // 20 moves, each 16 ms of looper time apart, step by dy/20: with dy = -400, the finger
        // rises 20 px per move over 320 ms. Events enter at the root view, so the views' own touch
        // routing chooses the receiver.
        for (int i = 1; i <= 20; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        return settle();
    }

    /** Taps the view, or its nearest clickable ancestor. */
    public Screen tap(String textOrId) {
        View v = find(textOrId);
        if (v == null) {
            throw new AssertionError("nothing on screen reads or is named " + textOrId + ": " + texts());
        }
        // The climb stops at the root when nothing above is clickable, and the root view is then
        // the one clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        return settle();
    }

    /** Types into a field, replacing its text; a custom input view gets delete keys, then the text's keys. */
    public Screen type(String id, String text) {
        View v = find(id);
        // setText replaces the whole content, with no key events.
        if (v instanceof EditText) {
            ((EditText) v).setText(text);
        } else {
            // A custom input is cleared by at most 32 delete key presses, each a down followed by
            // an up.
            for (int i = 0; i < 32; i++) {
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            // The virtual keyboard's map turns each character into its down and up key events, as
            // typing would produce.
            for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
                v.dispatchKeyEvent(key);
            }
        }
        return settle();
    }

    public Screen back() {
        // A back press that finishes the activity is completed by settle(), which delivers its
        // result and destroys it.
        current().onBackPressed();
        return settle();
    }

    /** Draws the windows, dialogs centred on top, into a PNG. */
    public static void png(String path) throws Exception {
        List<View> roots = windows();
        // A fixed 1080x1920 canvas on white; activity windows fill it exactly from the top-left
        // corner.
        int w = 1080, h = 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            boolean dialog = !isActivityWindow(root);
            // A dialog is measured exactly 9/10 of the width (972 px) and at most the full height;
            // it is then centred, (1080 - 972) / 2 = 54 px from the left.
            int ws = View.MeasureSpec.makeMeasureSpec(dialog ? w * 9 / 10 : w, View.MeasureSpec.EXACTLY);
            int hs = dialog ? View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST) : View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY);
            root.measure(ws, hs);
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            if (dialog) {
                // Each dialog first dims everything already drawn under it with a translucent
                // black layer.
                canvas.drawColor(0x66000000);
            }
            // save and restore keep each window's translation from carrying over to the next one.
            canvas.save();
            canvas.translate((w - root.getMeasuredWidth()) / 2f, dialog ? (h - root.getMeasuredHeight()) / 2f : 0);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
