package com.fx.dual.messenger.utils;

import e.r.b;
import e.r.c;
import e.r.m_2;

/**
 * Lifecycle observer on c; every callback except b forwards to a static helper on b, passing
 * itself and the owner.
 */
public final class FragmentViewBindingDelegate$1 implements c {
    @Override
    public void a(m_2 owner) {
        b.d(this, owner);
    }

    @Override
    public void b(m_2 owner) {
        throw null;
    }

    @Override
    public void d(m_2 owner) {
        b.c(this, owner);
    }

    @Override
    public void onDestroy(m_2 owner) {
        b.b(this, owner);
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
