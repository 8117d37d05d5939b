// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;

import java.util.UUID;

/**
 * A vendor's id service on the device: whether it is there, and the ids it gives; the latest ids
 * it reported as they changed are kept.
 */
public abstract class IdProvider {
    public final Context context;
    public final IdInfo latest = new IdInfo();

    public IdProvider(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return true;
    }

    public abstract IdInfo collect();

    public final void updatePrimaryId(String id) {
        latest.primaryId = id;
    }

    public final void updateSecondaryId(String id) {
        latest.secondaryId = id;
    }

    public final void updateTertiaryId(String id) {
        latest.tertiaryId = id;
    }

    /** The last third id the service reported, else one made for this app run. */
    public final synchronized String fallbackTertiaryId() {
        if (latest.tertiaryId == null) {
            latest.tertiaryId = UUID.randomUUID().toString();
        }
        return latest.tertiaryId;
    }
}
