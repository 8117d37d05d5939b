/*
 * Routes ContentResolver change notifications back to a ContentIdProvider. The provider creates
 * one observer per id type when it first reads that type, and onChange passes the stored type to
 * dispatchChange so only that id is re-read and updated.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

import android.database.ContentObserver;

/**
 * ContentObserver 的封装，用于监听特定类型的值变化。
 * 内容变化时回调 ContentIdProvider 的分发方法。
 */
public final class ValueObserver extends ContentObserver {

    /**
     * 观察者类型（0、1、2）。
     */
    public int type;

    /**
     * 关联的 ContentIdProvider 实例。
     */
    public ContentIdProvider owner;

    /**
     * 构造函数。
     *
     * @param owner     关联的 ContentIdProvider 实例。
     * @param valueType 观察者类型（0、1、2）。
     */
    public ValueObserver(ContentIdProvider owner, int valueType) {
        // With no Handler, onChange is called directly on the notifying thread rather than posted
        // to a looper.
        super(null);
        this.type = valueType;
        this.owner = owner;
    }

    /**
     * 内容变化时回调，分发 change 事件。
     *
     * @param selfChange 是否为自身变化。
     */
    @Override
    public final void onChange(boolean selfChange) {
        ContentIdProvider provider = this.owner;
        // A null owner turns the callback into a no-op.
        if (provider != null) {
            ContentIdProvider.dispatchChange(provider, selfChange, this.type);
        }
    }
}
