/*
 * Shared do-nothing callback for a Boolean flag and a String. Only its argument checks have any
 * effect.
 */
package app.event.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringListener extends Lambda implements Function2 {
    public static final NoOpStringListener instance = new NoOpStringListener();

    public NoOpStringListener() {
        super(2);
    }

    @Override
    public Object invoke(Object isSuccess, Object str) {
        boolean success = (Boolean) isSuccess;
        String value = (String) str;
        // The string argument must be non-null, even though it is otherwise ignored.
        Intrinsics.checkNotNullParameter(value, "s");
        return Unit.INSTANCE;
    }
}
