/*
 * Keeps one response mapper per operation class and creates it from the operation on the first
 * request for that class.
 */
package app.databinding;

import java.util.concurrent.ConcurrentHashMap;

public final class OperationResponseCache {

  private final ConcurrentHashMap<Class, ResponseMapper> responseMappers = new ConcurrentHashMap();

  public ResponseMapper getResponseFieldMapper(GraphQLOperation operation) {
    Preconditions3.checkNotNull(operation, "operation == null");

    Class operationClass = operation.getClass();
    ResponseMapper responseMapper = responseMappers.get(operationClass);

    if (responseMapper != null) {
      return responseMapper;
    }

    // putIfAbsent keeps the first mapper stored when threads race, so every caller gets back the
    // same instance even if a second mapper was built.
    responseMappers.putIfAbsent(operationClass, operation.responseFieldMapper());
    return responseMappers.get(operationClass);
  }
}
