/*
 * Adapts a RoundLockContestsViewModel to ValueConsumer: each accepted value is cast to String and
 * set as the view model's title, so a non-String value throws ClassCastException.
 */
package app.databinding;

public final class StringForwarder implements ValueConsumer {
    private final RoundLockContestsViewModel target;

    private StringForwarder(RoundLockContestsViewModel viewModel) {
        this.target = viewModel;
    }

    public static ValueConsumer create(RoundLockContestsViewModel viewModel) {
        return new StringForwarder(viewModel);
    }

    @Override
    public void accept(Object value) {
        this.target.setTitle((String)value);
    }
}
