/*
 * Runs UpdateService's onHandleIntent directly on the test thread, with an intent whose data is
 * the package URL, so the whole download is done before the assertions run. BackendServer serves
 * the package. A good download leaves an install intent for a content URI under the app's
 * FileProvider and a finished notification; a missing file leaves notification 1, whose content
 * intent starts the service again with the same URL. Progress is checked through the log lines
 * under the UpdateService tag.
 */
package com.privinia.client.bjxq.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stub.server.BackendServer;

/**
 * The app update: UpdateService downloads the package the intent names from the back-end
 * stand-in under a progress notification, then asks the installer to install it; a failed
 * download leaves a notification that retries.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
    /**
     * Base URL for the download; appending a file name picks the package BackendServer serves or,
     * for an unknown name, the failing case.
     */
    private static final String SERVER = "https://app-api.example/download/";

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots statically; each Robolectric test has its own data dir.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // Same reason as in UserCentreTest: the provider must resolve its roots against this
        // test's data directory, where the package is written.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        BackendServer.start();
    }

    private static UpdateService download(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class).setData(Uri.parse(url));
        // The service is only created; calling onHandleIntent directly means the download runs
        // synchronously instead of on the service's worker thread.
        UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().get();
        service.onHandleIntent(intent);
        return service;
    }

    private static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns whichever notification is currently posted under id 1, which both tests use for
        // the final state of the download.
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void downloadsThePackageThenAsksToInstallIt() throws Exception {
        UpdateService service = download(SERVER + "privinia_1.1.6.apk");
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets the downloaded package through the app's file provider.
        assertEquals("com.privinia.client.runner.fileprovider", install.getData().getAuthority());
        // Reading the URI through the content resolver shows it resolves to the downloaded file;
        // the first zip entry being release.json shows the package BackendServer served was
        // written.
        try (InputStream in = service.getContentResolver().openInputStream(install.getData());
             ZipInputStream apk = new ZipInputStream(in)) {
            assertEquals("release.json", apk.getNextEntry().getName());
        }
        assertEquals("下载完成，点击安装", shadowOf(notification()).getContentText());
        // The progress notification went up step by step to 100%.
        java.util.List<ShadowLog.LogItem> steps = ShadowLog.getLogsForTag("UpdateService");
        // More than ten progress lines were logged, and the last one is 100%.
        assertTrue(steps.size() > 10);
        assertEquals("update: 100%", steps.get(steps.size() - 1).msg);
    }

    @Test
    public void aMissingPackageLeavesARetryNotification() {
        download(SERVER + "privinia_9.9.9.apk");
        // A failed download starts no installer.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Notification failed = notification();
        assertEquals("下载失败，点击重试", shadowOf(failed).getContentText());
        // The saved intent in the notification's PendingIntent holds the same URL, so tapping it
        // retries the same download.
        Intent retry = shadowOf(failed.contentIntent).getSavedIntent();
        assertEquals(SERVER + "privinia_9.9.9.apk", retry.getDataString());
        // The PendingIntent targets a service, so the retry runs UpdateService again instead of
        // opening a screen.
        assertTrue(shadowOf(failed.contentIntent).isServiceIntent());
    }
}
