package com.privinia.zzkit.base;

import c.p.c_2;
import c.p.d_2;
import c.p.p;

/**
 * Presentation 生命周期 各种页面 fragment等的管理类
 */
public abstract class BasePresenter implements d_2 {

    /**
     * Each lifecycle callback forwards to the matching default handler, so subclasses override
     * only what they need.
     */
    @Override public void a(p owner) {
        c_2.a(this, owner);
    }

    @Override public void b(p owner) {
        c_2.d(this, owner);
    }

    @Override public void c(p owner) {
        c_2.c(this, owner);
    }

    @Override public void d(p owner) {
        c_2.f(this, owner);
    }

    @Override public void e(p owner) {
        c_2.b(this, owner);
    }

    @Override public void f(p owner) {
        c_2.e(this, owner);
    }
}
