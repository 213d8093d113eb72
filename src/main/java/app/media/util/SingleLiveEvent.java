package app.media.util;

import android.util.Log;

import e.r.m_2;
import e.r.t;
import e.r.u;

import java.util.concurrent.atomic.AtomicBoolean;

import l.u.c.Intrinsics;

public final class SingleLiveEvent<T> extends t<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(m_2 owner, u<? super T> observer) {
        Intrinsics.e(owner, "owner");
        Intrinsics.e(observer, "observer");
        if (c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Every observer is wrapped, so delivery always goes through the shared pending flag.
        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public void i(T value) {
        // The flag is raised before the base call so it is already true when the wrapper is
        // invoked for this value.
        this.pending.set(true);
        super.i(value);
    }
}
