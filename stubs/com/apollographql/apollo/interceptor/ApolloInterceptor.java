// Stand-in for Apollo Android 1.0's com.apollographql.apollo.interceptor.ApolloInterceptor, over the project's runtime copy.
package com.apollographql.apollo.interceptor;

import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.exception.ApolloException;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.Executor;

import app.databinding.ApiResponse3;
import app.databinding.GraphQLOperation;
import app.databinding.RequestChain;

/** One step of the chain a GraphQL request passes through (cache lookup, network fetch, ...). */
public interface ApolloInterceptor {
  void interceptAsync(InterceptorRequest request, RequestChain chain, Executor dispatcher, CallBack callBack);

  void dispose();

  enum FetchSourceType {
    CACHE,
    NETWORK
  }

  interface CallBack {
    void onResponse(InterceptorResponse response);

    void onFetch(FetchSourceType sourceType);

    void onFailure(ApolloException e);

    void onCompleted();
  }

  /** What a step answers: the raw HTTP response, the parsed response and the cache records. */
  final class InterceptorResponse {
    public final Optional<okhttp3.Response> httpResponse;
    public final Optional<ApiResponse3> parsedResponse;
    public final Optional<Collection> cacheRecords;

    public InterceptorResponse(okhttp3.Response httpResponse, ApiResponse3 parsedResponse, Collection cacheRecords) {
      this.httpResponse = Optional.fromNullable(httpResponse);
      this.parsedResponse = Optional.fromNullable(parsedResponse);
      this.cacheRecords = Optional.fromNullable(cacheRecords);
    }
  }

  /** The request handed along the chain: the operation and whether to read it from the cache. */
  final class InterceptorRequest {
    public final UUID uniqueId;
    public final GraphQLOperation operation;
    public final boolean fetchFromCache;

    InterceptorRequest(UUID uniqueId, GraphQLOperation operation, boolean fetchFromCache) {
      this.uniqueId = uniqueId;
      this.operation = operation;
      this.fetchFromCache = fetchFromCache;
    }

    public static Builder builder(GraphQLOperation operation) {
      return new Builder(operation);
    }

    public Builder toBuilder() {
      Builder builder = new Builder(operation);
      builder.uniqueId = uniqueId;
      builder.fetchFromCache = fetchFromCache;
      return builder;
    }

    public static final class Builder {
      private final GraphQLOperation operation;
      private UUID uniqueId = UUID.randomUUID();
      private boolean fetchFromCache;

      Builder(GraphQLOperation operation) {
        if (operation == null) {
          throw new NullPointerException("operation == null");
        }
        this.operation = operation;
      }

      public Builder fetchFromCache(boolean fetchFromCache) {
        this.fetchFromCache = fetchFromCache;
        return this;
      }

      public InterceptorRequest build() {
        return new InterceptorRequest(uniqueId, operation, fetchFromCache);
      }
    }
  }
}
