/*
 * Reads up to three identifier strings from content URIs built from StringTable entries, taking
 * the "value" column of the first row of each query. collect() reads types 0, 1 and 2 in that
 * order. The first read of a type that gets as far as the query also registers a ValueObserver for
 * it, so later content changes come back through ValueObserver.onChange into dispatchChange, which
 * re-reads that type and passes it to the matching update method. isEnabled() turns the provider
 * on only when a system property is exactly "1".
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 通过内容 URI 读取标识值的实现。
 * 使用 StringTable 中的字符串构造 URI，并通过 ContentResolver 读取 value 列。
 * 支持监听 URI 变化以触发回调。
 */
public final class ContentIdProvider extends IdProvider {

    /**
     * 类型 0 的观察者。
     */
    public ValueObserver primaryObserver = null;

    /**
     * 类型 1 的观察者。
     */
    public ValueObserver secondaryObserver = null;

    /**
     * 类型 2 的观察者。
     */
    public ValueObserver tertiaryObserver = null;

    /**
     * 内容 URI 的后缀。
     */
    public String suffix = "11154";

    /**
     * 分发内容变化事件。
     *
     * @param provider     ContentIdProvider 实例。
     * @param selfChange   是否为自身变化。
     * @param observerType 观察者类型（0、1、2）。
     */
    public static void dispatchChange(final ContentIdProvider provider, boolean selfChange, int observerType) {
        // Any failure while re-reading or updating is swallowed, so the observer callback does not
        // throw.
        try {
            // When this is called from a registered ValueObserver, the re-read also runs
            // registerObserver, which then does nothing because that type's observer field is
            // already set.
            String value = provider.readValue(observerType);
            // Type 0 updates primary, 1 secondary and 2 tertiary. Any other type reads null and
            // updates nothing.
            if (observerType == 0) {
                provider.updatePrimaryId(value);
            } else if (observerType == 2) {
                provider.updateTertiaryId(value);
            } else if (observerType == 1) {
                provider.updateSecondaryId(value);
            }
        } catch (Throwable error) {
        }
    }

    /**
     * 构造函数。
     *
     * @param context 上下文。
     */
    public ContentIdProvider(Context context) {
        super(context);
    }

    /**
     * 构建内容 URI。
     *
     * @param uriType URI 类型（0、1、2）。
     * @return 构造的 URI 字符串，类型未知时返回 null。
     */
    private String buildUri(int uriType) {
        // Only type 0 uses its StringTable entry as is; types 1 and 2 append suffix, so changing
        // suffix after registration leaves an existing observer on the old URI.
        if (uriType == 0) {
            return StringTable.getString(95);
        }
        if (uriType == 1) {
            return StringTable.getString(96) + this.suffix;
        }
        if (uriType != 2) {
            // An unknown type gives null, which readValue treats as nothing to read, so it neither
            // queries nor registers an observer.
            return null;
        }
        return StringTable.getString(97) + this.suffix;
    }

    /**
     * 读取指定类型的值。
     *
     * @param valueType 值类型（0、1、2）。
     * @return 读取到的值，失败时返回 null。
     */
    private String readValue(int valueType) {
        String uri = buildUri(valueType);
        if (uri == null) {
            return null;
        }

        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(Uri.parse(uri), null, null, null, null);
            // A null cursor and an empty result both give null; only the first row is ever used.
            if (cursor == null || !cursor.moveToNext()) {
                return null;
            }
            int columnIndex = cursor.getColumnIndex("value");
            String value = cursor.getString(columnIndex);
            return value;
        } catch (Throwable error) {
            ErrorLog log = ErrorLog.INSTANCE;
            return null;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
            // Registration sits in finally so it follows every read attempt, including failed or
            // empty ones, letting a later change to that URI trigger a fresh read.
            try {
                registerObserver(valueType);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 注册内容变化观察者。
     *
     * @param valueType 值类型（0、1、2）。
     */
    private void registerObserver(int valueType) {
        String uri;
        // Each observer field also acts as a registered-once flag. It is set before
        // registerContentObserver, so repeated reads never register a second observer for the same
        // type, even if registration throws.
        if (valueType != 0) {
            if (valueType != 1) {
                if (valueType == 2 && this.tertiaryObserver == null) {
                    this.tertiaryObserver = new ValueObserver(this, 2);
                    uri = this.buildUri(2);
                    this.context.getContentResolver().registerContentObserver(Uri.parse(uri), false, this.tertiaryObserver);
                }
            } else if (this.secondaryObserver == null) {
                this.secondaryObserver = new ValueObserver(this, 1);
                uri = this.buildUri(1);
                this.context.getContentResolver().registerContentObserver(Uri.parse(uri), false, this.secondaryObserver);
            }
        } else if (this.primaryObserver == null) {
            this.primaryObserver = new ValueObserver(this, 0);
            uri = this.buildUri(0);
            // Only type 0 also watches descendant URIs (notifyForDescendants true); types 1 and 2
            // match only their exact URI.
            this.context.getContentResolver().registerContentObserver(Uri.parse(uri), true, this.primaryObserver);
        }

    }

    /**
     * 获取系统属性值。
     *
     * @param key          属性键。
     * @param defaultValue 异常时返回的值。
     * @return 属性值，异常时返回 defaultValue。
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is hidden API, so it is reached by reflection and its static get is
            // invoked; the receiver argument is ignored.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            // The default passed to get is "unknown", so a missing property yields that string.
            // defaultValue is returned only when the reflective call itself throws.
            String value = (String) systemPropertiesClass.getMethod("get", String.class, String.class).invoke(systemPropertiesClass, key, "unknown");
            return value;
        } catch (Throwable e) {
            ErrorLog log = ErrorLog.INSTANCE;
            return defaultValue;
        }
    }

    /**
     * 判断提供者是否启用。
     *
     * @return 系统属性配置启用时为 true，否则为 false。
     */
    @Override
    public final synchronized boolean isEnabled() {
        String key = StringTable.getString(94);
        // Only the exact string "1" enables the provider; a missing property ("unknown") or a
        // reflection failure ("0") both disable it.
        return "1".equals(ContentIdProvider.getSystemProperty(key, "0"));

    }

    /**
     * 采集 IdInfo。
     *
     * @return IdInfo 对象。
     */
    @Override
    public final IdInfo collect() {
        IdInfo idInfo = new IdInfo();
        idInfo.primaryId = readValue(0);
        idInfo.secondaryId = readValue(1);
        idInfo.tertiaryId = readValue(2);
        // A null or empty tertiary value falls back to fallbackTertiaryId(); primary and secondary
        // stay null when their reads fail.
        if (TextUtils.isEmpty(idInfo.tertiaryId)) {
            idInfo.tertiaryId = fallbackTertiaryId();
        }
        return idInfo;
    }
}
