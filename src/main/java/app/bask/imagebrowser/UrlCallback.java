/*
 * Callback that delivers one string result to its caller through onResult.
 */
package app.bask.imagebrowser;

public interface UrlCallback {
    void onResult(String result);
}
