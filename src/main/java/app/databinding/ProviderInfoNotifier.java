/*
 * Notifier that passes a provider credential, captured when the reply arrived, to the listener's
 * onCredential once the executor runs it.
 */
package app.databinding;

/**
 * Notifies a listener of a provider credential.
 */
final class ProviderInfoNotifier implements Notifier {

    private final ProviderCredential provider;

    ProviderInfoNotifier(ResponseHandler responseHandler, ProviderCredential provider) {
        this.provider = provider;
    }

    @Override
    public final void dispatch(CallEvents.CallListener listener, Object... args) {
        listener.onCredential(provider);
    }
}
