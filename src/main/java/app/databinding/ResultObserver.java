/*
 * Receives either a result of type T or an error of type U.
 */
package app.databinding;

public interface ResultObserver<T, U> {

    void onError(U error);
    void onNext(T result);
}
