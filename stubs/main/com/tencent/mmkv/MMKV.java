// Stand-in for com.tencent.mmkv.MMKV of Tencent MMKV (com.tencent:mmkv), which is served only as
// an AAR working through its Android native library, which a JVM can't load. A store is a map kept
// in memory and written after every change to one file per id under <files dir>/mmkv, so values
// survive a restart of the app.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static final byte TYPE_BOOLEAN = 'Z';
    private static final byte TYPE_INT = 'I';
    private static final byte TYPE_LONG = 'J';
    private static final byte TYPE_FLOAT = 'F';
    private static final byte TYPE_STRING = 'S';
    private static final byte TYPE_STRING_SET = 'T';

    private static String rootDir;
    private static MMKVHandler handler;
    /** One instance per store file, so every caller of an id shares the same values. */
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String mmapID;
    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    private MMKV(String mmapID, File file) {
        this.mmapID = mmapID;
        this.file = file;
        load();
    }

    /**
     * Sets the folder the stores are kept in and returns it; must run before any store is opened.
     */
    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        return rootDir;
    }

    public static void registerHandler(MMKVHandler mmkvHandler) {
        handler = mmkvHandler;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV.initialize(Context) has not been called");
        }
        File storeFile = new File(rootDir, mmapID);
        synchronized (instances) {
            MMKV kv = instances.get(storeFile.getAbsolutePath());
            if (kv == null) {
                kv = new MMKV(mmapID, storeFile);
                instances.put(storeFile.getAbsolutePath(), kv);
            }
            return kv;
        }
    }

    /**
     * Copies every entry of the preferences into this store, keeping each value's type, and
     * returns how many were copied.
     */
    public synchronized int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null || all.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() == null || value == null) {
                continue;
            }
            if (value instanceof Set) {
                values.put(entry.getKey(), copyStringSet((Set<?>) value));
            } else {
                values.put(entry.getKey(), value);
            }
            count++;
        }
        save();
        return count;
    }

    private static Set<String> copyStringSet(Set<?> set) {
        Set<String> copy = new HashSet<>();
        for (Object item : set) {
            copy.add(String.valueOf(item));
        }
        return copy;
    }

    /**
     * Reads the store file; a file that ends early or is malformed is handed to the registered
     * handler, which may keep what was read so far (the default is to start empty).
     */
    private void load() {
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = readString(in);
                byte type = in.readByte();
                switch (type) {
                    case TYPE_BOOLEAN:
                        values.put(key, in.readBoolean());
                        break;
                    case TYPE_INT:
                        values.put(key, in.readInt());
                        break;
                    case TYPE_LONG:
                        values.put(key, in.readLong());
                        break;
                    case TYPE_FLOAT:
                        values.put(key, in.readFloat());
                        break;
                    case TYPE_STRING:
                        values.put(key, readString(in));
                        break;
                    case TYPE_STRING_SET:
                        int size = in.readInt();
                        Set<String> set = new HashSet<>();
                        for (int j = 0; j < size; j++) {
                            set.add(readString(in));
                        }
                        values.put(key, set);
                        break;
                    default:
                        throw new IOException("unknown value type " + type);
                }
            }
        } catch (IOException | RuntimeException e) {
            MMKVRecoverStrategic strategic = handler != null ? handler.onMMKVFileLengthError(mmapID)
                    : MMKVRecoverStrategic.OnErrorDiscard;
            if (strategic != MMKVRecoverStrategic.OnErrorRecover) {
                values.clear();
            }
        }
    }

    /**
     * Writes the whole store to a temporary file and renames it over the store file, so a failed
     * write leaves the previous file in place.
     */
    private void save() {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                writeString(out, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.writeByte(TYPE_BOOLEAN);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeByte(TYPE_INT);
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeByte(TYPE_LONG);
                    out.writeLong((Long) value);
                } else if (value instanceof Float) {
                    out.writeByte(TYPE_FLOAT);
                    out.writeFloat((Float) value);
                } else if (value instanceof Set) {
                    out.writeByte(TYPE_STRING_SET);
                    Set<?> set = (Set<?>) value;
                    out.writeInt(set.size());
                    for (Object item : set) {
                        writeString(out, String.valueOf(item));
                    }
                } else {
                    out.writeByte(TYPE_STRING);
                    writeString(out, String.valueOf(value));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writeString(DataOutputStream out, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private synchronized MMKV putValue(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        save();
        return this;
    }

    /**
     * Returns a copy of every entry, with each set copied too, whereas MMKV's own getAll throws
     * UnsupportedOperationException because MMKV keeps no type with a stored value.
     */
    @Override
    public synchronized Map<String, ?> getAll() {
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            copy.put(entry.getKey(), value instanceof Set ? new HashSet<>((Set<?>) value) : value);
        }
        return copy;
    }

    @Override
    public synchronized String getString(String key, String defValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defValue;
    }

    @Override
    public synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = values.get(key);
        return value instanceof Set ? copyStringSet((Set<?>) value) : defValues;
    }

    @Override
    public synchronized int getInt(String key, int defValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    @Override
    public synchronized long getLong(String key, long defValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public synchronized float getFloat(String key, float defValue) {
        Object value = values.get(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public synchronized boolean getBoolean(String key, boolean defValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public synchronized boolean contains(String key) {
        return values.containsKey(key);
    }

    /**
     * The store is its own editor; every put is written at once.
     */
    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("MMKV keeps no change listeners");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("MMKV keeps no change listeners");
    }

    /**
     * A null value removes the key.
     */
    @Override
    public Editor putString(String key, String value) {
        return putValue(key, value);
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        return putValue(key, values == null ? null : new HashSet<>(values));
    }

    @Override
    public Editor putInt(String key, int value) {
        return putValue(key, value);
    }

    @Override
    public Editor putLong(String key, long value) {
        return putValue(key, value);
    }

    @Override
    public Editor putFloat(String key, float value) {
        return putValue(key, value);
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        return putValue(key, value);
    }

    @Override
    public Editor remove(String key) {
        return putValue(key, null);
    }

    @Override
    public synchronized Editor clear() {
        values.clear();
        save();
        return this;
    }

    /**
     * Changes were written when they were made, so there is nothing left to write.
     */
    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }
}
