/*
 * A Runnable that, when run, removes the request's id from its RequestQueue.
 */
package app.databinding;

final class RequestCompletion implements Runnable {
    private final RequestQueue connection;
    private final MessengerRequest request;

    RequestCompletion(RequestQueue connection, MessengerRequest messengerRequest) {
        this.connection = connection;
        this.request = messengerRequest;
    }

    @Override
    public final void run() {
        this.connection.remove(this.request.id);
    }
}
