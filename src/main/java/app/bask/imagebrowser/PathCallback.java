/*
 * Callback that receives a single string result through onResult.
 */
package app.bask.imagebrowser;

public interface PathCallback {
    void onResult(String result);
}
