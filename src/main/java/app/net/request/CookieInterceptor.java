/*
 * Adds stored cookies to each outgoing request and records the cookies each response sets, using
 * one static list shared by all instances. intercept reads the list through cookieHeader before
 * the call and updates it through saveCookies after it. Both methods are synchronized on the
 * class. loadCookies fills the list from the store on first use and is called only from those two
 * methods, so the list is always accessed under that lock. The store holds only persistent cookies
 * and is rewritten in full on every save.
 */
package app.net.request;

import com.privinia.core.zzcache.MCacheImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the cookies that responses set and sends the matching ones back on later requests.
 * Cookies with an expiry date are also written to the "key_http_cookie_cache" store, so they are
 * sent again after a restart; cookies without one last until the process ends.
 */
public class CookieInterceptor implements Interceptor {
    private static final String KEY_HTTP_COOKIE_CACHE = "key_http_cookie_cache";
    private static final String KEY_COOKIES = "key_cookies";

    /**
     * Read from the store on first use and shared by every client.
     */
    private static List<Cookie> cookies;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        // The header is built even when the caller set its own, so expired cookies are still
        // pruned from memory.
        String cookieHeader = cookieHeader(url);
        // A Cookie header the caller set itself is left as it is.
        if (cookieHeader.length() > 0 && request.header("Cookie") == null) {
            request = request.newBuilder().header("Cookie", cookieHeader).build();
        }
        Response response = chain.proceed(request);
        // Cookies are parsed against the request URL, so default domain and path follow the URL
        // that was actually sent, and OkHttp drops Set-Cookie lines that don't match it.
        List<Cookie> received = Cookie.parseAll(url, response.headers());
        if (!received.isEmpty()) {
            saveCookies(received);
        }
        return response;
    }

    /**
     * Example: "a=1; b=2"; expired cookies are dropped on the way.
     */
    private static synchronized String cookieHeader(HttpUrl url) {
        StringBuilder builder = new StringBuilder();
        long now = System.currentTimeMillis();
        Iterator<Cookie> iterator = loadCookies().iterator();
        while (iterator.hasNext()) {
            Cookie cookie = iterator.next();
            if (cookie.expiresAt() < now) {
                // Pruning changes only the in-memory list; the store keeps the cookie until the
                // next saveCookies rewrites it.
                iterator.remove();
            } else if (cookie.matches(url)) {
                if (builder.length() > 0) {
                    builder.append("; ");
                }
                builder.append(cookie.name()).append("=").append(cookie.value());
            }
        }
        return builder.toString();
    }

    /**
     * Each stored line is the URL the cookie belongs to, a tab, and the cookie in Set-Cookie form.
     */
    private static List<Cookie> loadCookies() {
        if (cookies == null) {
            cookies = new ArrayList<>();
            Set<String> lines = new MCacheImpl(KEY_HTTP_COOKIE_CACHE).getStringSet(KEY_COOKIES, null);
            if (lines != null) {
                for (String line : lines) {
                    // Lines without a tab, with a URL that can't be parsed or with a cookie that
                    // can't be parsed are skipped silently.
                    String[] parts = line.split("\t", 2);
                    HttpUrl url = parts.length == 2 ? HttpUrl.parse(parts[0]) : null;
                    Cookie cookie = url != null ? Cookie.parse(url, parts[1]) : null;
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            }
        }
        return cookies;
    }

    /**
     * A received cookie replaces the kept one with the same name, domain and path; one that has
     * already expired only removes it.
     */
    private static synchronized void saveCookies(List<Cookie> received) {
        List<Cookie> kept = loadCookies();
        long now = System.currentTimeMillis();
        for (Cookie cookie : received) {
            Iterator<Cookie> iterator = kept.iterator();
            while (iterator.hasNext()) {
                Cookie old = iterator.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    iterator.remove();
                }
            }
            // Example: a kept session=a for example.com with path / is removed when a response
            // sets session=b for the same domain and path, and session=b is then added; a reply
            // with Max-Age=0 only removes it.
            if (cookie.expiresAt() >= now) {
                kept.add(cookie);
            }
        }
        Set<String> lines = new HashSet<>();
        for (Cookie cookie : kept) {
            if (cookie.persistent()) {
                // The URL is rebuilt from the cookie's own domain and path, so loadCookies parses
                // the cookie back against a URL that matches it; the HashSet collapses identical
                // lines.
                lines.add("https://" + cookie.domain() + cookie.path() + "\t" + cookie.toString());
            }
        }
        new MCacheImpl(KEY_HTTP_COOKIE_CACHE).putStringSet(KEY_COOKIES, lines);
    }
}
