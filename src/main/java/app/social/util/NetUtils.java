/*
 * Small HTTP helpers: one downloads and decodes an image over GET, and the other reads a
 * connection's response body as UTF-8 text. The token fetcher and the image compression helpers
 * use these.
 */
package app.social.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class NetUtils {

    /**
     * Returns null for a non-200 status, an undecodable stream, or any exception; the connection
     * is disconnected in every case.
     */
    public static Bitmap downloadBitmap(String path) {
        HttpURLConnection httpConn = null;
        try {
            URL url = new URL(path);
            httpConn = (HttpURLConnection) url.openConnection();
            httpConn.setRequestMethod("GET");
            // The connect timeout is 10 s and the read timeout 5 s.
            httpConn.setConnectTimeout(10000);
            httpConn.setReadTimeout(5000);
            httpConn.connect();
            int responseCode = httpConn.getResponseCode();
            if (responseCode != 200) {
                String errormsg = "访问失败===responseCode：" + responseCode;
                return null;
            }
            InputStream is = httpConn.getInputStream();
            // Decoding reads the whole stream before the finally block disconnects.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        } finally {
            if (null != httpConn) {
                httpConn.disconnect();
            }
        }
        return null;
    }

    /**
     * Line breaks are dropped, so a body of "a" then "b" on two lines returns "ab". IOException
     * from the stream reaches the caller, and try-with-resources closes all three readers either
     * way.
     */
    public static String readResponseBody(HttpURLConnection connection) throws IOException {
        StringBuilder body = new StringBuilder();
        try (InputStream inputStream = connection.getInputStream();
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String line = null;
            while ((line = bufferedReader.readLine()) != null) {
                body.append(line);
            }
            return body.toString();
        }
    }
}
