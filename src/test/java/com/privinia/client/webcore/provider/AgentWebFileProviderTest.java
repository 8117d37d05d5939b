/*
 * Checks that FileUtils.getFileUri turns a file in the app's cache directory into a content URI
 * under the app's FileProvider authority. The provider's static root cache is cleared first so its
 * roots are resolved against this test's data directory, and a Screen is set up before FileUtils
 * is called.
 */
package com.privinia.client.webcore.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import app.jd.cart.FileUtils;
import host.Screen;

/** The app's file provider shares a cache file (a photo to upload, an update) as a content URI. */
@RunWith(RobolectricTestRunner.class)
public class AgentWebFileProviderTest {

    @Test
    public void cacheFilesAreSharedAsContentUris() throws Exception {
        // FileProvider keeps its roots statically; each Robolectric test has its own data dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        new Screen();
        // The file is never created; the assertions concern only the URI built from its path.
        File photo = new File(FileUtils.getCacheDirPath(), "temp.jpg");

        Uri uri = FileUtils.getFileUri(RuntimeEnvironment.getApplication(), photo);

        assertEquals("content", uri.getScheme());
        assertEquals("com.privinia.client.runner.fileprovider", uri.getAuthority());
        // Only the end of the path is checked, since the part before the file name comes from the
        // provider's root configuration.
        assertTrue(uri.getPath().endsWith("/temp.jpg"));
    }
}
