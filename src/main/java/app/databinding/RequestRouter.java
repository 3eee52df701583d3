/*
 * Dispatches BaseRequest objects to handlers keyed by RequestType and returns the handler's
 * response stream. Handlers are added through register, which synchronizes on the handler map,
 * while request reads the map without taking that lock. A type with no handler gets a single-item
 * Observable holding a NOT_FOUND ServiceResponse rather than an error signal.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.NotifyType;
import com.app.dream11.Dream11.messagepool.RequestType;
import com.app.dream11.Dream11.messagepool.ResponseType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;

public class RequestRouter implements RequestBroker<BaseRequest, ServiceResponse, Object> {

    private Map<RequestType, RequestBroker.RequestHandler<BaseRequest, ServiceResponse>> handlers;
    private Map<NotifyType, List<Object>> listeners;

    public RequestRouter() {
        handlers = new HashMap<>();
        listeners = new HashMap<>();
    }

    @Override
    public Observable<ServiceResponse> request(BaseRequest request) {

        if (handlers.containsKey(request.getRequestType())) {

            return handlers.get(request.getRequestType()).handle(request);
        } else {

            // Callers always receive a response item, so a missing handler has to be detected by
            // checking the response type.
            return Observable.just(new ServiceResponse(ResponseType.NOT_FOUND));
        }
    }

    @Override
    public void register(RequestType requestType, RequestBroker.RequestHandler<BaseRequest, ServiceResponse> requestHandler) {

        synchronized (handlers) {

            // The first handler registered for a type wins, and a later registration for that type
            // leaves it in place.
            if (handlers.containsKey(requestType)) {

                new Exception("Request Handler already Exist");
            } else {

                handlers.put(requestType, requestHandler);
            }
        }

    }
}
