/*
 * Static HTTP helpers over HttpURLConnection. openConnection builds and configures each
 * connection. request sends GET or POST and either passes the response to a ResponseHandler or
 * reads it as UTF-8 text. requestWithParams, post and download are thin front ends that shape the
 * payload or handler before calling request. postAsync follows a similar path on the caller's
 * thread and throws failures unchecked.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import com.geetest.onelogin.ssl.TrustAllManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import log.helper.StringBuilderHelper;

public final class HttpClient {
    /**
     * Percent-encodes as UTF-8 and turns the form-style "+" for a space into "%20". For example,
     * "a b+c" encodes to "a+b%2Bc" and then becomes "a%20b%2Bc"; a literal plus is already "%2B",
     * so it is not affected. Null gives "".
     */
    public static String encodeUrl(String value) throws UnsupportedEncodingException {
        if (value == null) {
            return "";
        }
        String encoded = URLEncoder.encode(value, "utf-8");
        if (TextUtils.isEmpty(encoded)) {
            return encoded;
        }
        return encoded.replace("+", "%20");
    }

    public static String post(String url, String payload, String contentType, HashMap<String, String> headers, int connectTimeout, int readTimeout, ResponseHandler responseHandler) throws Throwable {
        return request(false, url, payload, contentType, headers, false, connectTimeout, readTimeout, responseHandler);
    }

    /**
     * Returns the body text only when no handler is given. With a handler it returns null, and the
     * handler decides what a status means. Once the request is sent, the outer finally disconnects
     * the connection whether reading succeeds or throws.
     */
    public static String request(boolean isGet, String url, String payload, String contentType, HashMap<String, String> headers, boolean followRedirects, int connectTimeout, int readTimeout, ResponseHandler responseHandler) throws Throwable {
        boolean appendQuery;
        boolean useGet = isGet;
        // For GET, a non-empty payload is appended as the query string. For POST, it is sent as the
        // body.
        if (useGet && payload != null && payload.length() > 0) {
            appendQuery = true;
        } else {
            appendQuery = false;
        }
        HttpURLConnection connection = openConnection(appendQuery ? StringBuilderHelper.concat(url, "?", payload) : url, connectTimeout, readTimeout);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        // Redirect handling is set per connection here, overriding the class-wide default.
        connection.setInstanceFollowRedirects(followRedirects);
        // Set after the headers map, so a non-empty contentType replaces any Content-Type given
        // there.
        if (!TextUtils.isEmpty(contentType)) {
            connection.setRequestProperty("Content-Type", contentType);
        }
        // GET connects with no body. POST sends payload as UTF-8 with a fixed length matching the
        // byte count, and sends nothing when payload is empty.
        if (useGet) {
            connection.setRequestMethod("GET");
            connection.connect();
        } else {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Connection", "Keep-Alive");
            // When a POST has no payload, connect is not called here; the first response call
            // opens the connection implicitly.
            if (payload != null && payload.length() > 0) {
                byte[] bytes = payload.getBytes("utf-8");
                int length = bytes.length;
                // Fixed-length mode streams the body and sends a matching Content-Length. The
                // length must be the UTF-8 byte count, not payload.length(), because multi-byte
                // characters make the two differ.
                connection.setFixedLengthStreamingMode(length);
                connection.connect();
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(bytes, 0, length);
                outputStream.flush();
                outputStream.close();
            }
        }
        try {
            if (responseHandler != null) {
                responseHandler.handle(new HttpUrlResponse(connection));
                return null;
            }
            // Reached only when no handler was given.
            int responseCode = connection.getResponseCode();
            StringBuilder sb = new StringBuilder();
            InputStream inputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                if (responseCode == 200) {
                    inputStream = connection.getInputStream();
                    inputStreamReader = new InputStreamReader(inputStream, Charset.forName("utf-8"));
                } else {
                    // On a non-200 status the error stream is read, so the thrown message carries
                    // the server's error text.
                    inputStreamReader = new InputStreamReader(connection.getErrorStream(), Charset.forName("utf-8"));
                }
                bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Lines are rejoined with '\n' only between them, so line endings are
                    // normalized and a trailing newline is dropped; e.g. "a\r\nb\n" returns
                    // "a\nb".
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(readLine);
                }
                if (responseCode == 200) {
                    return sb.toString();
                }
                // For example, a 404 with body "nf" throws "http request status: 404, error: nf".
                throw new Throwable("http request status: " + responseCode + ", error: " + sb.toString());
            } finally {
                // Closes whichever readers were opened; on the error path inputStream stays null
                // and the reader owns the error stream.
                FileUtils.closeQuietly(bufferedReader, inputStreamReader, inputStream);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * params becomes a URL-encoded "k=v&k=v" string, or stays null when it is empty. headers
     * supplies the request headers.
     */
    public static String requestWithParams(boolean isGet, String url, HashMap<String, String> params, HashMap<String, String> headers, String contentType, boolean followRedirects, int connectTimeout, int readTimeout, ResponseHandler responseHandler) throws Throwable {
        String encodedParams;
        String payload = null;
        // params must not be null, since size is called on it. A JSON content type sends the map
        // as a JSON object; anything else becomes a form string with each key and value run
        // through encodeUrl, in the map's iteration order.
        if (params.size() > 0) {
            // Only the exact string "application/json" matches; a value such as "application/json;
            // charset=utf-8" falls through to the form encoding.
            if ("application/json".equals(contentType)) {
                encodedParams = JsonConverter.toJsonString(params);
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append("&");
                    }
                    stringBuffer.append(encodeUrl(entry.getKey()));
                    stringBuffer.append("=");
                    stringBuffer.append(encodeUrl(entry.getValue()));
                }
                encodedParams = stringBuffer.toString();
            }
            payload = encodedParams;
        }
        return request(isGet, url, payload, contentType, headers, followRedirects, connectTimeout, readTimeout, responseHandler);
    }

    /**
     * Opens the connection and tries, by reflection, to add "PATCH" to the method list held in a
     * "methodTokens" field, so that setRequestMethod would accept it. If the field is absent or
     * cannot be read, the connection is returned without that change.
     */
    public static HttpURLConnection openConnection(String url, int connectTimeout, int readTimeout) throws IOException, IllegalAccessException, KeyManagementException, NoSuchAlgorithmException {
        Object methodTokens;
        boolean isStatic;
        Field field;
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The field may be static or per instance; isStatic decides whether get and set use
            // null or the connection as their target.
            field = HttpURLConnection.class.getDeclaredField("methodTokens");
            isStatic = Modifier.isStatic(field.getModifiers());
        } catch (Throwable unused) {
            field = null;
            isStatic = false;
        }
        // Read the allowed request methods so that PATCH can be added to them
        if (field != null) {
            try {
                field.setAccessible(true);
                if (isStatic) {
                    methodTokens = field.get(null);
                } else {
                    methodTokens = field.get(httpURLConnection);
                }
            } catch (Throwable unused2) {
                methodTokens = null;
            }
        } else {
            methodTokens = null;
        }
        if (methodTokens != null) {
            String[] methods = (String[]) methodTokens;
            // Builds a copy one slot longer with "PATCH" last; e.g. {"GET","POST"} becomes
            // {"GET","POST","PATCH"}.
            String[] methodsWithPatch = new String[methods.length + 1];
            System.arraycopy(methods, 0, methodsWithPatch, 0, methods.length);
            methodsWithPatch[methods.length] = "PATCH";
            field.setAccessible(true);
            if (isStatic) {
                field.set(null, methodsWithPatch);
            } else {
                field.set(httpURLConnection, methodsWithPatch);
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (httpURLConnection instanceof HttpsURLConnection) {
            X509HostnameVerifier hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            sSLContext.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            httpsURLConnection.setSSLSocketFactory(sSLContext.getSocketFactory());
            httpsURLConnection.setHostnameVerifier(hostnameVerifier);
        }
        // A zero or negative timeout leaves the connection's own default in place.
        if (connectTimeout > 0) {
            httpURLConnection.setConnectTimeout(connectTimeout);
        }
        if (readTimeout > 0) {
            httpURLConnection.setReadTimeout(readTimeout);
        }
        return httpURLConnection;
    }

    /**
     * Fetches url with GET, a 10 s connect timeout and a 120 s read timeout, copying the body into
     * outputStream through a StreamCopyHandler. The caller keeps ownership of the stream, which is
     * flushed here but not closed.
     */
    public static void download(String url, OutputStream outputStream) throws Throwable {
        request(true, url, (String) null, (String) null, (HashMap<String, String>) null, false, 10000, 120000, (ResponseHandler) new StreamCopyHandler(new byte[1024], outputStream));
        outputStream.flush();
    }

    /**
     * Sends payload on the caller's thread and blocks until the handler finishes;
     * setDoOutput(true) makes HttpURLConnection use POST. Unlike request, it sets no Content-Type
     * or fixed-length mode. Any failure, checked or not, leaves through rethrowUnchecked, so
     * callers need no throws clause to see it.
     */
    public static void postAsync(String url, HashMap<String, String> headers, String payload, int connectTimeout, int readTimeout, ResponseHandler responseHandler) {
        try {
            HttpURLConnection connection = openConnection(url, connectTimeout, readTimeout);
            connection.setDoOutput(true);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            connection.setInstanceFollowRedirects(false);
            connection.connect();
            if (payload != null && payload.length() > 0) {
                byte[] bytes = payload.getBytes("utf-8");
                int length = bytes.length;
                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(bytes, 0, length);
                outputStream.flush();
                outputStream.close();
            }
            if (responseHandler != null) {
                try {
                    // On a handler failure the connection is disconnected before the error
                    // propagates; the normal path disconnects just below.
                    responseHandler.handle(new HttpUrlResponse(connection));
                } catch (Throwable th) {
                    connection.disconnect();
                    throw th;
                }
            }
            connection.disconnect();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
