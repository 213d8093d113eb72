/*
 * Kotpref-backed singleton holding app settings: a cookie string, a password switch, a PIN string
 * and a rating flag. The static block creates each preference with its default, binds it to the
 * property reference in its slot of delegatedProperties, and keeps the delegate in a static field.
 * The getters and setter then read and write through that delegate with the same reference.
 */
package com.fx.dual.messenger.utils;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class PrefManager extends KotprefModel {
    // Property references that key the delegated preferences
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrefManager.class), "cookie", "getCookie()Ljava/lang/String;"),
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrefManager.class), "enablePassword", "getEnablePassword()Z"),
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrefManager.class), "pin", "getPin()Ljava/lang/String;"),
            new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrefManager.class), "isShowRating", "isShowRating()Z")
    };
    /**
     * Built before the static block runs, because static initializers run in textual order and the
     * block calls the pref factories on this instance.
     */
    public static final PrefManager instance = new PrefManager();
    public static final ReadWriteProperty<KotprefModel, Boolean> enablePassword$delegate;
    public static final ReadWriteProperty<KotprefModel, String> pin$delegate;
    public static final ReadWriteProperty<KotprefModel, Boolean> isShowRating$delegate;

    static {
        instance.stringPref("", null, false).provideDelegate(instance, delegatedProperties[0]);
        // Defaults hold until a value is stored: false for the switch and the rating flag, empty
        // text for cookie and PIN, so a fresh install reads enablePassword as false. The null key
        // makes Kotpref key each value by its property name.
        AbstractPref<Boolean> enablePasswordPref = instance.booleanPref(false, null, false);
        enablePasswordPref.provideDelegate(instance, delegatedProperties[1]);
        enablePassword$delegate = enablePasswordPref;
        AbstractPref<String> pinPref = instance.stringPref("", null, false);
        pinPref.provideDelegate(instance, delegatedProperties[2]);
        pin$delegate = pinPref;
        AbstractPref<Boolean> isShowRatingPref = instance.booleanPref(false, null, false);
        isShowRatingPref.provideDelegate(instance, delegatedProperties[3]);
        isShowRating$delegate = isShowRatingPref;
    }

    private PrefManager() {
        super();
    }

    public final boolean getEnablePassword() {
        return enablePassword$delegate.getValue(this, delegatedProperties[1]);
    }

    public final String getPin() {
        return pin$delegate.getValue(this, delegatedProperties[2]);
    }

    public final void setEnablePassword(boolean enablePassword) {
        enablePassword$delegate.setValue(this, delegatedProperties[1], enablePassword);
    }
}
