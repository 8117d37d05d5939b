/*
 * Small string key-value store held in memory as a HashMap and persisted as one JSON object per
 * file. The constructor loads the file synchronously. Each put or remove updates the map and posts
 * the full JSON text to a shared background handler, whose FileWriteCallback rewrites the file.
 * Reads never touch the disk after loading.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class Preferences {

    /**
     * One writer thread, named s, is created when the class loads and is shared by every instance.
     */
    public static Handler saveHandler = LooperThread.createHandler("s", new FileWriteCallback());

    public HashMap<String, Object> data;

    public File file;

    public Marker owner;

    public Preferences(Context context, String name) {
        String dirName = StringPool.getString(0x40);
        File dir = new File(context.getFilesDir(), dirName);
        file = new File(dir, name);
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        this.data = new HashMap<String, Object>();
        load();
    }

    /**
     * Joins the file's lines with a newline and parses them as JSON. A missing file leaves the map
     * empty, and content that fails to parse also gives an empty map.
     */
    private void load() {
        synchronized (data) {
            if (file.exists()) {
                try {
                    FileInputStream fis = new FileInputStream(file);
                    InputStreamReader isr = new InputStreamReader(fis, "utf-8");
                    BufferedReader br = new BufferedReader(isr);
                    StringBuilder sb = new StringBuilder();
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        if (sb.length() > 0) {
                            sb.append("\n");
                        }
                        sb.append(line);
                    }
                    br.close();
                    data = JsonConverter.fromJsonString(sb.toString());
                } catch (Throwable e) {}
            }
        }
    }

    // the whole map is written to the file on the handler's thread
    private void save(String key, Object value) {
        // The JSON is built under the lock, so the text sent matches the map right after this put;
        // without a handler the change stays in memory only.
        synchronized (data) {
            data.put(key, value);
            if (saveHandler != null) {
                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("json", JsonConverter.toJsonString(data));
                bundle.putString("file", file.getAbsolutePath());
                msg.setData(bundle);
                msg.what = 1;
                msg.obj = owner;
                saveHandler.sendMessage(msg);
            }
        }
    }

    private Object get(String key) {
        synchronized (data) {
            return data.get(key);
        }
    }

    /**
     * Stored values must be Strings for the cast; a missing key or a stored null returns
     * defaultValue.
     */
    public final String getString(String key, String defaultValue) {
        Object value = get(key);
        if (value != null) {
            return (String) value;
        }
        return defaultValue;
    }

    /**
     * Stores null instead of deleting the key, which getString then treats as missing.
     */
    public final void remove(String key) {
        save(key, null);
    }

    public final void putString(String key, String value) {
        save(key, value);
    }
}
