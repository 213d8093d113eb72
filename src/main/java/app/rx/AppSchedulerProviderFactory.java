/*
 * Singleton provider object that the injector calls for AppSchedulerProvider values; it holds no
 * state of its own.
 */
package app.rx;

public final class AppSchedulerProviderFactory implements javax.inject.Provider {
    public static final AppSchedulerProviderFactory INSTANCE = new AppSchedulerProviderFactory();

    @Override
    public Object get() {
        // Returns a new instance on every call, never a shared one.
        return new AppSchedulerProvider();
    }
}
