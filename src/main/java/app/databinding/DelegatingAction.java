package app.databinding;

import io.reactivex.functions.Action;

/**
 * Adapts a loading dialog to an Action whose run dismisses it.
 */
public final class DelegatingAction implements Action {
    private final LoadingDialog delegate;

    @Override
    public void run() {
        this.delegate.dismiss();
    }

    private DelegatingAction(LoadingDialog delegate) {
        this.delegate = delegate;
    }

    public static Action wrap(LoadingDialog delegate) {
        return new DelegatingAction(delegate);
    }
}
