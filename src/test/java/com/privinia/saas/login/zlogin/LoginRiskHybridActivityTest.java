/*
 * Opens the risk-check page with a URL extra, checks that its web view was asked to load exactly
 * that URL, then presses back. Leaving this way must finish the page with a cancelled result whose
 * result flag is false.
 */
package com.privinia.saas.login.zlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login risk page: shows its URL, and leaving it reports the check as not passed. */
@RunWith(RobolectricTestRunner.class)
public class LoginRiskHybridActivityTest {
    @Test
    public void opensItsUrlAndReportsFalseOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginRiskHybridActivity.class)
                .putExtra("url", "https://m.shop.example/risk/verify");
        LoginRiskHybridActivity page = Robolectric.buildActivity(LoginRiskHybridActivity.class, intent).setup().get();
        assertEquals("https://m.shop.example/risk/verify", shadowOf(page.webView).getLastLoadedUrl());

        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        // The default passed here is true, so the assertion only holds if the page put an explicit
        // false into its result intent.
        assertFalse(shadowOf(page).getResultIntent().getBooleanExtra("risk_verify_result", true));
    }
}
