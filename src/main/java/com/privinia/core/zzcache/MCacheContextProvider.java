package com.privinia.core.zzcache;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import app.lib.core.cache.CacheErrorHandler;

/**
 * Provider kept only for its onCreate, which Android runs at process start before
 * Application.onCreate; the data methods are empty stubs.
 */
public class MCacheContextProvider extends ContentProvider {
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext;

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        Context context = getContext();
        // Without a context, appContext stays null, and MCacheImpl dereferences it.
        if (context == null) {
            return false;
        }
        appContext = context.getApplicationContext();
        long currentTimeMillis = System.currentTimeMillis();
        Context context2 = appContext;
        // Failures are only printed, so app startup continues.
        try {
            MMKV.initialize(context2);
            MMKV.registerHandler(new CacheErrorHandler());
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Logs the setup time in milliseconds.
        Log.i("MCacheContextProvider", new StringBuilder("耗时：").append(System.currentTimeMillis() - currentTimeMillis).toString());
        return true;
    }
}
