/*
 * Consumes each CreateTeamResponseModel by reflectively invoking a view-model method that takes
 * the two captured ints and then the response. The method is resolved by its literal name and the
 * (int, int, CreateTeamResponseModel) signature. The same name is looked up with other parameter
 * lists in this package, so the parameter types alone pick the method, and changing them selects a
 * different one.
 */
package app.databinding;

public final class IntsStateConsumer implements ValueConsumer {
    private final BaseViewModel viewModel;
    private final int first;
    private final int second;

    public IntsStateConsumer(BaseViewModel viewModel, int first, int second) {
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        try {
            BaseViewModel target = viewModel;
            int firstValue = first;
            int secondValue = second;
            CreateTeamResponseModel responseModel = (CreateTeamResponseModel) value;
            try {
                // Reflective call on the view model; a failure is rethrown as its underlying cause.
                Object[] args = new Object[3];
                args[2] = responseModel;
                args[1] = secondValue;
                // The indices, not the fill order, set the parameter order, so firstValue lands in
                // slot 0.
                args[0] = firstValue;
                ((Class) ClassResolver.resolve(0, 4, '\0')).getDeclaredMethod("\u02ce", int.class, int.class, CreateTeamResponseModel.class).invoke(target, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
