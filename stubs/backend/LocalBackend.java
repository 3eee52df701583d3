// Stand-in for the app's game server (which can't be had): a local HTTP server answering its GraphQL operations and REST paths.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST {base}/query/androidfull/{name} and {base}/mutation/androidfull/{name} run the GraphQL document of the body
 * (dispatched on operationName); every other path is one of the app's REST paths (see {@link Rest}).
 * {@link #start()} serves on a free localhost port and points the app's base-URL setting at it.
 */
public final class LocalBackend {

    /** The system property the app's BaseUrlProvider reads. */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";

    private static LocalBackend running;

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private final HttpServer server;
    private final Data data = new Data();
    private final String baseUrl;

    private LocalBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        data.baseUrl = baseUrl;
    }

    /** Starts the server once (free port) and sets the app's base-URL setting; returns the base URL. */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new LocalBackend();
            } catch (IOException e) {
                throw new IllegalStateException("Could not start the local backend", e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** The running server's state, for tests (e.g. {@link Data#markPaid}, {@link Data#lastOtp}). */
    public static synchronized Data data() {
        start();
        return running.data;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            Map<String, Object> request = body.trim().startsWith("{")
                    ? GSON.fromJson(body, new TypeToken<Map<String, Object>>() { }.getType()) : new LinkedHashMap<>();
            synchronized (data) {
                data.me = data.userFor(exchange.getRequestHeaders().getFirst("Authorization"));
                if (path.matches("/(query|mutation)/androidfull/.*")) {
                    answer = graphQl(request);
                } else {
                    Map<String, Object> params = query(exchange.getRequestURI().getRawQuery());
                    request.putAll(params);
                    answer = Rest.handle(data, exchange.getRequestMethod(), path, request, params);
                }
                if (data.me != null) {
                    Rest.publishUnread(data, data.me);
                }
            }
        } catch (GraphQl.Failure failure) {
            status = failure.status;
            answer = Rest.error(failure);
        } catch (RuntimeException e) {
            status = 500;
            answer = Rest.error(new GraphQl.Failure(500, String.valueOf(e)));
        }
        if (answer instanceof Rest.Redirect) {
            exchange.getResponseHeaders().set("Location", ((Rest.Redirect) answer).location);
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
            return;
        }
        boolean page = answer instanceof Rest.Page;
        byte[] out = page ? ((Rest.Page) answer).body : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? ((Rest.Page) answer).type : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    @SuppressWarnings("unchecked")
    private Object graphQl(Map<String, Object> request) {
        String document = (String) request.get("query");
        if (document == null) {
            throw new GraphQl.Failure(400, "No query document");
        }
        return GraphQl.run(document, (String) request.get("operationName"), (Map<String, Object>) request.get("variables"),
                data, Data.HIDDEN);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> query(String raw) throws IOException {
        Map<String, Object> params = new LinkedHashMap<>();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            Object old = params.get(key);
            if (old instanceof List) {
                ((List<Object>) old).add(value);
            } else if (old != null) {
                params.put(key, Data.list(old, value));
            } else {
                params.put(key, value);
            }
        }
        return params;
    }
}
