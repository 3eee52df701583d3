/*
 * A single-method factory that takes the ApolloLogger and returns an ApolloInterceptor, so it can
 * be written as a lambda.
 */
package app.databinding;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

/**
 * Creates one interceptor of a GraphQL request chain.
 */
public interface InterceptorFactory2 {
  ApolloInterceptor create(ApolloLogger logger);
}
