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
     * Encodes a null string as "". Spaces become "%20" instead of the "+" that URLEncoder
     * produces.
     */
    public static String encodeUrl(String str) throws UnsupportedEncodingException {
        if (str == null) {
            return "";
        }
        String encode = URLEncoder.encode(str, "utf-8");
        if (TextUtils.isEmpty(encode)) {
            return encode;
        }
        return encode.replace("+", "%20");
    }

    public static String post(String str, String str2, String str3, HashMap<String, String> hashMap, int i, int i2, ResponseHandler responseHandler) throws Throwable {
        return request(false, str, str2, str3, hashMap, false, i, i2, responseHandler);
    }

    public static String request(boolean z, String str, String str2, String str3, HashMap<String, String> hashMap, boolean z2, int i, int i2, ResponseHandler responseHandler) throws Throwable {
        boolean z3;
        boolean z4 = z;
        // For GET, a non-empty str2 is appended as the query string. For POST, it is sent as the
        // body.
        if (z4 && str2 != null && str2.length() > 0) {
            z3 = true;
        } else {
            z3 = false;
        }
        HttpURLConnection openConnection = openConnection(z3 ? StringBuilderHelper.concat(str, "?", str2) : str, i, i2);
        if (hashMap != null) {
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                openConnection.setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        openConnection.setInstanceFollowRedirects(z2);
        if (!TextUtils.isEmpty(str3)) {
            openConnection.setRequestProperty("Content-Type", str3);
        }
        // GET connects with no body. POST sends str2 as UTF-8 with a fixed length matching the
        // byte count, and sends nothing when str2 is empty.
        if (z4) {
            openConnection.setRequestMethod("GET");
            openConnection.connect();
        } else {
            openConnection.setRequestMethod("POST");
            openConnection.setDoOutput(true);
            openConnection.setRequestProperty("Connection", "Keep-Alive");
            if (str2 != null && str2.length() > 0) {
                byte[] bytes = str2.getBytes("utf-8");
                int length = bytes.length;
                openConnection.setFixedLengthStreamingMode(length);
                openConnection.connect();
                OutputStream outputStream = openConnection.getOutputStream();
                outputStream.write(bytes, 0, length);
                outputStream.flush();
                outputStream.close();
            }
        }
        try {
            // When a handler is given, it consumes the response and the method returns null.
            if (responseHandler != null) {
                responseHandler.handle(new HttpUrlResponse(openConnection));
                return null;
            }
            int responseCode = openConnection.getResponseCode();
            StringBuilder sb = new StringBuilder();
            InputStream inputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                if (responseCode == 200) {
                    inputStream = openConnection.getInputStream();
                    inputStreamReader = new InputStreamReader(inputStream, Charset.forName("utf-8"));
                } else {
                    inputStreamReader = new InputStreamReader(openConnection.getErrorStream(), Charset.forName("utf-8"));
                }
                bufferedReader = new BufferedReader(inputStreamReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // Lines are joined with '\n', so CR-LF endings and a trailing newline are not
                    // kept.
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(readLine);
                }
                if (responseCode == 200) {
                    return sb.toString();
                }
                // Any non-200 status throws, with the error body in the message.
                throw new Throwable("http request status: " + responseCode + ", error: " + sb.toString());
            } finally {
                FileUtils.closeQuietly(bufferedReader, inputStreamReader, inputStream);
            }
        } finally {
            // The connection is disconnected on every path, including after the handler runs.
            openConnection.disconnect();
        }
    }

    /**
     * hashMap becomes a URL-encoded "k=v&k=v" string, or stays null when it is empty. hashMap2
     * supplies the request headers.
     */
    public static String requestWithParams(boolean z, String str, HashMap<String, String> hashMap, HashMap<String, String> hashMap2, String str2, boolean z2, int i, int i2, ResponseHandler responseHandler) throws Throwable {
        String str3;
        String str4 = null;
        if (hashMap.size() > 0) {
            if ("application/json".equals(str2)) {
                str3 = JsonConverter.toJsonString(hashMap);
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append("&");
                    }
                    stringBuffer.append(encodeUrl(entry.getKey()));
                    stringBuffer.append("=");
                    stringBuffer.append(encodeUrl(entry.getValue()));
                }
                str3 = stringBuffer.toString();
            }
            str4 = str3;
        }
        return request(z, str, str4, str2, hashMap2, z2, i, i2, responseHandler);
    }

    /**
     * Looks up the static "methodTokens" list of allowed request methods through reflection. If
     * the field or access is missing, the list is left alone.
     */
    public static HttpURLConnection openConnection(String str, int i, int i2) throws IOException, IllegalAccessException, KeyManagementException, NoSuchAlgorithmException {
        Object obj;
        boolean z;
        Field field;
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        try {
            field = HttpURLConnection.class.getDeclaredField("methodTokens");
            z = Modifier.isStatic(field.getModifiers());
        } catch (Throwable unused) {
            field = null;
            z = false;
        }
        // Read the allowed request methods so that PATCH can be added to them
        if (field != null) {
            try {
                field.setAccessible(true);
                if (z) {
                    obj = field.get(null);
                } else {
                    obj = field.get(httpURLConnection);
                }
            } catch (Throwable unused2) {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj != null) {
            String[] strArr = (String[]) obj;
            // Copies the array with "PATCH" appended, because the original array cannot grow.
            String[] strArr2 = new String[strArr.length + 1];
            System.arraycopy(strArr, 0, strArr2, 0, strArr.length);
            strArr2[strArr.length] = "PATCH";
            field.setAccessible(true);
            if (z) {
                field.set(null, strArr2);
            } else {
                field.set(httpURLConnection, strArr2);
            }
        }
        int i32 = Build.VERSION.SDK_INT;
        // HTTPS connections get a TLS context built on SdkTrustManager and strict hostname
        // checking.
        if (httpURLConnection instanceof HttpsURLConnection) {
            X509HostnameVerifier hostnameVerifier = SSLSocketFactory.STRICT_HOSTNAME_VERIFIER;
            HttpsURLConnection httpsURLConnection = (HttpsURLConnection) httpURLConnection;
            SSLContext sSLContext = SSLContext.getInstance("TLS");
            sSLContext.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
            httpsURLConnection.setSSLSocketFactory(sSLContext.getSocketFactory());
            httpsURLConnection.setHostnameVerifier(hostnameVerifier);
        }
        // Timeouts of zero or less keep the connection's defaults.
        if (i > 0) {
            httpURLConnection.setConnectTimeout(i);
        }
        if (i2 > 0) {
            httpURLConnection.setReadTimeout(i2);
        }
        return httpURLConnection;
    }

    /**
     * The GET response body is streamed into outputStream, with a 10 s connect timeout and a 120 s
     * read timeout.
     */
    public static void download(String str, OutputStream outputStream) throws Throwable {
        request(true, str, (String) null, (String) null, (HashMap<String, String>) null, false, 10000, 120000, (ResponseHandler) new StreamCopyHandler(new byte[1024], outputStream));
        outputStream.flush();
    }

    public static void postAsync(String str, HashMap<String, String> hashMap, String str2, int i, int i2, ResponseHandler responseHandler) {
        try {
            HttpURLConnection openConnection = openConnection(str, i, i2);
            // Connects before writing the body, and sends it without fixed-length mode.
            openConnection.setDoOutput(true);
            if (hashMap != null) {
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    openConnection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            openConnection.setInstanceFollowRedirects(false);
            openConnection.connect();
            if (str2 != null && str2.length() > 0) {
                byte[] bytes = str2.getBytes("utf-8");
                int length = bytes.length;
                OutputStream outputStream = openConnection.getOutputStream();
                outputStream.write(bytes, 0, length);
                outputStream.flush();
                outputStream.close();
            }
            if (responseHandler != null) {
                try {
                    responseHandler.handle(new HttpUrlResponse(openConnection));
                } catch (Throwable th) {
                    openConnection.disconnect();
                    throw th;
                }
            }
            openConnection.disconnect();
        } catch (Throwable th) {
            // Checked throwables escape even though no throws clause is declared.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
