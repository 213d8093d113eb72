package com.fx.dual.messenger.utils;

import e.r.b;
import e.r.c;
import e.r.m_2;

/**
 * Lifecycle observer on c; every callback except onDestroy forwards to the matching static helper
 * on b with itself and the owner.
 */
public final class FragmentViewBindingDelegate$1$onCreate$1$1 implements c {
    @Override
    public void onDestroy(m_2 owner) {
        throw null;
    }

    @Override
    public void a(m_2 owner) {
        b.d(this, owner);
    }

    @Override
    public void b(m_2 owner) {
        b.a(this, owner);
    }

    @Override
    public void d(m_2 owner) {
        b.c(this, owner);
    }

    @Override
    public void onStart(m_2 owner) {
        b.e(this, owner);
    }

    @Override
    public void onStop(m_2 owner) {
        b.f(this, owner);
    }
}
