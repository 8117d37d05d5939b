/*
 * Reports external storage state and write permission, and picks a directory path for the app's
 * files.
 */
package com.geetest.onelogin.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.geetest.onelogin.app.AppContext;
import androidx.core.content.ContextCompat;

import java.io.File;

public class StorageUtils {
    public static boolean isExternalStorageMounted() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch(Exception e) {
            return false;
        }
    }

    public static boolean hasStoragePermission(Context context) {
        int permission;
        permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permission == PackageManager.PERMISSION_GRANTED;
    }

    public static String getStorageDir() {
        File file;
        Context context = AppContext.getContext();
        // From Android 10 on, the app-specific external files directory is used, and internal
        // storage is used when that directory is unavailable. On earlier versions the shared
        // external storage root is used only if write permission is granted; otherwise internal
        // storage is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = context.getExternalFilesDir("");
            if (file == null) {
                file = context.getFilesDir();
            } else {
                return file.getAbsolutePath();
            }
        } else {
            if (hasStoragePermission(context)) {
                file = Environment.getExternalStorageDirectory();
            } else {
                file = context.getFilesDir();
            }
        }

        return file.getAbsolutePath();
    }
}
