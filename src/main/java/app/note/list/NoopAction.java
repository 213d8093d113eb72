package app.note.list;

import l.n_2;
import l.u.b.a;
import l.u.c.k_2;

/**
 * Stateless action that does nothing, so one shared INSTANCE serves every caller.
 */
public final class NoopAction extends k_2 implements a {

	public static final NoopAction INSTANCE = new NoopAction();

	public NoopAction() {
		super(0);
	}

	@Override
	public final Object d() {
		return n_2.a;
	}
}
