/*
 * Two-argument callback taking a Boolean and a String that does nothing beyond checking its
 * inputs. One shared instance serves every caller.
 */
package app.event.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpBoolStringListener extends Lambda implements Function2 {
    public static final NoOpBoolStringListener instance = new NoOpBoolStringListener();

    public NoOpBoolStringListener() {
        super(2);
    }

    @Override
    public Object invoke(Object isSuccess, Object str) {
        // A non-Boolean argument throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        boolean success = (Boolean) isSuccess;
        String value = (String) str;
        Intrinsics.checkNotNullParameter(value, "s");
        return Unit.INSTANCE;
    }
}
