/*
 * Keeps one shared SdkInitializer, created lazily with double-checked null tests under a lock on
 * SdkLock, and hands the token id, token key and timeout to YJYZ along with the application
 * context from AppContext.
 */
package com.geetest.onelogin.operator.b;

import com.geetest.onelogin.app.AppContext;
import com.geetest.onelogin.app.SdkLock;
import com.geetest.onelogin.operator.a.YJYZ;

/**
 * sdk 初始化
 *
 */
public class SdkInitializer {
    /**
     * Declared volatile so that a thread reading a non-null reference outside the lock sees a
     * fully constructed object.
     */
    public volatile static SdkInitializer instance;
    public boolean initialized = false;

    public static SdkInitializer getInstance() {
        if (instance == null){
            synchronized (SdkLock.class){
                if (instance == null){
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化单网关 Sdk
     */
    public void init(String tokenId, String tokenKey, int timeout) {
        if (initialized){
            return;
        }
        YJYZ.setTimeout(timeout);
        YJYZ.init(AppContext.getContext(), tokenId, tokenKey);
    }
}
