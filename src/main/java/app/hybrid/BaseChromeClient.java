/*
 * Adds only a constructor taking the activity, so it behaves exactly like HybridBase.
 */
package app.hybrid;

import app.base.HybridBase;

import com.privinia.core.zzhybrid.HybridActivity;

/**
 * Holds no state of its own; the activity argument is accepted but not kept.
 */
public class BaseChromeClient extends HybridBase {
    public BaseChromeClient(HybridActivity activity) {
    }
}
