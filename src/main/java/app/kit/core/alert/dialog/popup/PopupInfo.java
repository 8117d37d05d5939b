/*
 * Mutable options object: callers set the public fields after construction.
 */
package app.kit.core.alert.dialog.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * Display options of a zzalert dialog view: where it sits, its size caps, an optional custom body
 * view that replaces the message, and the callback told when the close button is pressed.
 */
public class PopupInfo {
    /**
     * Gravity.BOTTOM turns a centre dialog into a bottom sheet; anything else keeps it centred.
     */
    public int gravity = Gravity.CENTER;
    /**
     * Zero keeps the view's default cap.
     */
    public int maxWidth;
    public int maxHeight;
    public View contentView;
    public Callback callback;

    /**
     * The context is not kept; every field starts at its default: centred, no size caps, no
     * content view, no callback.
     */
    public PopupInfo(Context context) {
    }

    public interface Callback {
        void onClose();
    }
}
