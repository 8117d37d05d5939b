/*
 * Action value that feature fragments emit through their subject to subscribers.
 */
package app.feature;

import android.os.Bundle;

public class FeatureAction {

    public FeatureAction(String name) {
        super();
        new Bundle();
    }
}
