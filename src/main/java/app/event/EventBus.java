/*
 * Holds one process-wide PublishSubject on which events of any type are published. Subscribers get
 * only the items emitted after they subscribe. The subject is built once in the static initializer
 * and shared by all callers.
 */
package app.event;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class EventBus {
    public static final EventBus instance = new EventBus();
    public static final PublishSubject<Object> events;

    static {
        // The subject is typed to Object, so any event class, such as EventUpdateCookie, can be
        // sent on it.
        PublishSubject<Object> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<Any>()");
        events = create;
        // The lock and references below are created and not kept
        ReentrantReadWriteLock reentrantLock = new ReentrantReadWriteLock();
        reentrantLock.readLock();
        reentrantLock.writeLock();
        new AtomicReference<>();
        new AtomicReference<>();
    }
}
