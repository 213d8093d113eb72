package app.main;

import androidx.activity.ComponentActivity;

import app.event.EventBus;
import app.event.EventUpdateCookie;
import com.fx.dual.messenger.ui.main.MainActivity;

import java.util.Objects;

/**
 * Subscribes MainActivity to cookie update events on the shared event bus. The subscription is
 * tied to the activity lifecycle, so no handler runs after the activity's scope ends.
 */
public final class CookieUpdateSubscriber extends l.u.c.k_2 implements l.u.b.a {
    public final MainActivity activity;

    @Override
    public Object d() {
        EventBus eventBus = EventBus.INSTANCE;
        l.u.c.j_2.e(EventUpdateCookie.class, "eventType");
        i.a.s.b events = EventBus.events;
        Objects.requireNonNull(events);
        // Keep only cookie update events and cast them to their type
        i.a.p.b.a.b typeCheck = new i.a.p.b.a.b<>(EventUpdateCookie.class);
        // Filtering must come before the cast, so the cast never meets another event type.
        i.a.p.e.c.g_2 filtered = new i.a.p.e.c.g_2<>(events, typeCheck);
        i.a.p.b.a.a_2 typeCast = new i.a.p.b.a.a_2<>(EventUpdateCookie.class);
        i.a.p.e.c.n_2 cookieEvents = new i.a.p.e.c.n_2<>(filtered, typeCast);
        l.u.c.j_2.d(cookieEvents, "publisher.ofType(eventType)");
        ComponentActivity componentActivity = this.activity;
        int scopeProviderField = f.l.a.l.b.b.c;
        e.r.g_2 lifecycle = componentActivity.a();
        f.l.a.l.b.a correspondingEvents = f.l.a.l.b.a.a_4;
        // AndroidLifecycleScopeProvider takes its end event from the activity lifecycle.
        f.l.a.l.b.b scopeProvider = new f.l.a.l.b.b(lifecycle, correspondingEvents);
        l.u.c.j_2.b(scopeProvider, "AndroidLifecycleScopeProvider.from(this)");
        f.l.a.a autoDisposeScope = new f.l.a.a(scopeProvider);
        i.a.p.e.a.a scopeCompletable = new i.a.p.e.a.a(autoDisposeScope);
        Object converted = new f.l.a.e_2(scopeCompletable).a(cookieEvents);
        l.u.c.j_2.b(converted, "this.`as`(AutoDispose.autoDisposable(provider))");
        f.l.a.i_2 subscribeProxy = (f.l.a.i_2) converted;
        MainActivity mainActivity = this.activity;
        // The returned value is whatever the subscribe call gives back.
        return subscribeProxy.a(new AccountCookieUpdater(mainActivity));
    }

    public CookieUpdateSubscriber(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
