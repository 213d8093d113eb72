/*
 * Backs SchedulerProvider with RxJava's I/O scheduler and the Android main-thread scheduler.
 */
package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Has no fields, so any two instances carry the same information.
 */
public final class AppSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler io() {
        // Schedulers.io() returns the same shared, growing thread pool on every call.
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
