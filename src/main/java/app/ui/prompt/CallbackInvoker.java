/*
 * Wraps a Unit-returning callback as a zero-argument Kotlin lambda, so it can be passed wherever a
 * plain Function0 is expected.
 */
package app.ui.prompt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }

    public CallbackInvoker(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

}
