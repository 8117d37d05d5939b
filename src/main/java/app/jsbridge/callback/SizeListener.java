/*
 * Receives a new width and height through one resize call.
 */
package app.jsbridge.callback;

public interface SizeListener {
    void resize(int width, int height);
}
