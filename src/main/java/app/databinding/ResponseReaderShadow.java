/*
 * A visitor that a response reader drives while it parses. Each object is bracketed by
 * onObjectStart and onObjectEnd, each field inside it by onFieldStart and onFieldEnd, and each
 * list element by onElementStart and onElementEnd with its index. Leaf values arrive through
 * onScalar, onNull or onList. NONE holds no state, so one instance serves every caller that needs
 * no records.
 */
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

  void onFieldStart(ResponseField field, GraphQLOperation.EmptyVariables variables);

  void onElementStart(int index);

  void onScalar(Object value);

  void onElementEnd(int index);

  void onFieldEnd(ResponseField field, GraphQLOperation.EmptyVariables variables);

  void onObjectEnd(ResponseField field, Optional<R> source);

  void onList(List values);

  /** A visitor that records nothing, for reading a response without a cache. */
  ResponseReaderShadow NONE = new ResponseReaderShadow() {
    @Override
    public void onNull() {
    }

    @Override
    public void onObjectStart(ResponseField field, Optional source) {
    }

    @Override
    public void onFieldStart(ResponseField field, GraphQLOperation.EmptyVariables variables) {
    }

    @Override
    public void onElementStart(int index) {
    }

    @Override
    public void onScalar(Object value) {
    }

    @Override
    public void onElementEnd(int index) {
    }

    @Override
    public void onFieldEnd(ResponseField field, GraphQLOperation.EmptyVariables variables) {
    }

    @Override
    public void onObjectEnd(ResponseField field, Optional source) {
    }

    @Override
    public void onList(List values) {
    }
  };
}
