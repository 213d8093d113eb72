/*
 * Subscribes the main activity to cookie update events from the shared event bus, passing each one
 * to an AccountCookieUpdater for that activity. The bus subject is narrowed to EventUpdateCookie
 * by a type filter followed by a cast, and the subscription is tied to the activity lifecycle
 * through AutoDispose, so it ends with the lifecycle without the caller keeping the returned
 * handle.
 */
package app.main;

import androidx.activity.ComponentActivity;

import app.event.EventBus;
import app.event.EventUpdateCookie;
import com.fx.dual.messenger.ui.main.MainActivity;

import java.util.Objects;
import java.util.concurrent.Callable;

import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class CookieUpdateSubscriber extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    /**
     * Each call makes a separate subscription, so calling it twice delivers every event to two
     * updaters.
     */
    @Override
    public Object invoke() {
        EventBus eventBus = EventBus.instance;
        Intrinsics.checkNotNullParameter(EventUpdateCookie.class, "eventType");
        PublishSubject events = EventBus.events;
        Objects.requireNonNull(events);
        // Keep only cookie update events and cast them to their type
        Predicate typeCheck = Functions.isInstanceOf(EventUpdateCookie.class);
        // The filter must run before the map, since the cast would throw on any other event type
        // on the bus.
        ObservableFilter filtered = new ObservableFilter<>(events, typeCheck);
        Function typeCast = Functions.castFunction(EventUpdateCookie.class);
        ObservableMap cookieEvents = new ObservableMap<>(filtered, typeCast);
        Intrinsics.checkNotNullExpressionValue(cookieEvents, "publisher.ofType(eventType)");
        ComponentActivity componentActivity = this.activity;
        // AndroidLifecycleScopeProvider picks the end event matching the state current at
        // subscription, so subscribing during onCreate ends at onDestroy.
        Lifecycle lifecycle = componentActivity.getLifecycle();
        AndroidLifecycleScopeProvider scopeProvider = AndroidLifecycleScopeProvider.from(lifecycle);
        Intrinsics.checkExpressionValueIsNotNull(scopeProvider, "AndroidLifecycleScopeProvider.from(this)");
        // Deferring the scope request means the lifecycle scope is resolved when the subscription
        // starts, not when the chain is built.
        Callable<CompletableSource> autoDisposeScope = scopeProvider::requestScope;
        Completable scopeCompletable = Completable.defer(autoDisposeScope);
        Object converted = AutoDispose.autoDisposable(scopeCompletable).apply(cookieEvents);
        Intrinsics.checkExpressionValueIsNotNull(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy subscribeProxy = (ObservableSubscribeProxy) converted;
        MainActivity mainActivity = this.activity;
        return subscribeProxy.subscribe(new AccountCookieUpdater(mainActivity));
    }

    public CookieUpdateSubscriber(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
