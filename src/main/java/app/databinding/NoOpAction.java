package app.databinding;

/**
 * Completion action that does nothing on stream completion.
 */
final class NoOpAction implements CompleteAction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
    }

    @Override
    public final void run() {
    }
}
