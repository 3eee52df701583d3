/*
 * Sends a query and a mutation to a local MockWebServer and checks both sides: the recorded
 * request (path, operation name, variables) and the parsed response. The server is fresh for each
 * test and answers with its queued responses in order.
 */
package app.databinding;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.dream11.core.service.graphql.ChatAuthParamsQuery;
import com.app.dream11.core.service.graphql.FollowMutation;
import com.app.dream11.core.service.graphql.type.CustomType;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * GraphQL operations are posted as Apollo JSON to their endpoint, the answer is read through the
 * operation's generated mapper, and an "errors" answer keeps its status attributes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class) // the transport alone, without the app's start
public class GraphQlTransportTest {
  private MockWebServer server;

  @Before
  public void startServer() throws Exception {
    server = new MockWebServer();
    server.start();
  }

  @After
  public void stopServer() throws Exception {
    server.shutdown();
  }

  /** The client ApolloGraphqlService builds for one operation. */
  private ApolloClientInstance clientFor(String kind, Object operation) {
    // The server URL ends in a slash, which is stripped so the path reads
    // /<kind>/androidfull/<formatted class name>, for example
    // /query/androidfull/ChatAuthParamsQuery.
    String base = server.url("/").toString().replaceAll("/$", "");
    return ApolloClientInstance.builder()
        .serverUrl(base + "/" + kind + "/androidfull/" + NameFormatter.format(operation.getClass().getSimpleName()))
        .addCustomTypeAdapter(CustomType.DATE, new DateTypeAdapter())
        .httpClient(new OkHttpClient())
        .build();
  }

  private static JsonObject body(RecordedRequest request) {
    return new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
  }

  @Test
  public void queryIsReadIntoTheOperationData() throws Exception {
    // Queued before the call, since the server answers each request with the next queued response.
    server.enqueue(new MockResponse().setBody("{\"data\":{\"me\":{\"__typename\":\"User\","
        + "\"sendBirdToken\":{\"__typename\":\"SendBirdToken\",\"userId\":\"u-7\",\"token\":\"t-1\"}}}}"));
    ChatAuthParamsQuery query = ChatAuthParamsQuery.builder().build();

    ApiResponse3<ChatAuthParamsQuery.Data> response = ApolloRx.from(clientFor("query", query).query(query)).blockingFirst();

    // takeRequest blocks until the server has received a request, which the blockingFirst above
    // already ensures.
    RecordedRequest request = server.takeRequest();
    assertEquals("/query/androidfull/ChatAuthParamsQuery", request.getPath());
    // The body's operationName drops the Query suffix that the class name and the URL path keep.
    assertEquals("ChatAuthParams", body(request).get("operationName").getAsString());
    assertEquals("t-1", response.getData().me().sendBirdToken().token());
  }

  @Test
  public void mutationSendsItsVariablesAndErrorsKeepTheirStatus() throws Exception {
    // An answer with null data and one error that holds a status and a nested error object.
    server.enqueue(new MockResponse().setBody("{\"data\":null,\"errors\":[{\"message\":\"Not allowed\","
        + "\"status\":422,\"error\":{\"MsgCode\":\"MG0422\"}}]}"));
    FollowMutation mutation = FollowMutation.builder().guuid("guid-42").build();

    ApiResponse3<FollowMutation.Data> response = ApolloRx.from(clientFor("mutation", mutation).mutate(mutation)).blockingFirst();

    RecordedRequest request = server.takeRequest();
    assertEquals("/mutation/androidfull/FollowMutation", request.getPath());
    assertEquals("guid-42", body(request).getAsJsonObject("variables").get("guuid").getAsString());
    assertNull(response.getData());
    assertEquals("Not allowed", response.getErrors().get(0).getMessage());
    // The status is kept as a custom attribute of the error; it is cast to Number and converted,
    // so any numeric type the parser chose compares as 422.
    assertEquals(422, ((Number) response.getErrors().get(0).getCustomAttributes().get("status")).intValue());
  }
}
