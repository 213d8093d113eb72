/*
 * Does nothing and returns Unit. The shared INSTANCE is the second action given to the delete
 * confirm dialog.
 */
package app.note.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {

	public static final NoopAction INSTANCE = new NoopAction();

	public NoopAction() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}
}
