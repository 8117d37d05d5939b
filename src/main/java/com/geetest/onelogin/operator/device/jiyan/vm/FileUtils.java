/*
 * File and display helpers built around a private directory whose name is appended to a base path
 * through dirSuffix. The base is either the app files directory or, when the device info reports
 * one, an external directory; the resulting directory is created on demand. Objects are stored as
 * GZIP-compressed Java serialization by writeObject and read back by readObject. Most methods
 * swallow their exceptions and signal failure with null, false or a zeroed result rather than
 * throwing.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class FileUtils {

    /**
     * Slashes on both ends let callers append it to a base path and then add a file name directly.
     */
    public static final String dirSuffix = "/" + StringPool.getString(0x40) + "/";

    /**
     * Resolves name under the internal suffix directory and creates any missing parent
     * directories, so a name containing subfolders also works; returns null on any failure.
     */
    public static File getFile(Context ctx, String name) {
        try {
            String dir = getFilesDirPath(ctx);
            if (dir != null) {
                File file = new File(dir, name);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                return file;
            }
        } catch (Throwable e) {}
        return null;
    }

    /**
     * Same as the two-argument form but resolves against getStorageDir, so the result is null
     * whenever that method finds no directory.
     */
    public static File getFile(Context ctx, String name, boolean isPhoneStorage) {
        try {
            String dir = getStorageDir(ctx, isPhoneStorage);
            if (dir != null) {
                File file = new File(dir, name);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                return file;
            }
        } catch (Throwable e) { }
        return null;
    }

    /**
     * Reads one object written by writeObject, layering a file stream, then GZIP, then object
     * deserialization; an empty path, a missing file or any read or class error gives null.
     */
    public static Object readObject(String path) {
        if (!TextUtils.isEmpty(path)) {
            File file = null;
            try {
                file = new File(path);
                if (!file.exists()) {
                    file = null;
                }
            } catch (Throwable e) {
                file = null;
            }
            if (file != null) {
                try {
                    FileInputStream fis = new FileInputStream(file);
                    GZIPInputStream gis = new GZIPInputStream(fis);
                    ObjectInputStream ois = new ObjectInputStream(gis);
                    Object obj = ois.readObject();
                    ois.close();
                    return obj;
                } catch (Throwable e) {}
            }
        }
        return null;
    }

    /**
     * For isPhone false the base starts as the internal files directory; in both cases an
     * available external directory replaces it. So isPhone true with no external directory returns
     * null, and a chosen directory is created if missing.
     */
    public static String getStorageDir(Context ctx, boolean isPhone) {
        try {
            String dirPath = null;
            if (!isPhone) {
                dirPath = ctx.getFilesDir().getAbsolutePath() + dirSuffix;
            }
            DeviceInfo devInfo = DeviceInfo.getInstance(ctx);
            if (devInfo.hasExternalDir()) {
                String externalDir = devInfo.getExternalDir();
                if (externalDir != null) {
                    dirPath = externalDir + dirSuffix;
                }
            }
            if (dirPath != null) {
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
            return dirPath;
        } catch (Throwable e) {}
        return null;
    }

    /**
     * Deletes depth-first, removing entries inside a directory before the directory itself,
     * because a non-empty directory cannot be deleted; a null or missing path does nothing.
     */
    public static void deleteRecursively(File path) {
        if (path == null || !path.exists()) {
            return;
        }
        if (path.isFile()) {
            path.delete();
        } else {
            String[] child = path.list();
            if (child != null && child.length > 0) {
                for (int i = 0; i < child.length; i++) {
                    File f = new File(path, child[i]);
                    if (f.isDirectory()) {
                        deleteRecursively(f);
                    } else {
                        f.delete();
                    }
                }
                path.delete();
            } else {
                path.delete();
            }
        }
    }

    /**
     * Copies in 64 KiB chunks until read returns no more bytes, then closes both streams, so
     * callers must not use them afterwards.
     */
    public static void copyStream(FileInputStream fin, FileOutputStream fout) throws IOException {
        int l;
        int bufferSize = 64 * 1024;
        byte[] buffer = new byte[bufferSize];
        while ((l = fin.read(buffer)) > 0) {
            fout.write(buffer, 0, l);
        }
        fin.close();
        fout.close();
    }

    /**
     * Closes each non-null argument and ignores its errors, so one failing close does not stop the
     * rest.
     */
    public static void closeQuietly(Closeable... args) {
        if (args.length > 0) {
            for (Closeable c : args) {
                if (c != null) {
                    try {
                        c.close();
                    } catch (Throwable e) {}
                }
            }
        }
    }

    /**
     * Replaces any existing file, creating parent directories first, then writes obj as
     * GZIP-compressed serialization. It returns true only after flush and close succeed, and obj
     * must be Serializable for the write to work.
     */
    public static boolean writeObject(String path, Object obj) {
        if (!TextUtils.isEmpty(path)) {
            File file = null;
            try {
                file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                file.createNewFile();
            } catch (Throwable e) {
                file = null;
            }
            if (file != null) {
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    GZIPOutputStream gos = new GZIPOutputStream(fos);
                    ObjectOutputStream oos = new ObjectOutputStream(gos);
                    oos.writeObject(obj);
                    oos.flush();
                    oos.close();
                    return true;
                } catch (Throwable e) {}
            }
        }
        return false;
    }

    /**
     * Returns false for an empty path or a missing source; otherwise the destination is created or
     * truncated and filled with the source bytes.
     */
    public static boolean copyFile(String srcPath, String destPath) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) {
            return false;
        }
        File file = new File(srcPath);
        if (!file.exists()) {
            return false;
        }
        try {
            FileInputStream fis = new FileInputStream(srcPath);
            FileOutputStream fos = new FileOutputStream(destPath);
            copyStream(fis, fos);
            return true;
        } catch (Throwable e) {}
        return false;
    }

    /**
     * Returns {width, height} in pixels. When a display is returned, the size comes from
     * getRealSize; if that call fails the result is {0, 0}, because the metrics fallback is used
     * only when no display is returned. Without a window manager the result is also {0, 0}.
     */
    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = null;
        try {
            windowManager = (WindowManager) DeviceInfo.getInstance(context).getSystemService("window");
        } catch (Throwable e) {}

        if (windowManager != null) {
            Display display = null;
            try {
                display = windowManager.getDefaultDisplay();
            } catch (Throwable e) {}
            if (display != null) {

                int currentapiVersion = Build.VERSION.SDK_INT;
                Point point;
                try {
                    point = new Point();
                    // getRealSize fills the passed Point in place, so its x and y are read after
                    // the call.
                    Method method = display.getClass().getMethod("getRealSize", new Class[]{Point.class});
                    method.setAccessible(true);
                    method.invoke(display,new Object[]{point});
                    return new int[]{point.x, point.y};
                } catch (Throwable e) {}

            } else {
                DisplayMetrics dm;
                try {
                    dm = context.getResources().getDisplayMetrics();
                    if (dm != null) {
                        return new int[]{dm.widthPixels, dm.heightPixels};
                    }
                } catch (Throwable e) {}
            }
        }
        return new int[]{0, 0};
    }

    /**
     * Like getStorageDir with isPhone false, but ignores external storage and lets failures such
     * as a null context propagate.
     */
    public static String getFilesDirPath(Context ctx) {
        String dirPath = ctx.getFilesDir().getAbsolutePath() + dirSuffix;
        File dir = new File(dirPath);
        if (!dir.exists()) dir.mkdirs();
        return dirPath;
    }
}
