package app.databinding;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Optional;

import java.util.List;

/**
 * Callbacks fired while walking a response: object, field and list element starts are each paired
 * with a matching end call.
 */
public interface ResponseReaderShadow<R> {
  void onNull();

  void onObjectStart(ResponseField field, Optional<R> source);

  void onFieldStart(ResponseField field, GraphqlOperation.Marshaller marshaller);

  void onElementStart(int index);

  void onScalar(Object value);

  void onElementEnd(int index);

  void onFieldEnd(ResponseField field, GraphqlOperation.Marshaller marshaller);

  void onObjectEnd(ResponseField field, Optional<R> source);

  void onList(List values);
}
