package app.event.state;

public final class EmptyStateFactory implements j.a.a {
    public static final EmptyStateFactory instance = new EmptyStateFactory();

    @Override
    public Object get() {
        // Returns a new instance on every call, never a shared one.
        return new EmptyState();
    }
}
