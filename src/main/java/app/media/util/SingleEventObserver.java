package app.media.util;

import e.r.u;

import l.u.c.Intrinsics;

public final class SingleEventObserver implements u {
    public final SingleLiveEvent event;
    public final u observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, u observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    // Passes the value on only once for each value set on the event.
    @Override
    public final void a(Object obj) {
        SingleLiveEvent singleLiveEvent = this.event;
        u target = this.observer;
        Intrinsics.e(singleLiveEvent, "this$0");
        Intrinsics.e(target, "$observer");
        // compareAndSet lets only the first delivery after a set through and clears the flag, so
        // repeat deliveries and any other wrapped observers get nothing.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            target.a(obj);
        }
    }
}
