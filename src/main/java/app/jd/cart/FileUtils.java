/*
 * Static file helpers: recursive deletion, cache and files directories chosen by storage
 * availability, shareable URIs for files, copying an HTTP response body to disk, and the callback
 * contract that BitmapDownloader reports to. The directory helpers read the global application
 * instance, so it must be set before they are called.
 */
package app.jd.cart;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.base.UnionApplication;
import log.helper.StringBuilderHelper;
import okhttp3.ResponseBody;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtils {
    public static final char separator = File.separatorChar;
    /**
     * Shared pool of three threads; further tasks wait in its queue until a thread is free.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Deletes a file, or a directory and everything beneath it, throwing IOException if anything
     * cannot be removed. A directory whose last path element is a symbolic link is removed without
     * walking into its target. A path that does not exist fails the directory test and raises
     * FileNotFoundException from the file branch.
     */
    public static void deleteRecursive(File directory) throws IOException {
        if (directory.isDirectory()) {
            boolean symbolicLink = false;
            if (directory.exists()) {
                if (separator != 92) {
                    File fileInCanonicalDir = null;
                    if (directory.getParent() == null) {
                        fileInCanonicalDir = directory;
                    } else {
                        // Canonicalising only the parent and re-appending the name keeps a link's
                        // own name, so canonical and absolute forms differ just when that last
                        // element is a link.
                        File canonicalDir = directory.getParentFile().getCanonicalFile();
                        fileInCanonicalDir = new File(canonicalDir, directory.getName());
                    }

                    if (!fileInCanonicalDir.getCanonicalFile().equals(fileInCanonicalDir.getAbsoluteFile())) {
                        symbolicLink = true;
                    }
                }

                if (!symbolicLink) {
                    if (!directory.exists()) {
                        throw new IllegalArgumentException(directory + " does not exist");
                    }

                    if (!directory.isDirectory()) {
                        throw new IllegalArgumentException(directory + " is not a directory");
                    }

                    File[] files = directory.listFiles();
                    if (files == null) {
                        throw new IOException(StringBuilderHelper.concat("Failed to list contents of ", directory));
                    }

                    IOException exception = null;
                    int length = files.length;

                    // Errors are held rather than thrown at once so every sibling still gets a
                    // deletion attempt. With three children where the first and third fail, the
                    // third's exception is thrown and the directory itself is left in place.
                    for (int i = 0; i < length; ++i) {
                        File file = files[i];

                        try {
                            deleteRecursive(file);
                        } catch (IOException e) {
                            exception = e;
                        }
                    }

                    if (exception != null) {
                        throw exception;
                    }
                }

                if (!directory.delete()) {
                    String message = StringBuilderHelper.concat("Unable to delete directory ", directory, ".");
                    throw new IOException(message);
                }
            }
        } else {
            // Existence is recorded before deleting so a failed delete can tell a missing file
            // from one that could not be removed.
            boolean filePresent = directory.exists();
            if (!directory.delete()) {
                if (!filePresent) {
                    throw new FileNotFoundException(StringBuilderHelper.concat("File does not exist: ", directory));
                }

                String message = StringBuilderHelper.concat("Unable to delete file: ", directory);
                throw new IOException(message);
            }
        }

    }

    /**
     * Falls back to internal cache when external storage is not mounted; an empty string means no
     * directory was available.
     */
    public static String getCacheDirPath() {
        ContextWrapper instance = UnionApplication.instance;
        File cacheDir = null;
        if (isExternalStorageMounted()) {
            cacheDir = instance.getExternalCacheDir();
        } else {
            cacheDir = instance.getCacheDir();
        }

        return cacheDir == null ? "" : cacheDir.getPath();
    }

    /**
     * When external storage is unavailable, the internal files directory is returned, and name is
     * not applied to it.
     */
    public static File getFilesDirectory(String name) {
        ContextWrapper wrapper = UnionApplication.instance;
        File file = wrapper.getExternalFilesDir(name);
        if (file == null) {
            file = wrapper.getFilesDir();
        }

        return file;
    }

    /**
     * From API 24 the URI comes from the FileProvider whose authority is the package name plus
     * ".fileprovider", which must be declared and cover the file; older releases get a plain file
     * URI.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        return uri;
    }

    /**
     * Copies the body into file in 1 KB chunks, flushing each one, and returns true when the
     * stream ends or false on an I/O failure. The finally block closes all three streams on either
     * path. total is the declared length, which OkHttp reports as -1 when unknown, so progress can
     * read 2048/-1.
     */
    public static boolean writeStreamToFile(ResponseBody body, File file) {
        InputStream in = null;
        FileOutputStream out = null;
        BufferedInputStream bin = null;

        boolean result;
        try {
            in = body.source().inputStream();
            out = new FileOutputStream(file);
            bin = new BufferedInputStream(in);
            long total = body.contentLength();
            long rat = 0L;
            byte[] b = new byte[1024];

            int len;
            while ((len = bin.read(b)) != -1) {
                out.write(b, 0, len);
                rat += (long) len;
                out.flush();
                Logger.logDebug("TAG---", rat + "/" + total);
            }

            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result = false;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (bin != null) {
                    bin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return result;
    }





    /**
     * onScanStart comes before the request, followed by onScanSuccess with the decoded bitmap,
     * possibly null, or onScanError with the exception.
     */
    public interface BitmapSaveCallback {
        void onScanStart();

        void onScanSuccess(Bitmap bitmap);

        void onScanError(Exception e);
    }

    /**
     * Only the exact "mounted" state counts, so read-only or removed storage falls back to
     * internal directories.
     */
    public static boolean isExternalStorageMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
