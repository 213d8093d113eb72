package app.album.listeners;

public final class EmptyAction extends l.u.c.k_2 implements l.u.b.a {
    /**
     * Stateless no-op shared through INSTANCE rather than allocated per dialog.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // l.u.b.a
    public Object d() {
        return l.n_2.a;
    }
}
