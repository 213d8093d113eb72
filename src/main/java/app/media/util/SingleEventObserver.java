/*
 * Relays a change to the wrapped observer only while the owning SingleLiveEvent's pending flag is
 * set.
 */
package app.media.util;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventObserver implements Observer {
    public final SingleLiveEvent event;
    public final Observer observer;

    public SingleEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.event = singleLiveEvent;
        this.observer = observer;
    }

    // Passes the value on only once for each value set on the event.
    @Override
    public final void onChanged(Object data) {
        SingleLiveEvent singleLiveEvent = this.event;
        Observer target = this.observer;
        Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
        Intrinsics.checkNotNullParameter(target, "$observer");
        // compareAndSet clears the shared flag atomically, so when several wrappers watch one
        // event, only the first one notified delivers the value. A later re-delivery of the same
        // value finds the flag false and is dropped.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            target.onChanged(data);
        }
    }
}
