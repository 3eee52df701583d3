/*
 * Consumes each CreateTeamResponseModel by calling AppSession.onTeamSaved with the two ints and
 * the boolean captured at construction, followed by the response. The view model must be an
 * AppSession. A failed cast, or anything onTeamSaved throws, leaves accept unchanged through
 * rethrow.
 */
package app.databinding;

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
            CreateTeamResponseModel responseModel = (CreateTeamResponseModel) value;
            ((AppSession) target).onTeamSaved(firstValue, secondValue, flagValue, responseModel);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
