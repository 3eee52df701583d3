/*
 * Wraps one request for the router: a RequestType that RequestRouter uses to choose a handler,
 * plus an optional typed payload. The superclass tags every instance as MessageTypeCode.REQUEST.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.MessageTypeCode;
import com.app.dream11.Dream11.messagepool.RequestType;

public class BaseRequest<T> extends MessageBase {

    private RequestType requestType;
    private T payload;

    /**
     * The payload stays null until setPayload is called.
     */
    public BaseRequest(RequestType requestType) {
        super(MessageTypeCode.REQUEST);
        this.requestType = requestType;
    }

    public BaseRequest(RequestType requestType, T payload) {
        super(MessageTypeCode.REQUEST);
        this.requestType = requestType;
        this.payload = payload;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public T getPayload() {
        return payload;
    }

    /**
     * The payload can be replaced at any time, while the request type is fixed once the request is
     * constructed.
     */
    public void setPayload(T payload) {
        this.payload = payload;
    }
}
