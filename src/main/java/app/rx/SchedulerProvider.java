/*
 * Lets code get schedulers without naming concrete ones; AppSchedulerProvider implements it.
 */
package app.rx;

import io.reactivex.Scheduler;

/**
 * Where view models run their work (io) and deliver its results (ui).
 */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler ui();
}
