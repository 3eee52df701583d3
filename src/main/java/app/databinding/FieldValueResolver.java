/*
 * Resolves one GraphQL response field, given the operation variables, to a string.
 */
package app.databinding;

import com.apollographql.apollo.api.ResponseField;

public interface FieldValueResolver {
    String resolveField(ResponseField field, GraphQLOperation.EmptyVariables emptyVariables);
}
