package app.event.state;

/**
 * Has no fields, so any two instances carry the same information.
 */
public final class EmptyState {
}
