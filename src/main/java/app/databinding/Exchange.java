/*
 * Declares one HTTP exchange: sending or executing a request, opening a response's body, reacting
 * to a received response pair, cancelling, and taking a stream listener.
 */
package app.databinding;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public interface Exchange {
    ResponseBody openResponseBody(Response response) throws IOException;

    void cancel();

    void setListener(StreamListener streamListener);

    Response execute(Request request) throws IOException;

    void sendRequest(Request request) throws IOException;

    void onResponseReceived(Response response, Response response2);
}
