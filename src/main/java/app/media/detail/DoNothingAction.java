/*
 * A zero-argument callback that returns Unit with no side effects; DeleteClickListener passes the
 * shared INSTANCE as the dialog's cancel action.
 */
package app.media.detail;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DoNothingAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
