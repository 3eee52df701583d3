/*
 * Maps GraphQL response fields to cache keys, either with empty operation variables or with a
 * variables map. The root key is one fixed constant, and EMPTY_RESOLVER returns StringKey.EMPTY
 * for every field through both methods.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;

import java.util.Map;

/**
 * A ResponseResolver resolves cache keys based on GraphQL fields.
 */
public abstract class ResponseResolver {
  public abstract StringKey resolveReference(ResponseField field, GraphQLOperation.EmptyVariables variables);

  public abstract StringKey resolveVariable(ResponseField field, Map<String, Object> variables);


  private static final StringKey ROOT_KEY = StringKey.of("QUERY_ROOT");

  /**
   * The key for the root of the tree.
   */
  public static StringKey rootKey(GraphQLOperation operation) {
    // The operation argument is ignored, so every operation shares the same root key.
    return ROOT_KEY;
  }

  public static final ResponseResolver EMPTY_RESOLVER = new ResponseResolver() {
    @Override
    public StringKey resolveVariable(ResponseField field, Map<String, Object> variables) {
      return StringKey.EMPTY;
    }

    @Override
    public StringKey resolveReference(ResponseField field, GraphQLOperation.EmptyVariables variables) {
      return StringKey.EMPTY;
    }
  };


}
