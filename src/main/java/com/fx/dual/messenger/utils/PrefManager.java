package com.fx.dual.messenger.utils;

import f.c.a.d_2;
import f.c.a.h.a;

import l.u.c.m_2;
import l.u.c.q_2;
import l.y.g_2;

/**
 * Singleton preference store. Each property reads and writes through a delegate that was bound to
 * its entry in delegatedProperties.
 */
public final class PrefManager extends d_2 {
    // Property references that key the delegated preferences
    @SuppressWarnings("unchecked")
    public static final g_2<Object>[] delegatedProperties = new g_2[]{
            new m_2(q_2.a(PrefManager.class), "cookie", "getCookie()Ljava/lang/String;"),
            new m_2(q_2.a(PrefManager.class), "enablePassword", "getEnablePassword()Z"),
            new m_2(q_2.a(PrefManager.class), "pin", "getPin()Ljava/lang/String;"),
            new m_2(q_2.a(PrefManager.class), "isShowRating", "isShowRating()Z")
    };
    public static final PrefManager instance = new PrefManager();
    public static final l.v.a enablePassword$delegate;
    public static final l.v.a pin$delegate;
    public static final l.v.a isShowRating$delegate;

    static {
        // Indices into delegatedProperties must match the accessors below: 1 is enablePassword, 2
        // is pin and 3 is isShowRating.
        d_2.c(instance, null, null, false, 7, null).f(instance, delegatedProperties[0]);
        // enablePassword and isShowRating default to false, and pin defaults to an empty string.
        a enablePasswordPref = d_2.a(instance, false, null, false, 6, null);
        enablePasswordPref.f(instance, delegatedProperties[1]);
        enablePassword$delegate = enablePasswordPref;
        a pinPref = d_2.c(instance, "", null, false, 6, null);
        pinPref.f(instance, delegatedProperties[2]);
        pin$delegate = pinPref;
        a isShowRatingPref = d_2.a(instance, false, null, false, 6, null);
        isShowRatingPref.f(instance, delegatedProperties[3]);
        isShowRating$delegate = isShowRatingPref;
    }

    /**
     * Private, so instance is the only PrefManager.
     */
    private PrefManager() {
        super(null, null, 3);
    }

    /**
     * Reads through the same property reference the delegate was bound with, then unboxes the
     * stored Boolean.
     */
    public final boolean getEnablePassword() {
        return ((Boolean) enablePassword$delegate.b(this, delegatedProperties[1])).booleanValue();
    }

    public final String getPin() {
        return (String) pin$delegate.b(this, delegatedProperties[2]);
    }

    public final void setEnablePassword(boolean z) {
        enablePassword$delegate.a(this, delegatedProperties[1], Boolean.valueOf(z));
    }
}
