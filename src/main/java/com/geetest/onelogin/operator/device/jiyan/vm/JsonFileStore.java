/*
 * Keeps a string-keyed map in memory, mirrored to a UTF-8 JSON file under the app's files
 * directory in a "Mob" folder. The constructor builds the path and loads any existing file through
 * JsonCodec. Each change serializes the whole map while holding the map's lock. It then posts that
 * JSON and the file path to the shared writeHandler, whose JsonFileWriter callback writes the file
 * off the caller's thread. Reads come from memory only, so a value is visible at once, before the
 * file write finishes.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class JsonFileStore {
  public JsonCodec codec;
  public HashMap<String, Object> data;
  public java.io.File file;
  public StoreOwner owner;
  /**
   * One handler serves every store instance, with JsonFileWriter as its callback. Writes from all
   * stores therefore queue on it in the order they were posted.
   */
  public static Handler writeHandler = LooperThread.createHandler("s", new JsonFileWriter());

  public JsonFileStore(final android.content.Context context, final String s) {
    try {
      // With a null context, file stays null, so load's file.exists() throws. The outer catch logs
      // that, and data and codec are already set, leaving an empty in-memory map.
      if (context != null) {
        final File folder = new File(context.getFilesDir(), "Mob");
        this.file = new File(folder, s);
        if (!this.file.getParentFile().exists()) {
          this.file.getParentFile().mkdirs();
        }
      }
      // Assigned before load so the map exists even when there is no file to read.
      this.data = new HashMap<String, Object>();
      this.codec = new JsonCodec();
      this.load();
    } catch (Throwable t) {
      ErrorReporter.getLogger().warn(t);
    }
  }

  private void load() {
    synchronized (this.data) {
      // A missing file leaves the map empty, and every getter returns its default.
      if (!this.file.exists()) {
        return;
      }
      try {
        final BufferedReader reader = new BufferedReader(new InputStreamReader(new java.io.FileInputStream(this.file), "utf-8"));
        final StringBuilder sb = new StringBuilder();
        while (true) {
          String line;

          line = reader.readLine();
          if (line == null) break;
          // Rejoins lines with "\n" between them, so the text passed to the codec has no trailing
          // newline and any "\r\n" endings become "\n".
          if (sb.length() > 0) {
            sb.append("\n");
          }
          sb.append(line);
        }
        reader.close();
        // Replaces the whole map with the parsed one. If reading or parsing throws, the catch logs
        // it and the earlier empty map is kept.
        this.data = this.codec.fromJson(sb.toString());
      } catch (Throwable t) {
        ErrorReporter.getLogger().warn(t);
      }
    }
  }

  private void put(final String key, final Object value) {
    synchronized (this.data) {
      this.data.put(key, value);
      if (writeHandler != null) {
        final Message message = new Message();
        final Bundle bundle = new Bundle();
        // Serialized inside the lock, so each message carries a full snapshot of the map as it was
        // right after this change. The writer overwrites the file with it, and the last message
        // queued wins.
        bundle.putString("json", this.codec.toJson(this.data));
        bundle.putString("file", this.file.getAbsolutePath());
        message.setData(bundle);
        message.what = 1;
        // owner is never assigned in this class. It is only handed to the writer as the message's
        // obj.
        message.obj = this.owner;
        writeHandler.sendMessage(message);
      }
    }
  }

  private Object get(final String key) {
    synchronized (this.data) {
      return this.data.get(key);
    }
  }

  public final int getInt(final String key, final int defaultValue) {
    final Object value = this.get(key);
    if (value != null) {
      // Casting to Number accepts any numeric box, such as an Integer from putInt, a Byte from
      // putByte or whatever numeric type the codec produced on load. A stored 3.9 as a Double
      // would come back as 3. A non-numeric value throws ClassCastException to the caller.
      return ((Number)value).intValue();
    }
    return defaultValue;
  }

  public final long getLong(final String key, final long defaultValue) {
    final Object value = this.get(key);
    if (value != null) {
      return ((Number)value).longValue();
    }
    return defaultValue;
  }

  public final String getString(final String key, final String defaultValue) {
    final Object value = this.get(key);
    if (value != null) {
      // A stored non-String value throws ClassCastException here rather than falling back to the
      // default.
      return (String)value;
    }
    return defaultValue;
  }

  public final void remove(final String key) {
    // Stores null instead of deleting the key, so get returns null and the typed getters fall back
    // to their defaults. It still triggers a full file rewrite.
    this.put(key, null);
  }

  public final void putInt(final String key, final int value) {
    this.put(key, value);
  }

  public final void putLong(final String key, final long value) {
    this.put(key, value);
  }

  public final void putByte(final String key, final byte value) {
    this.put(key, value);
  }

  public final void putString(final String key, final String value) {
    this.put(key, value);
  }
}
