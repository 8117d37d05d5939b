/*
 * Calls SdkConfig.requestCode after SdkConfig.init and reads the error code its callback gets,
 * with the SIM set through Robolectric's TelephonyManager shadow. Every test expects a failure: no
 * SIM with the default state, the operator 46003 rejected, and 46001 passing the SIM checks so
 * that the failure comes from fetching the operator config.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OneLogin SDK's pre-verify: its SIM and carrier checks decide the answer before any request. */
@RunWith(RobolectricTestRunner.class)
public class OperatorVerifierTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by onError. If the callback never comes or onSuccess runs instead, it stays null and
     * getCode() throws NullPointerException.
     */
    private SdkError error;

    @Before
    public void init() {
        SdkConfig.init(app, "onelogin-app", null);
    }

    private int preVerifyError() {
        SdkConfig.requestCode(new ResultCallback<AuthResult>() {
            @Override
            public void onError(SdkError e) {
                error = e;
            }

            @Override
            public void onSuccess(AuthResult result) {
            }
        });
        // Idling lets a callback posted to the main looper run before error is read.
        shadowOf(Looper.getMainLooper()).idle();
        return error.getCode();
    }

    private void insertSim(String operator) {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setSimOperator(operator);
        shadowOf(tm).setDataEnabled(true);
        // the mobile-data switch is read through the data SIM's own TelephonyManager
        shadowOf(tm).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), tm);
    }

    @Test
    public void withoutASimThePreVerifyAnswersNoSim() {
        assertEquals(ErrorCode.C_NO_SIM.getCode(), preVerifyError());
    }

    @Test
    public void aTelecomSimIsNotSupported() {
        insertSim("46003");
        assertEquals(ErrorCode.C_UNSUPPORTED_OPERATOR.getCode(), preVerifyError());
    }

    @Test
    public void aUnicomSimWaitsForTheOperatorConfigAndReportsItsFailure() {
        insertSim("46001");
        assertEquals(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR.getCode(), preVerifyError());
    }
}
