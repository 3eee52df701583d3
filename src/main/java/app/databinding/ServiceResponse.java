/*
 * Pairs a response type, fixed at construction, with data that a handler sets later. getData
 * returns null until setData has been called.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.ResponseType;

/**
 * Answer of the message pool to a BaseRequest: the response type and the data the handler set.
 */
public class ServiceResponse<T> {

    private ResponseType responseType;
    private T data;

    public ServiceResponse(ResponseType responseType) {
        this.responseType = responseType;
    }

    public ResponseType getResponseType() {
        return responseType;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
