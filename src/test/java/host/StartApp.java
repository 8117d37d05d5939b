package host;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.server.BackendServer;
import stub.server.LoginEndpoints;

/**
 * The start command (see README): starts the back-end stand-in, launches the app as a phone does,
 * plays the given steps and prints what the screen shows. -Dstart.url=URL delivers a VIEW intent
 * instead of the launcher's; -Dstart.steps="tap:TEXT_OR_ID;type:ID=TEXT;open:URL;swipe:ID=DY;back" are the
 * user's steps (open: a VIEW intent for the URL, as a link the user opens; menu:TITLE picks that item of the
 * toolbar's menu; swipe: a finger dragged over the view by DY pixels, negative up; js:MESSAGE what the shown
 * web page's script hands the app, privinia.callNative(MESSAGE)).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        String url = System.getProperty("start.url", "");
        Intent intent = url.isEmpty() ? Screen.launcher() : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Screen screen = new Screen().start(intent);
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.startsWith("tap:")) {
                screen.tap(step.substring(4));
            } else if (step.startsWith("type:")) {
                String[] idText = step.substring(5).split("=", 2);
                // {sms:MOBILE} or {captcha}: what the stand-in sent, as the phone receives it.
                String text = idText[1].matches("\\{.+}") ? LoginEndpoints.outbox(idText[1].substring(1, idText[1].length() - 1)) : idText[1];
                screen.type(idText[0], text);
            } else if (step.startsWith("open:")) {
                screen.start(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))));
            } else if (step.startsWith("menu:")) {
                screen.menu(step.substring(5));
            } else if (step.startsWith("start:")) {
                // as `am start -n PACKAGE/CLASS --es KEY VALUE`: an explicit intent for a manifest activity
                String[] target = step.substring(6).split("\\?", 2);
                Intent explicit = new Intent().setClassName(RuntimeEnvironment.getApplication(), target[0]);
                Uri extras = Uri.parse("am:/?" + (target.length > 1 ? target[1] : ""));
                for (String key : extras.getQueryParameterNames()) {
                    explicit.putExtra(key, extras.getQueryParameter(key));
                }
                screen.start(explicit);
            } else if (step.startsWith("swipe:")) {
                String[] idDy = step.substring(6).split("=", 2);
                screen.swipe(idDy[0], Integer.parseInt(idDy[1]));
            } else if (step.startsWith("js:")) {
                // js:MESSAGE: what the page's script sends the app (privinia.callNative), as its buttons do
                screen.page(step.substring(3));
            } else if (step.equals("allow")) {
                screen.allow();
            } else if (step.equals("back")) {
                screen.back();
            }
            System.out.println("step " + step + " -> " + (screen.current() == null ? "(app closed)" : screen.current().getClass().getName()));
        }
        System.out.println("activity: " + (screen.current() == null ? "(app closed)" : screen.current().getClass().getName()));
        System.out.println("screen texts: " + Screen.texts());
        WebView web = screen.current() == null ? null : Screen.first(screen.current().getWindow().getDecorView(), WebView.class);
        if (web != null) {
            // Robolectric's WebView loads nothing: it records what it is asked to load.
            String page = shadowOf(web).getLastLoadedUrl();
            Object bridge = shadowOf(web).getJavascriptInterface("privinia");
            System.out.println("web page: " + page + "\n  user agent: " + web.getSettings().getUserAgentString()
                    + "\n  cookies: " + cookies(page)
                    + "\n  JS object privinia: " + (bridge == null ? null : bridge.getClass().getName())
                    + (shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : "\n  page text: "
                    + shadowOf(web).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim()));
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() instanceof TextView) {
            System.out.println("last toast: " + ((TextView) toast.getView()).getText());
        } else if (toast != null && toast.getView() instanceof ViewGroup) {
            List<String> toastTexts = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) toast.getView()).getChildCount(); i++) {
                View v = ((ViewGroup) toast.getView()).getChildAt(i);
                if (v instanceof TextView) {
                    toastTexts.add(((TextView) v).getText().toString());
                }
            }
            System.out.println("last toast: " + toastTexts);
        }
        String png = System.getProperty("start.png", "target/screen.png");
        Screen.png(png);
        System.out.println("screenshot: " + png);
    }

    /**
     * The cookies the page's host gets: its own or, for a domain cookie, its nearest parent
     * domain's (Robolectric's cookie store answers a domain cookie only when asked for that domain).
     */
    private static String cookies(String page) {
        for (String h = page == null ? null : Uri.parse(page).getHost(); h != null; h = h.indexOf('.', 1) < 0 ? null : h.substring(h.indexOf('.', 1))) {
            if (CookieManager.getInstance().getCookie(h) != null) {
                return h + ": " + CookieManager.getInstance().getCookie(h);
            }
        }
        return null;
    }
}
