/*
 * Runs GraphQL queries and mutations over plain HTTP with OkHttp. The builder fixes the server
 * URL, the HTTP client and the custom scalar adapters. query and mutate only wrap an operation in
 * an OperationCall, and nothing is sent until execute runs. execute posts the body from
 * requestBody, with the operation id and name as headers. It then passes the text of a successful
 * answer to parse, which builds an ApiResponse3 of mapped data and errors.
 */
package app.databinding;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends GraphQL operations to one server URL. The request is a JSON POST of the operation name,
 * its variables and its document; the answer's "data" is read through the operation's own mapper
 * and its "errors" become ApiError entries of the response.
 */
public final class ApolloClientInstance {
  static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
  // Numbers are kept as BigDecimal, which is what the response readers cast them to.
  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
      .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL).create();

  private final String serverUrl;
  private final OkHttpClient httpClient;
  private final ScalarTypeAdapters scalarTypeAdapters;

  ApolloClientInstance(Builder builder) {
    this.serverUrl = builder.serverUrl;
    this.httpClient = builder.httpClient;
    this.scalarTypeAdapters = new ScalarTypeAdapters(builder.customTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public <D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables> ApolloCall<T> query(
      GraphQLOperation<D, T, V> query) {
    return new OperationCall<>(query);
  }

  public <D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables> ApolloCall<T> mutate(
      GraphQLOperation<D, T, V> mutation) {
    return new OperationCall<>(mutation);
  }

  /** The JSON body Apollo sends: operationName, variables and query. */
  static String requestBody(GraphQLOperation<?, ?, ?> operation) throws IOException {
    // Marshals the variables into a writer ordered by String.CASE_INSENSITIVE_ORDER, then lays
    // them into a LinkedHashMap so the JSON keys come out as operationName, variables, query.
    SortedMapWriter variablesWriter = new SortedMapWriter(String.CASE_INSENSITIVE_ORDER);
    operation.variables().marshaller().marshal(variablesWriter);
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("operationName", operation.name().name());
    body.put("variables", variablesWriter.toMap());
    body.put("query", operation.queryDocument());
    return GSON.toJson(body);
  }

  /** Reads a GraphQL answer: "data" through the operation's mapper, "errors" into ApiError. */
  @SuppressWarnings("unchecked")
  <D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables> ApiResponse3<T> parse(
      GraphQLOperation<D, T, V> operation, String json) {
    // Gson returns null for an empty text, and the null checks below turn that into a response
    // with no data and no errors.
    Map<String, Object> answer = GSON.fromJson(json, Map.class);
    T data = null;
    Object dataMap = answer != null ? answer.get("data") : null;
    // Maps data only when "data" is a JSON object; a null or missing value leaves the result's
    // data null.
    if (dataMap instanceof Map) {
      ResponseReader reader = new ResponseReader2<Map<String, Object>>(operation.variables(),
          (Map<String, Object>) dataMap, new MapFieldReader(), scalarTypeAdapters, ResponseReaderShadow.NONE);
      data = operation.wrapData(operation.responseFieldMapper().map(reader));
    }
    List<ApiError> errors = new ArrayList<>();
    Object errorList = answer != null ? answer.get("errors") : null;
    if (errorList instanceof List) {
      for (Object item : (List<Object>) errorList) {
        if (item instanceof Map) {
          // Copies the entry so that removing keys leaves the parsed answer intact. For
          // {"message":"Denied","status":401,"locations":[...]} the error gets the message Denied
          // and the attributes {status=401}, with 401 held as a BigDecimal. Entries that aren't
          // objects are skipped.
          Map<String, Object> attributes = new LinkedHashMap<>((Map<String, Object>) item);
          Object message = attributes.remove("message");
          attributes.remove("locations");
          errors.add(new ApiError(message != null ? message.toString() : null, attributes));
        }
      }
    }
    return ApiResponse3.<T>builder(operation).setData(data).setErrors(errors).build();
  }

  public static final class Builder {
    String serverUrl;
    OkHttpClient httpClient;
    /**
     * Adding the same scalar type twice keeps only the later adapter; the map also keeps insertion
     * order.
     */
    final Map<ScalarTypeKey, ModelMapper> customTypeAdapters = new LinkedHashMap<>();

    Builder() {
    }

    public Builder serverUrl(String serverUrl) {
      this.serverUrl = Preconditions3.checkNotNull(serverUrl, "serverUrl == null");
      return this;
    }

    public Builder httpClient(OkHttpClient httpClient) {
      this.httpClient = Preconditions3.checkNotNull(httpClient, "httpClient == null");
      return this;
    }

    public Builder addCustomTypeAdapter(ScalarTypeKey scalarType, ModelMapper adapter) {
      customTypeAdapters.put(scalarType, adapter);
      return this;
    }

    /**
     * A missing URL fails here, while a missing HTTP client is replaced by a default OkHttpClient.
     */
    public ApolloClientInstance build() {
      Preconditions3.checkNotNull(serverUrl, "serverUrl is null");
      if (httpClient == null) {
        httpClient = new OkHttpClient();
      }
      return new ApolloClientInstance(this);
    }
  }

  /** One request for one operation; it can run once, clone() prepares another. */
  final class OperationCall<D extends GraphQLOperation.OperationData, T, V extends GraphQLOperation.EmptyVariables>
      implements ApolloCall<T> {
    private final GraphQLOperation<D, T, V> operation;
    /**
     * Volatile so that cancel, called from another thread, sees the call that execute created; it
     * stays null until execute starts one.
     */
    private volatile Call httpCall;

    OperationCall(GraphQLOperation<D, T, V> operation) {
      this.operation = operation;
    }

    @Override
    public ApiResponse3<T> execute() throws ApolloException {
      // Failures while building the body or sending the request become an ApolloException with the
      // IOException as its cause.
      Response response;
      try {
        Request request = new Request.Builder()
            .url(serverUrl)
            .header("Accept", "application/json")
            .header("X-APOLLO-OPERATION-ID", operation.operationId())
            .header("X-APOLLO-OPERATION-NAME", operation.name().name())
            .post(RequestBody.create(JSON, requestBody(operation)))
            .build();
        httpCall = httpClient.newCall(request);
        response = httpCall.execute();
      } catch (IOException e) {
        throw new ApolloException("Failed to execute http call", e);
      }
      try {
        // A non-2xx status is thrown as ApolloHttpException. The catch below doesn't wrap it,
        // because it is neither an IOException nor a RuntimeException.
        if (!response.isSuccessful()) {
          throw new ApolloHttpException(response);
        }
        // Reading the body text or mapping it may fail; either failure becomes an ApolloException,
        // and the finally block still closes the response.
        return parse(operation, response.body().string());
      } catch (IOException | RuntimeException e) {
        throw new ApolloException("Failed to parse http response", e);
      } finally {
        response.close();
      }
    }

    @Override
    public GraphQLOperation operation() {
      return operation;
    }

    @Override
    public ApolloCall<T> clone() {
      // Returns a fresh call for the same operation with no HTTP call attached, so it can run and
      // be cancelled on its own.
      return new OperationCall<>(operation);
    }

    @Override
    public void cancel() {
      // Reads the field once; before execute has started a request there is nothing to cancel, and
      // this does nothing.
      Call call = httpCall;
      if (call != null) {
        call.cancel();
      }
    }
  }
}
