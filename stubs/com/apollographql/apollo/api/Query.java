// Stand-in for Apollo Android 1.0's com.apollographql.apollo.api.Query, over the project's GraphQLOperation.
package com.apollographql.apollo.api;

import app.databinding.GraphQLOperation;

/** A GraphQL query operation. */
public interface Query<D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables>
    extends GraphQLOperation<D, T, V> {
}
