package app.event.state;

public final class EmptyStateFactory implements javax.inject.Provider {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    @Override
    public Object get() {
        // Returns a new instance on every call, never a shared one.
        return new EmptyState();
    }
}
