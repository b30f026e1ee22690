/*
 * Tests the generated GraphQL operations against a local HTTP server. clientAnswering starts a
 * server on a free loopback port that records each request body as JSON and answers every call
 * with one fixed body, then builds an ApolloClient pointed at it. await turns Apollo's callback
 * into a blocking result. Each test then checks what was sent, from the request queue, and what
 * was parsed from the answer. stopServer shuts the server down after each test.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import type.CommentInput;

/**
 * Operations go through a real ApolloClient to a local HTTP server that records the request and answers.
 * Robolectric only because OkHttp reads android.os.Build when android-all is on the class path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GraphqlOperationsTest {

    /**
     * Set by clientAnswering and stopped after each test.
     */
    private HttpServer server;
    /**
     * Filled by the server's handler thread and drained by the test with take, which blocks until
     * the request has arrived.
     */
    private final BlockingQueue<JsonObject> requests = new ArrayBlockingQueue<>(4);

    private ApolloClient clientAnswering(final String answer) throws Exception {
        // Port 0 lets the system choose a free port, which is then read back for the client URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/graphql", exchange -> {
            requests.add(JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The status is 200 even for the error answer, so GraphQL errors come back in the
            // response and do not reach onFailure.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return ApolloClient.builder()
                .serverUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/graphql")
                .okHttpClient(new OkHttpClient())
                .build();
    }

    private static <T> Response<T> await(ApolloCall<T> call) throws Exception {
        // Holds exactly one outcome: either the Response or the ApolloException.
        final BlockingQueue<Object> result = new ArrayBlockingQueue<>(1);
        call.enqueue(new ApolloCall.Callback<T>() {
            @Override
            public void onResponse(Response<T> response) {
                result.add(response);
            }

            @Override
            public void onFailure(ApolloException e) {
                result.add(e);
            }
        });
        // If nothing arrives within 10 seconds, poll returns null, and await then returns null.
        Object outcome = result.poll(10, TimeUnit.SECONDS);
        if (outcome instanceof ApolloException) {
            throw (ApolloException) outcome;
        }
        @SuppressWarnings("unchecked")
        Response<T> response = (Response<T>) outcome;
        return response;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void querySendsNameDocumentAndVariablesAndReadsNestedLists() throws Exception {
        ApolloClient client = clientAnswering("{\"data\":{\"getLearningComments\":{\"__typename\":\"Comments\","
                + "\"comments\":[{\"__typename\":\"Comment\",\"uid\":\"5\",\"userPicture\":null,\"lastName\":\"Lee\",\"firstName\":\"Ann\","
                + "\"created\":\"2021-01-02\",\"cid\":11,\"pid\":0,\"fieldComment\":\"Great module\",\"count\":1,"
                + "\"replies\":[{\"__typename\":\"Reply\",\"uid\":\"6\",\"userPicture\":null,\"lastName\":\"Roe\",\"firstName\":\"Bo\","
                + "\"created\":\"2021-01-03\",\"cid\":12,\"pid\":11,\"fieldComment\":\"Agreed\",\"count\":0}]}],"
                + "\"userInfo\":[{\"__typename\":\"UserInfo\",\"uid\":5,\"status\":\"active\",\"name\":\"Ann Lee\"}],"
                + "\"pager\":{\"__typename\":\"Pager\",\"count\":1}}}}");
        // These four variables should appear in the request exactly as set here.
        LearningCommentsQuery query = LearningCommentsQuery.builder().offset(0).limit(10).nid(42).pageNumber(0).build();

        Response<LearningCommentsQuery.Data> response = await(client.query(query));

        JsonObject sent = requests.take();
        assertEquals("LearningComments", sent.get("operationName").getAsString());
        // The query text sent must be exactly the document the generated class holds.
        assertEquals(query.queryDocument(), sent.get("query").getAsString());
        // Compared as parsed JSON trees, so whitespace in the request body makes no difference.
        assertEquals(JsonParser.parseString("{\"offset\":0,\"limit\":10,\"nid\":42,\"pageNumber\":0}"), sent.get("variables"));
        assertTrue(!response.hasErrors());
        LearningCommentsQuery.Comment comments = response.data().getLearningComments();
        assertEquals(1, comments.pager().count());
        assertEquals("Ann", comments.comments().get(0).firstName());
        // cid and pid are read as ints: the reply's pid, 11, points to its parent's cid.
        assertEquals(11, comments.comments().get(0).cid());
        assertEquals("Agreed", comments.comments().get(0).replies().get(0).fieldComment());
        assertEquals(11, comments.comments().get(0).replies().get(0).pid());
        assertEquals("Ann Lee", comments.userInfo().get(0).name());
    }

    @Test
    public void mutationSendsInputObjectAndReadsErrorWithStatusCode() throws Exception {
        ApolloClient client = clientAnswering("{\"errors\":[{\"message\":\"GraphQL error: ErrorMessage_sessionExpired\","
                + "\"extensions\":{\"statusCode\":401}}],\"data\":null}");
        // The mention token and the trailing space must reach the server unchanged inside the
        // input object.
        CommentInput input = CommentInput.builder().nid(42).parentId(0).comment("Hi [[~5]] ").build();

        Response<AddCommentMutation.AddCommentData> response = await(client.mutate(AddCommentMutation.builder().comment(input).build()));

        JsonObject sent = requests.take();
        assertEquals("AddComment", sent.get("operationName").getAsString());
        assertEquals(JsonParser.parseString("{\"comment\":{\"nid\":42,\"parentId\":0,\"comment\":\"Hi [[~5]] \"}}"), sent.get("variables"));
        assertNull(response.data());
        assertTrue(response.hasErrors());
        Error error = response.errors().get(0);
        // Keeps the text after the last colon, trimmed: "GraphQL error:
        // ErrorMessage_sessionExpired" becomes "ErrorMessage_sessionExpired".
        assertEquals("ErrorMessage_sessionExpired", error.message().substring(error.message().lastIndexOf(':') + 1).trim());
        Map<?, ?> extensions = (Map<?, ?>) error.getCustomAttributes().get("extensions");
        // Compared through String.valueOf, so the check holds whatever number type the parser
        // chose for 401.
        assertEquals("401", String.valueOf(extensions.get("statusCode")));
    }
}
