/*
 * Coupon-code dialog listener created by the detail fragment; confirming a code runs no action.
 */
package app.detail.haojia2;

import com.privinia.core.haojia.dialog.CouponCodeDialog;

public class CouponCodeCallback implements CouponCodeDialog.CouponListener {
    public CouponCodeCallback(HaojiaDetailFragment HaojiaDetailFragment) {
    }

    @Override
    public void onCodeConfirmed(String coupon) {
    }
}
