/*
 * Callback interface whose single method receives an Android View.
 */
package app.client.kit.callback;

import android.view.View;

public interface ViewCallback {
    void onView(View view);
}
