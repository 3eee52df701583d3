// Stand-in for Apollo Android 1.0's com.apollographql.apollo.exception.ApolloException.
package com.apollographql.apollo.exception;

/** A GraphQL request failed: the network, the HTTP answer or its parsing. */
public class ApolloException extends Exception {
  public ApolloException(String message) {
    super(message);
  }

  public ApolloException(String message, Throwable cause) {
    super(message, cause);
  }
}
