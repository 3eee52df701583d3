package app.databinding;

import app.databinding.RC;

/**
 * Adapts a loading dialog to an RC action whose run dismisses it.
 */
public final class DelegatingAction implements RC {
    private final LoadingDialog delegate;

    @Override
    public void run() {
        this.delegate.dismiss();
    }

    private DelegatingAction(LoadingDialog delegate) {
        this.delegate = delegate;
    }

    public static RC wrap(LoadingDialog delegate) {
        return new DelegatingAction(delegate);
    }
}
