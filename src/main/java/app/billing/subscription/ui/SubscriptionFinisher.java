/*
 * Closes the subscription screen with a success result whenever it is run, whatever value it
 * receives. invoke builds a new copy through create and runs its invokeSuspend, which sets the
 * result and then finishes the activity.
 */
package app.billing.subscription.ui;

import com.fxc.foxcode_framework.billing.view.SubscriptionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.fxc.foxcode_framework.billing.view.SubscriptionActivity$listenerViewModel$4", f = "SubscriptionActivity.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionActivity activity;

    public SubscriptionFinisher(SubscriptionActivity activity, Continuation<? super SubscriptionFinisher> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Nullable
    public Object invoke(Object unit, Object completion) {
        return ((SubscriptionFinisher) (Continuation) create(unit, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The incoming value is dropped because the finishing step reads nothing from it.
        return (Continuation)(new SubscriptionFinisher(activity, (Continuation) completion));
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // A failed result is rethrown here, so the screen stays open.
        ResultKt.throwOnFailure(result);
        // -1 is Activity.RESULT_OK; it has to be set before finish so the caller receives it.
        activity.setResult(-1);
        activity.finish();
        return Unit.INSTANCE;
    }
}
