// Stand-in for Apollo Android 1.0's com.apollographql.apollo.ApolloCall: one prepared GraphQL request.
package com.apollographql.apollo;

import com.apollographql.apollo.exception.ApolloException;

import app.databinding.ApiResponse3;
import app.databinding.GraphQLOperation;

/**
 * A prepared request for one operation. A call runs once; clone() gives a fresh call for a retry.
 */
public interface ApolloCall<T> {
  /** Sends the request and reads the answer; HTTP and parse failures come as ApolloException. */
  ApiResponse3<T> execute() throws ApolloException;

  GraphQLOperation operation();

  ApolloCall<T> clone();

  void cancel();
}
