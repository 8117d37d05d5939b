/*
 * Reads objects kept as Base64 text of Java serialization in a Preferences file. open must run
 * before any other call, since it creates the backing store under the given name plus _0.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

public final class SerializedStore {

    public Context context;

    public Preferences store;

    public SerializedStore(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Decodes the stored string without line wrapping and deserializes it; an empty entry or any
     * failure, such as an unopened store, gives null.
     */
    public final Object getObject(String key) {
        Object obj = null;
        try {
            String str = store.getString(key, "");
            if (!TextUtils.isEmpty(str)) {
                byte[] base64 = Base64.decode(str, Base64.NO_WRAP);
                ByteArrayInputStream bais = new ByteArrayInputStream(base64);
                ObjectInputStream ois = new ObjectInputStream(bais);
                obj = ois.readObject();
                ois.close();
            }
        } catch (Throwable e) {
            obj = null;
        }
        return obj;
    }

    public final void open(String name, int mode) {
        String storeName = name + "_0";
        store = new Preferences(context, storeName);
    }

    /**
     * The value is stored as given; getObject can read it back only when it is Base64 of a
     * serialized object.
     */
    public final void put(String key, String value) {
        store.putString(key, value);
    }

    public final void remove(String key) {
        store.remove(key);
    }
}
