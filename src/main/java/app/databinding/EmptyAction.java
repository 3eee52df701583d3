package app.databinding;

/**
 * Completion action that does nothing on stream completion.
 */
final class EmptyAction implements CompleteAction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
    }

    @Override
    public final void run() {
    }
}
