/*
 * Contract for routing requests. Handlers register per request type, and request returns an Rx
 * stream of the service response.
 */
package app.databinding;

import com.app.dream11.Dream11.messagepool.RequestType;
import io.reactivex.Observable;

public interface RequestBroker<T extends BaseRequest, U extends ServiceResponse, V> {
  void register(RequestType type, RequestHandler<T, U> requestHandler);

  Observable<U> request(T request);

  interface RequestHandler<T, U> {
    Observable<U> handle(T request);
  }
}
