/*
 * LiveData that hands each value set on it to a single delivery. setValue raises the pending flag,
 * and each observer is wrapped in a SingleEventObserver that consumes the flag.
 */
package app.media.util;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // More observers can still register. The warning appears only if one is already active,
        // and each value still reaches only one of them.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public void setValue(T value) {
        // The flag must be set before super.setValue, because that call dispatches to the wrappers
        // that check it.
        this.pending.set(true);
        super.setValue(value);
    }
}
