package app.databinding;

/**
 * Binds two ints and a flag, then hands them with each CreateTeamResponseModel to a view model
 * method. It returns nothing.
 */
public final class IntsBooleanStateConsumer implements ValueConsumer {
    private final BaseViewModel viewModel;
    private final int first;
    private final int second;
    private final boolean flag;

    public IntsBooleanStateConsumer(BaseViewModel viewModel, int first, int second, boolean flag) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void accept(Object value) {
        try {
            BaseViewModel target = viewModel;
            int firstValue = first;
            int secondValue = second;
            boolean flagValue = flag;
            // A value of the wrong type throws ClassCastException here.
            CreateTeamResponseModel responseModel = (CreateTeamResponseModel) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[4];
                // The slot order must match the lookup (int, int, boolean,
                // CreateTeamResponseModel). The primitives are boxed here and unboxed by invoke.
                args[3] = responseModel;
                args[2] = flagValue;
                args[1] = secondValue;
                args[0] = firstValue;
                ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u0971", int.class, int.class, boolean.class, CreateTeamResponseModel.class)
                        .invoke(target, args);
                return;
            } catch (Throwable e) {
                // Unwraps the cause so callers see the target's exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions pass through accept unchanged.
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
