/*
 * Takes the field and the operation's variables; the variables type is fixed to EmptyVariables
 * here.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;

/**
 * Gives the cache key of the object a field points to, worked out from the field's arguments;
 * StringKey.EMPTY when the arguments do not name one.
 */
public interface RecordSet {
  StringKey resolveKey(ResponseField field, GraphQLOperation.EmptyVariables variables);
}
