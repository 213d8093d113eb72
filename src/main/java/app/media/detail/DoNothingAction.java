package app.media.detail;

import l.n_2;
import l.u.c.k_2;

/**
 * Shared stateless no-op for callers that need an action but take none.
 */
public final class DoNothingAction extends k_2 implements l.u.b.a {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
        super(0);
    }

    @Override
    public Object d() {
        return n_2.a;
    }
}
